/*
 * Reacts to connectivity broadcasts. Wi-Fi state and Wi-Fi network-state changes are only logged.
 * A general connectivity change posts "联网" or "没有网络" on RxBus. When a network is connected, it
 * also makes the shared WebSocket client reconnect unless that client already reports a successful
 * connection. The receiver keeps no state of its own and acts on whichever of these actions it is
 * registered for.
 */
package com.example.shuai.anantexi.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Parcelable;
import android.util.Log;

import com.example.shuai.anantexi.ui.utils.NVWebSocketClient;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class NetworkConnectChangedReceiver extends BroadcastReceiver {
    private static final String TAG = "netlog";
    public static final String TAG1 = "xxx";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
            Log.e(TAG1, "wifiState" + wifiState);
            switch (wifiState) {
                default:
                    break;
            }
        }
        if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            Parcelable parcelableExtra = intent
                    .getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
            if (null != parcelableExtra) {
                NetworkInfo networkInfo = (NetworkInfo) parcelableExtra;
                NetworkInfo.State state = networkInfo.getState();
                boolean isConnected = state == NetworkInfo.State.CONNECTED;
                Log.e(TAG1, "isConnected" + isConnected);
            }
        }
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            //获得ConnectivityManager对象
            ConnectivityManager connMgr = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            Log.i(TAG1, "CONNECTIVITY_ACTION");

            //获取ConnectivityManager对象对应的NetworkInfo对象
            NetworkInfo info = connMgr.getActiveNetworkInfo();
            if (info != null) {
                if (info.isConnected()) {
                    // Posted before the reconnect check, so subscribers get the event even when
                    // the method returns early below.
                    RxBus.getDefault().post("联网");
                    // 网络恢复后，若长连接未连上则重连
                    if (NVWebSocketClient.getInstance().getConnectStatus()!= NVWebSocketClient.ConnectStatus.CONNECT_SUCCESS){
                        // Any status other than CONNECT_SUCCESS triggers this, so repeated
                        // connected broadcasts can each call reconnect. The early return skips the
                        // Wi-Fi or mobile log and the detail logs that follow.
                        NVWebSocketClient.getInstance().reconnect();
                        return;
                    }
                    if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                        Log.e(TAG, "当前WiFi连接可用 ");
                    } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                        Log.e(TAG, "当前移动网络连接可用 ");
                    }
                } else {
                    // A network that exists but is not connected posts the event without a toast,
                    // then still falls through to the detail logging below.
                    RxBus.getDefault().post("没有网络");
                    Log.e(TAG, "当前没有网络连接，请确保你已经打开网络 ");
                }

                Log.e(TAG1, "info.getTypeName()" + info.getTypeName());
                Log.e(TAG1, "getSubtypeName()" + info.getSubtypeName());
                Log.e(TAG1, "getState()" + info.getState());
                Log.e(TAG1, "getDetailedState()" + info.getDetailedState().name());
                Log.e(TAG1, "getDetailedState()" + info.getExtraInfo());
                Log.e(TAG1, "getType()" + info.getType());

            } else {
                // A null active network means no network at all. Only this path also shows a toast
                // to the user.
                RxBus.getDefault().post("没有网络");
                ToastUtils.showShort("当前没有网络连接，请确保你已经打开网络");
                Log.e(TAG, "当前没有网络连接，请确保你已经打开网络 ");
            }
        }
    }
}
