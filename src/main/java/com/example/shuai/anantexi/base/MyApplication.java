/*
 * Sets up process-wide services when the app starts. It publishes itself for getContext, reads the
 * version name, starts the LitePal database, installs the crash handler, registers a receiver for
 * Wi-Fi and connectivity broadcasts, and starts the push SDK with its intent service.
 */
package com.example.shuai.anantexi.base;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import com.example.shuai.anantexi.log.manager.LogManager;
import com.example.shuai.anantexi.service.IntentService;
import com.example.shuai.anantexi.service.NetworkConnectChangedReceiver;
import com.igexin.sdk.PushManager;

import org.litepal.LitePal;

public class MyApplication extends Application {

    public static String versionName;
    private static MyApplication instance;

    /** The application, for the clients that read the server address settings. */
    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the other set-up calls so anything they trigger can already read
        // getContext; before onCreate runs, getContext returns null.
        instance = this;
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "";
        }
        LitePal.initialize(this);
        LogManager.getManager(this).registerCrashHandler();
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registered on the application itself, so the receiver stays in place for the life of the
        // process rather than one screen.
        registerReceiver(new NetworkConnectChangedReceiver(), filter);
        PushManager.getInstance().initialize(this);
        PushManager.getInstance().registerPushIntentService(this, IntentService.class);
    }
}
