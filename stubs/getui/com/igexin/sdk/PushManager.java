// Stand-in for the Getui push SDK's PushManager: the push cloud can't be had. initialize gives this
// install its client id (made once and kept on the device, as the cloud's registration would), and
// registering the app's GTIntentService hands that id to it with the start intent the service reads.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private String clientId;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        SharedPreferences install = context.getSharedPreferences("getui_install", Context.MODE_PRIVATE);
        clientId = install.getString("clientId", null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            install.edit().putString("clientId", clientId).apply();
        }
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> service) {
        context.startService(new Intent(context, service)
                .putExtra(GTIntentService.EXTRA_TYPE, GTIntentService.TYPE_CLIENT_ID)
                .putExtra(GTIntentService.EXTRA_DATA, clientId));
    }
}
