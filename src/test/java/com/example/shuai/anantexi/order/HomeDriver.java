package com.example.shuai.anantexi.order;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.example.shuai.anantexi.AppTest;
import com.example.shuai.anantexi.service.WSService;
import com.example.shuai.anantexi.ui.activity.MainActivity;
import com.example.shuai.anantexi.ui.utils.NVWebSocketClient;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

import me.goldze.mvvmhabit.utils.SPUtils;

import static org.robolectric.Shadows.shadowOf;

/** A driver on the home screen: logged in on the replacement server, its websocket up, a location fix fed. */
abstract class HomeDriver extends AppTest {
    /** Where the drivers of these tests stand. */
    static final double LAT = 30.58, LNG = 114.29;
    private static final List<Long> placed = new ArrayList<>();

    /** Logs the phone in with the SMS code the server made, as the login screen does, and keeps the token. */
    static void login(String phone, int driverStatus) {
        SPUtils.getInstance().put("TOKEN", token(phone, driverStatus));
        SPUtils.getInstance().put("satus_login", true);
        SPUtils.getInstance().put("PHONE_USER", phone);
    }

    /** The token of a driver in that state, listening within 3 km. */
    static String token(String phone, int driverStatus) {
        call("api/comm/sms/sendSms/" + phone, null, "");
        String body = call("api/driver/driverUser/login", "{\"username\":\"" + phone + "\",\"userType\":2,\"loginType\":1,\"smsCode\":\""
                + server.smsCode(phone) + "\"}", "");
        String token = body.replaceAll("(?s).*\"data\":\"([0-9a-f]+)\".*", "$1");
        if (driverStatus != 0) server.setDriverStatus(phone, driverStatus);
        call("api/driver/order/listenOrderRangeSet/3", null, token);
        return token;
    }

    /** The passengers of a test give up the orders no driver finished, so later drivers don't get them. */
    @After
    public void cancelOrders() {
        for (long orderNo : placed) {
            try {
                server.passengerCancel(orderNo);
            } catch (RuntimeException taken) {
                // under way or done
            }
        }
        placed.clear();
    }

    /** A call to the server as the app makes it, with a driver's token. */
    static String call(String path, String json, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8090/" + path).openConnection();
            c.setRequestProperty("Authorization", token);
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
                return s.useDelimiter("\\A").next();
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the home screen of an approved driver, runs the websocket service it starts and feeds a fix. */
    MainActivity home() {
        top(MainActivity.class);
        MainActivity main = launch(MainActivity.class, new Intent());
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(WSService.class, service).create().startCommand(0, 1);
        waitFor(() -> NVWebSocketClient.getInstance().getConnectStatus() == NVWebSocketClient.ConnectStatus.CONNECT_SUCCESS);
        fix(LAT, LNG);
        String phone = SPUtils.getInstance().getString("PHONE_USER");
        waitFor(() -> Double.valueOf(LAT).equals(onServer(phone, "lat")));
        settle(300);
        return main;
    }

    static void fix(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).simulateLocation(location);
    }

    /** The screen the device reports on top of the app's task (Robolectric keeps no task list). */
    static void top(Class<?> activity) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(RuntimeEnvironment.getApplication(), activity);
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setTasks(Collections.singletonList(task));
    }

    /** An order placed by a passenger on the server, at metres north of the drivers. */
    static long order(int metresNorth, String extra) {
        long orderNo = server.placeOrder("{\"lat\":" + (LAT + metresNorth / 111195.0) + ",\"lng\":" + LNG + (extra.isEmpty() ? "" : "," + extra) + "}");
        placed.add(orderNo);
        return orderNo;
    }
}
