/*
 * Handles push-SDK callbacks. A pass-through payload is parsed from JSON into PushMsgBean and
 * shown as a high-priority system notification that opens MainActivity. The client id assigned by
 * the SDK is broadcast on RxBus as a "clientId:"-prefixed string. Showing a message first creates
 * the notification channel, named after the message title, then builds and posts the notification
 * under a fixed id. The remaining callbacks only log or do nothing.
 */
package com.example.shuai.anantexi.service;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.entity.bean.PushMsgBean;
import com.example.shuai.anantexi.ui.activity.MainActivity;
import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import me.goldze.mvvmhabit.bus.RxBus;

public class IntentService extends GTIntentService {
    /**
     * Shared by createNotificationChannel and sendNotification. On Android 8.0 and later, a
     * notification is shown only if its builder's channel id matches a channel created before
     * notify.
     */
    private final String MESSAGE_CHANNELID = "message";

    @Override
    public void onReceiveServicePid(Context context, int pid) {

    }

    /**
     * 接收透传消息数据的回调
     *
     * @param context 上下文
     * @param msg     消息
     */
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        // The payload bytes are decoded with the platform default charset, which is UTF-8 on
        // Android.
        String data = new String(msg.getPayload());
        Log.d("GTIntentService", "onReceiveMessageData: "+data);
        Gson gson = new Gson();
        try {
            // Any malformed JSON or failure while notifying lands in the catch, so the message is
            // logged and dropped. A payload of the literal null makes fromJson return null, and
            // getTitle then throws a NullPointerException that is caught the same way.
            PushMsgBean pushMsgBean = gson.fromJson(data, PushMsgBean.class);
            String title = pushMsgBean.getTitle();
            // Recreating an existing channel id keeps its importance but updates its visible name,
            // so the channel label follows the latest message title.
            createNotificationChannel(MESSAGE_CHANNELID,title, NotificationManager.IMPORTANCE_MAX);
            sendNotification(title, pushMsgBean.getContent(), MESSAGE_CHANNELID);

        } catch (Exception e){
            Log.e("GTIntentService", "onReceiveMessageData: "+e.getMessage() );
        }


    }

    /**
     * 接收 cid
     *
     * @param context 上下文
     * @param clientid  cilentid
     */
    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.e("GTIntentService", "onReceiveClientId -> " + "clientid = " + clientid);
        // The prefix separates the id from other String events on the same bus, such as the
        // network-state strings; an id abc is posted as "clientId:abc".
        RxBus.getDefault().post("clientId:" + clientid);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {

    }

    /**
     * cmd命令执行的反馈结果
     *
     * @param context 上下文
     * @param cmdMessage cmd命令
     */
    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Log.d("GTIntentService", "onReceiveCommandResult :" + cmdMessage);
    }

    /**
     * 通知到达消息回调
     *
     * @param context 上下文
     * @param msg 通知消息
     */
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        Log.d("GTIntentService", "onNotificationMessageArrived: "+msg);
    }

    /**
     * 通知点击消息回调
     *
     * @param context 上下文
     * @param msg 点击的消息
     */
    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        Log.d("GTIntentService", "onNotificationMessageClicked："+msg);
    }


    @TargetApi(Build.VERSION_CODES.O)
    public void createNotificationChannel(String channelId, String channelName, int importance) {
        // Channels do not exist below API 26, so only a log line is written. On those versions the
        // builder's priority decides how the notification is presented.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    channelId, channelName, importance);
            NotificationManager notificationManager = (NotificationManager) getSystemService(
                    Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
        } else {
            Log.e("GTIntentService", "Android版本低于26，无需创建通知渠道");
        }
    }

    public void sendNotification( String title, String content,String channelId) {
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(getApplicationContext(),channelId)
                        .setSmallIcon(R.mipmap.logo)
                        .setContentTitle(title)
                        .setContentText(content)
                        .setTicker(getString(R.string.app_name) + "为您推送了一条新的信息\n" + content)
                        .setAutoCancel(true)
                        .setFullScreenIntent(null,false)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setPriority(NotificationCompat.PRIORITY_MAX);

        // Tapping the notification opens MainActivity with the extra isMesg set to true.
        Intent intent = new Intent();
        intent.putExtra("isMesg",true);
        intent.setClass(getApplicationContext(), MainActivity.class);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every notification,
        // updating its extras in place.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(),0, intent,PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder.setContentIntent(pendingIntent);
        Notification notification = mBuilder.build();
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        NotificationManager notificationService = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // The fixed id 2 makes each new push replace the previous notification instead of
        // stacking, so only the latest message stays visible.
        notificationService.notify(2, notification);

    }

}
