// Stand-in for the Getui push SDK's GTIntentService: the vendor's push cloud is not rebuilt. The
// service reads the event an intent carries (extra TYPE plus its data) and runs the matching
// callback, so the app's subclass works as it would when the cloud delivers.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

/**
 * Callbacks run inside onStartCommand, one per start intent. A missing gt_type reads as 0 and,
 * like any other unknown value, calls nothing. START_NOT_STICKY means no intent is redelivered if
 * the process is killed.
 */
public abstract class GTIntentService extends Service {
    public static final String EXTRA_TYPE = "gt_type";
    public static final String EXTRA_DATA = "gt_data";
    public static final String EXTRA_TITLE = "gt_title";
    public static final int TYPE_SERVICE_PID = 1;
    public static final int TYPE_MESSAGE_DATA = 2;
    public static final int TYPE_CLIENT_ID = 3;
    public static final int TYPE_ONLINE_STATE = 4;
    public static final int TYPE_COMMAND_RESULT = 5;
    public static final int TYPE_NOTIFICATION_ARRIVED = 6;
    public static final int TYPE_NOTIFICATION_CLICKED = 7;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            switch (intent.getIntExtra(EXTRA_TYPE, 0)) {
                case TYPE_SERVICE_PID:
                    onReceiveServicePid(this, intent.getIntExtra(EXTRA_DATA, 0));
                    break;
                case TYPE_MESSAGE_DATA:
                    onReceiveMessageData(this, new GTTransmitMessage(intent.getByteArrayExtra(EXTRA_DATA)));
                    break;
                case TYPE_CLIENT_ID:
                    onReceiveClientId(this, intent.getStringExtra(EXTRA_DATA));
                    break;
                case TYPE_ONLINE_STATE:
                    onReceiveOnlineState(this, intent.getBooleanExtra(EXTRA_DATA, false));
                    break;
                case TYPE_COMMAND_RESULT:
                    onReceiveCommandResult(this, new GTCmdMessage(intent.getIntExtra(EXTRA_DATA, 0)));
                    break;
                case TYPE_NOTIFICATION_ARRIVED:
                    onNotificationMessageArrived(this, new GTNotificationMessage(
                            intent.getStringExtra(EXTRA_TITLE), intent.getStringExtra(EXTRA_DATA)));
                    break;
                case TYPE_NOTIFICATION_CLICKED:
                    onNotificationMessageClicked(this, new GTNotificationMessage(
                            intent.getStringExtra(EXTRA_TITLE), intent.getStringExtra(EXTRA_DATA)));
                    break;
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    public abstract void onReceiveClientId(Context context, String clientid);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);

    public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage msg);

    public abstract void onNotificationMessageClicked(Context context, GTNotificationMessage msg);
}
