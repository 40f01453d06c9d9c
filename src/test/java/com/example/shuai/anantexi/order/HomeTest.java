/*
 * Checks what the home screen shows for each driver state without starting the websocket. login in
 * HomeDriver sets the server-side state and launch opens MainActivity. The assertions then read
 * texts, toasts, SPUtils flags and the next started activity. The dashboard test counts notice
 * dialogs across two launches, and the last test changes one driver's state on the server between
 * launches, so each launch must read it afresh.
 */
package com.example.shuai.anantexi.order;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.example.shuai.anantexi.ui.activity.LoginActivity;
import com.example.shuai.anantexi.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends HomeDriver {

    @Test
    public void approvedDriverSeesDashboardAndEachNoticeOnce() {
        login("13900100101", 2);
        MainActivity main = launch(MainActivity.class, new Intent());
        View screen = main.getWindow().getDecorView();
        waitFor(() -> texts(screen).contains("安全驾驶，文明服务，请勿疲劳驾驶。"));
        List<String> shown = texts(screen);
        assertTrue(shown.toString(), shown.containsAll(List.of("100", "0.00", "0", "0.0", "服务分", "今日流水(元)", "点击出车")));
        assertFalse(shown.contains("注册成为车主"));
        // Three seconds of main-looper time pass before the second announcement text is expected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(texts(screen).contains("平台基础信息费每单1元，从车费中扣除。"));
        List<Dialog> notices = notices();
        // ShadowDialog keeps every dialog shown during the test, so after confirming both and
        // launching again, a count still at 2 means no notice was shown a second time.
        assertEquals(2, notices.size());
        for (Dialog notice : notices) {
            withText(notice.getWindow().getDecorView(), "确定").performClick();
        }
        launch(MainActivity.class, new Intent());
        settle(1000);
        assertEquals(2, notices().size());
    }

    private static List<Dialog> notices() {
        List<Dialog> notices = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (texts(dialog.getWindow().getDecorView()).contains("新公告")) notices.add(dialog);
        }
        return notices;
    }

    @Test
    public void unregisteredDriverSeesFaq() {
        // State 0 skips setDriverStatus in HomeDriver.token, leaving the driver unregistered on
        // the server.
        login("13900100102", 0);
        MainActivity main = launch(MainActivity.class, new Intent());
        View screen = main.getWindow().getDecorView();
        waitFor(() -> texts(screen).contains("如何成为司机？"));
        assertTrue(texts(screen).containsAll(List.of("注册成为车主", "审核需要多久？")));
        // For an unregistered driver the home screen stores -1 under status_driver and shows no
        // dashboard label.
        assertEquals(-1, SPUtils.getInstance().getInt("status_driver"));
        assertFalse(texts(screen).contains("服务分"));
    }

    @Test
    public void driverStateAndTokenDecideHome() {
        login("13900100103", 1);
        MainActivity main = launch(MainActivity.class, new Intent());
        // State 1 gives its toast, the FAQ page and a stored status of 0.
        waitFor(() -> "司机信息审核中".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> texts(main.getWindow().getDecorView()).contains("如何成为司机？"));
        assertEquals(0, SPUtils.getInstance().getInt("status_driver"));

        server.setDriverStatus("13900100103", 5);
        launch(MainActivity.class, new Intent());
        // State 5 gives its own toast and stores -1.
        waitFor(() -> "司机信息审核未通过，请重新填写".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(-1, SPUtils.getInstance().getInt("status_driver"));

        server.setDriverStatus("13900100103", 3);
        MainActivity disabled = launch(MainActivity.class, new Intent());
        waitFor(() -> "当前账号已停用或禁用".equals(ShadowToast.getTextOfLatestToast()));
        // State 3 sends the driver to LoginActivity and clears the login flag.
        assertEquals(LoginActivity.class, next(disabled).getClass());
        assertFalse(SPUtils.getInstance().getBoolean("satus_login"));

        // Restores the login flag the state-3 launch cleared, so the next launch uses the token
        // and the server turns it down.
        SPUtils.getInstance().put("satus_login", true);
        SPUtils.getInstance().put("TOKEN", "expired");
        MainActivity refused = launch(MainActivity.class, new Intent());
        waitFor(() -> "登录令牌过期，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(LoginActivity.class, next(refused).getClass());
        assertTrue(refused.isFinishing());
    }
}
