package com.example.shuai.anantexi.center;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.shuai.anantexi.AppTest;
import com.example.shuai.anantexi.ui.activity.MainActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import me.goldze.mvvmhabit.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Drivers and screens the tests of the personal center and the background jobs start from. */
abstract class CenterTest extends AppTest {

    /** A driver signed in with an SMS code, the login kept as the login screen keeps it; not registered. */
    static String login(String mobile) {
        call("api/comm/sms/sendSms/" + mobile, "", null);
        String token = call("api/driver/driverUser/login", "{\"username\":\"" + mobile + "\",\"userType\":2,\"loginType\":1,"
                + "\"smsCode\":\"" + server.smsCode(mobile) + "\"}", null).get("data").getAsString();
        SPUtils.getInstance().put("satus_login", true);
        SPUtils.getInstance().put("TOKEN", token);
        SPUtils.getInstance().put("PHONE_USER", mobile);
        return token;
    }

    /** A signed-in driver, registered with the car 沪C + the number's last 5 digits, and approved. */
    static String signIn(String mobile) {
        String token = login(mobile);
        call("api/driver/driverUser/userInfoUpdate", "{\"driverName\":\"李师傅\",\"idcardNo\":\"110101198505051234\","
                + "\"firstApplyDate\":\"20120301\",\"areaCode\":310100,\"carNumPerfixVal\":\"沪\",\"carNumSuffix\":\"c"
                + mobile.substring(6) + "\",\"carModelName\":\"丰田卡罗拉\",\"carColorName\":\"黑色\","
                + "\"driverLicenseImgUrl\":\"/img/licence.png\",\"drivingLicenseImgUrl\":\"/img/car.png\"}", token);
        server.setDriverStatus(mobile, 2);
        return token;
    }

    /** The launcher's home screen once it has the driver's info. */
    static MainActivity home() {
        MainActivity main = launch(MainActivity.class, new Intent());
        waitFor(() -> !SPUtils.getInstance().getString("USER_INFO").isEmpty());
        settle(300);
        return main;
    }

    /** Clicks the view described (content description) as given. */
    static void tap(Activity activity, String description) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals("views described " + description, 1, found.size());
        found.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Clicks the first view showing the text that takes clicks, itself or through a parent. */
    static void press(Activity activity, String text) {
        View view = pressable(activity.getWindow().getDecorView(), text, null);
        assertNotNull("nothing to press shows " + text, view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static View pressable(View view, String text, View clickable) {
        clickable = view.hasOnClickListeners() ? view : clickable;
        if (clickable != null && view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return clickable;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = pressable(((ViewGroup) view).getChildAt(i), text, clickable);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Like waitFor, with the clock moving so that screens lay out and posted work falls due. */
    static void waitShown(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    fail("condition not met in time");
                }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The next activity started, not opened. */
    static Intent started() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        return intent;
    }

    /** The fragment an intent opens in the container activity. */
    static String fragment(Intent intent) {
        return intent.getStringExtra("fragment");
    }

    /** The data binding of the fragment a container activity shows. */
    @SuppressWarnings("unchecked")
    static <B extends ViewDataBinding> B fragmentBinding(Activity container) {
        ViewGroup frame = (ViewGroup) ((ViewGroup) container.findViewById(android.R.id.content)).getChildAt(0);
        return (B) DataBindingUtil.getBinding(frame.getChildAt(0));
    }

    /** A REST call to the backend as the app makes it; the reply's envelope. */
    static JsonObject call(String path, String json, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8090/" + path).openConnection();
            if (token != null) c.setRequestProperty("Authorization", token);
            c.setRequestProperty("Content-Type", "application/json");
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            JsonObject reply = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
            assertEquals(reply.toString(), 200, reply.get("status").getAsInt());
            return reply;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
