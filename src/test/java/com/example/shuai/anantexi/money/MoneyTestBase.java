package com.example.shuai.anantexi.money;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.example.shuai.anantexi.AppTest;
import com.example.shuai.anantexi.ui.activity.MainActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Scanner;

import me.goldze.mvvmhabit.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Drivers and trips made on the server as a driver and a passenger would, and the way to the personal center. */
abstract class MoneyTestBase extends AppTest {

    /** A REST call on the server as the app makes it; returns the envelope. */
    static JsonObject rest(String method, String path, String token, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8090/" + path).openConnection();
            c.setRequestMethod(method);
            if (token != null) c.setRequestProperty("Authorization", token);
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                JsonObject env = JsonParser.parseString(s.next()).getAsJsonObject();
                assertEquals(path + ": " + env.get("message"), 200, env.get("status").getAsInt());
                return env;
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A new driver signs in with an SMS code and is approved by the operator; returns the token. */
    static String driver(String mobile) {
        rest("GET", "api/comm/sms/sendSms/" + mobile, null, null);
        String token = rest("POST", "api/driver/driverUser/login", null, "{\"username\":\"" + mobile
                + "\",\"userType\":2,\"loginType\":1,\"smsCode\":\"" + server.smsCode(mobile) + "\"}").get("data").getAsString();
        server.setDriverStatus(mobile, 2);
        return token;
    }

    /** A passenger orders a ride (JSON fields of placeOrder) and the driver takes, drives and ends it, paid as payType says (2 cash, 1 online). */
    static long trip(String token, String order, int payType) {
        long no = server.placeOrder(order);
        rest("GET", "api/driver/order/rushOrder/" + no, token, null);
        rest("GET", "api/driver/order/arriveAgreeAddr/" + no, token, null);
        rest("GET", "api/driver/order/beginTrip/" + no, token, null);
        rest("GET", "api/driver/order/endTrip/" + no, token, null);
        rest("POST", "api/driver/order/submitOrderAndToPay", token, "{\"orderNo\":\"" + no + "\",\"payType\":" + payType + ",\"amount\":\"0\"}");
        if (payType == 1) server.passengerPay(no);
        return no;
    }

    /** The driver, signed in, starts the app and opens the personal center from the home screen. */
    static Activity userCenter(String token) {
        SPUtils.getInstance().put("TOKEN", token);
        SPUtils.getInstance().put("satus_login", true);
        Activity main = launch(MainActivity.class, new Intent());
        waitFor(() -> SPUtils.getInstance().getInt("status_driver") == 1);
        ArrayList<View> found = new ArrayList<>();
        main.getWindow().getDecorView().findViewsWithText(found, "个人中心", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
        settle(100);
        return next(main);
    }

    /** The fragment a ContainerActivity shows. */
    static Fragment fragment(Activity activity) {
        return ((AppCompatActivity) activity).getSupportFragmentManager().getFragments().get(0);
    }

    /** The data binding of the fragment a ContainerActivity shows. */
    @SuppressWarnings("unchecked")
    static <B extends ViewDataBinding> B fragmentBinding(Activity activity) {
        return (B) DataBindingUtil.getBinding(fragment(activity).getView());
    }

    /** Opens the screen that the given one started last and lets its first requests answer. */
    static Activity open(Activity from) {
        Activity next = next(from);
        settle(300);
        return next;
    }

    /** Taps the row or button that holds the view showing this text (the nearest clickable one). */
    static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    static void tap(View root, String text) {
        View view = withText(root, text);
        assertNotNull("no view shows " + text, view);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
