/*
 * Exercises the login screen under Robolectric. One test starts from the main screen, follows its
 * hand-off to login, requests an SMS code, reads that code back from the test server and logs in.
 * It then checks the stored token, phone and login flag and the return to the main screen. The
 * other test checks the order of the validation toasts on the login button.
 */
package com.example.shuai.anantexi.account;

import android.app.Activity;
import android.content.Intent;

import com.example.shuai.anantexi.AppTest;
import com.example.shuai.anantexi.databinding.ActvityLoginBinding;
import com.example.shuai.anantexi.ui.activity.LoginActivity;
import com.example.shuai.anantexi.ui.activity.MainActivity;
import com.example.shuai.anantexi.ui.vm.LoginViewModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import me.goldze.mvvmhabit.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LoginTest extends AppTest {

    @Test
    public void newDriverLogsInWithSmsCodeFromLauncher() {
        Activity main = launch(MainActivity.class, new Intent());
        settle(500);
        // With no stored login the main screen is expected to start login, and the cast fails if
        // it started anything else.
        LoginActivity login = (LoginActivity) next(main);
        ActvityLoginBinding binding = binding(login);
        LoginViewModel vm = binding.getViewModel();
        vm.phone.set("13911110001");
        click(login, "获取验证码");
        // The code arrives asynchronously, so the test polls the server for this number before
        // copying the code into the form.
        waitFor(() -> server.smsCode("13911110001") != null);
        vm.code.set(server.smsCode("13911110001"));
        click(login, "登录");
        // A non-empty stored token marks the login as finished, so the phone and flag are checked
        // only after it.
        waitFor(() -> !SPUtils.getInstance().getString("TOKEN").isEmpty());
        assertEquals("13911110001", SPUtils.getInstance().getString("PHONE_USER"));
        assertTrue(SPUtils.getInstance().getBoolean("satus_login"));
        assertEquals(MainActivity.class, next(login).getClass());
    }

    @Test
    public void loginChecksPhoneThenCodeThenAgreement() {
        LoginActivity login = launch(LoginActivity.class, new Intent());
        LoginViewModel vm = ((ActvityLoginBinding) binding(login)).getViewModel();
        // Each press fixes one field and exposes the next failure: a bad number, then a missing
        // code, then an unticked agreement.
        vm.phone.set("2391111000");
        click(login, "登录");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        vm.phone.set("13911110002");
        click(login, "登录");
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        vm.code.set("1234");
        vm.dealCheck.set(false);
        click(login, "登录");
        assertEquals("请阅读并同意用户协议", ShadowToast.getTextOfLatestToast());
    }
}
