/*
 * Tests of the screens reached from settings, and of the listening range, which home also opens:
 * phone and password changes, feedback, contact and the version check. Each test signs in its own
 * mobile number, so backend state from one test cannot reach another. Most screens are container
 * activities holding one fragment, whose view model the test fills directly before pressing the
 * button's text. Results are read from toasts, the login flag kept by SPUtils, started intents and
 * the backend's replies.
 */
package com.example.shuai.anantexi.center;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.shuai.anantexi.base.MyApplication;
import com.example.shuai.anantexi.databinding.FragmentAdviceBinding;
import com.example.shuai.anantexi.databinding.FragmentChangepsdBinding;
import com.example.shuai.anantexi.databinding.FragmentSetNewPhoneBinding;
import com.example.shuai.anantexi.databinding.FragmentSetNewPhoneCodeBinding;
import com.example.shuai.anantexi.ui.activity.LoginActivity;
import com.example.shuai.anantexi.ui.activity.MainActivity;
import com.example.shuai.anantexi.ui.vm.AdviceViewModel;
import com.example.shuai.anantexi.ui.vm.ChangePsdViewModel;
import com.example.shuai.anantexi.ui.vm.SetNewPhoneCodeViewModel;
import com.example.shuai.anantexi.ui.vm.SetNewPhoneViewModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingsTest extends CenterTest {
    /**
     * The six option labels of the listening range screen; tests wait until all of them show
     * before reading which one is marked.
     */
    private static final List<String> RANGES = Arrays.asList("全部订单", "只听0.5公里内订单", "只听1公里内订单",
            "只听1.5公里内订单", "只听2公里内订单", "只听3公里内订单");

    /** The settings screen, reached from the launcher through the personal center. */
    private static Activity settings() {
        // Home entries are found by content description through tap, while the settings row is
        // found by its text through press.
        MainActivity main = home();
        tap(main, "个人中心");
        Activity center = next(main);
        press(center, "设置");
        return next(center);
    }

    /**
     * This is the latest toast, which may be left over from an earlier step, so results that come
     * after a request are awaited by equality.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static Activity nextWhenStarted(Activity from) {
        // peekNextStartedActivity leaves the intent queued for next; the screen starts only after
        // an async reply, so next called at once would find nothing.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next(from);
    }

    @Test
    public void changePhoneWithSmsCodeThenBackToLogin() {
        signIn("13912120011");
        Activity settings = settings();
        press(settings, "更换手机号");
        Activity current = next(settings);
        // The current number is shown before any change is made.
        assertTrue(texts(current.getWindow().getDecorView()).contains("您当前的手机号为13912120011"));
        press(current, "更换手机号");
        Activity newPhone = next(current);
        ((FragmentSetNewPhoneBinding) fragmentBinding(newPhone)).getViewModel().phone.set("13912120012");
        press(newPhone, "下一步");
        Activity code = nextWhenStarted(newPhone);
        // The code screen may be open before the SMS is sent, so the test waits for the server to
        // hold a code for the new number.
        waitFor(() -> server.smsCode("13912120012") != null);
        ((FragmentSetNewPhoneCodeBinding) fragmentBinding(code)).getViewModel().code.set(server.smsCode("13912120012"));
        press(code, "完成");
        waitFor(() -> "修改成功，请重新登录".equals(toast()));
        // A successful change clears the login flag, starts the login screen and finishes both the
        // code screen and settings.
        assertFalse(SPUtils.getInstance().getBoolean("satus_login"));
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(code.isFinishing() && settings.isFinishing());
        // Logging in with the new number returns the same profile, so the account moved rather
        // than a new one being made.
        assertEquals("李师傅", call("api/driver/driverUser/userInfo", "", login("13912120012")).getAsJsonObject("data").get("driverName").getAsString());
    }

    @Test
    public void changePhoneWantsElevenDigitsAFreeNumberAndTheRightCode() {
        signIn("13912120013");
        Activity settings = settings();
        press(settings, "更换手机号");
        Activity current = next(settings);
        press(current, "更换手机号");
        Activity newPhone = next(current);
        SetNewPhoneViewModel vm = ((FragmentSetNewPhoneBinding) fragmentBinding(newPhone)).getViewModel();
        // Ten digits are refused before any request, so the toast is checked without waiting.
        vm.phone.set("1391212001");
        press(newPhone, "下一步");
        assertEquals("请输入正确的手机号", toast());
        vm.phone.set("13912120013");
        press(newPhone, "下一步");
        // The driver's own current number counts as taken, and no screen is started.
        waitFor(() -> "手机号已存在".equals(toast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        vm.phone.set("13912120014");
        press(newPhone, "下一步");
        Activity code = nextWhenStarted(newPhone);
        SetNewPhoneCodeViewModel codeVm = ((FragmentSetNewPhoneCodeBinding) fragmentBinding(code)).getViewModel();
        press(code, "完成");
        assertEquals("请输入验证码", toast());
        waitFor(() -> server.smsCode("13912120014") != null);
        // The code is chosen to differ from the real one: 111111 if the server sent 000000, else
        // 000000.
        codeVm.code.set("000000".equals(server.smsCode("13912120014")) ? "111111" : "000000");
        press(code, "完成");
        waitFor(() -> "验证码错误或已过期".equals(toast()));
        // A failed change leaves the driver logged in.
        assertTrue(SPUtils.getInstance().getBoolean("satus_login"));
    }

    @Test
    public void changePasswordThenBackToLogin() {
        signIn("13912120015");
        Activity settings = settings();
        press(settings, "修改密码");
        Activity password = next(settings);
        ((FragmentChangepsdBinding) fragmentBinding(password)).getViewModel().psd_new.set("abc123");
        press(password, "确定");
        waitFor(() -> "密码修改成功，请重新登录".equals(toast()));
        assertFalse(SPUtils.getInstance().getBoolean("satus_login"));
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        // call asserts status 200, so a password login with the new password passing proves the
        // server stored it.
        call("api/driver/driverUser/login", "{\"username\":\"13912120015\",\"userType\":2,\"loginType\":2,\"password\":\"abc123\"}", null);
    }

    @Test
    public void changePasswordWantsANewOneAndTheRightOldOne() {
        signIn("13912120019");
        Activity settings = settings();
        press(settings, "修改密码");
        Activity password = next(settings);
        ChangePsdViewModel vm = ((FragmentChangepsdBinding) fragmentBinding(password)).getViewModel();
        // With both fields empty, the new-password prompt shows at once, before any request.
        press(password, "确定");
        assertEquals("请输入新密码", toast());
        // The old password is checked by the server, so the toast is awaited.
        vm.psd_old.set("wrong1");
        vm.psd_new.set("abc123");
        press(password, "确定");
        waitFor(() -> "原密码错误".equals(toast()));
        assertTrue(SPUtils.getInstance().getBoolean("satus_login"));
    }

    @Test
    public void listeningDistanceFromHomeOffersServerOptionsMarksCurrentAndSavesTheTappedOne() {
        String token = signIn("13912120016");
        MainActivity main = home();
        press(main, "模式");
        Activity distance = next(main);
        waitShown(() -> texts(distance.getWindow().getDecorView()).containsAll(RANGES));
        // A driver who has never set a range has all orders marked.
        assertEquals(Collections.singletonList("全部订单"), marked(distance.getWindow().getDecorView()));
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()); // the marked row's save holds the screen till done
        press(distance, "只听1.5公里内订单");
        // 1.5 km is stored on the server as 1500.
        waitFor(() -> "1500".equals(call("api/driver/driverUser/userInfo", "", token).getAsJsonObject("data").get("listenRange").getAsString()));
        assertEquals(Collections.singletonList("只听1.5公里内订单"), marked(distance.getWindow().getDecorView()));

        // opened again once the save is done, the screen marks the range just saved and keeps it on the server
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        distance.finish();
        press(main, "模式");
        Activity again = next(main);
        waitShown(() -> texts(again.getWindow().getDecorView()).containsAll(RANGES));
        // The mark is applied after the options show, so the screen is given time before it is
        // read.
        settle(500);
        assertEquals(Collections.singletonList("只听1.5公里内订单"), marked(again.getWindow().getDecorView()));
        assertEquals("1500", call("api/driver/driverUser/userInfo", "", token).getAsJsonObject("data").get("listenRange").getAsString());
    }

    @Test
    public void listeningDistanceMarksTheStoredRangeInMetresAgainstOptionsInKilometres() {
        String token = signIn("13912120017");
        // The range is set on the server before the screen opens, so the mark must come from the
        // stored value and not from the default.
        call("api/driver/order/listenOrderRangeSet/2", "", token);
        Activity settings = settings();
        press(settings, "听单距离设置");
        Activity distance = next(settings);
        waitShown(() -> texts(distance.getWindow().getDecorView()).containsAll(RANGES));
        assertEquals(Collections.singletonList("只听2公里内订单"), marked(distance.getWindow().getDecorView()));
    }

    @Test
    public void feedbackNeedsTextThenIsSent() {
        signIn("13912120018");
        Activity settings = settings();
        press(settings, "意见反馈");
        Activity advice = next(settings);
        AdviceViewModel vm = ((FragmentAdviceBinding) fragmentBinding(advice)).getViewModel();
        press(advice, "提交");
        assertEquals("请输入反馈内容", toast());
        // Text made only of spaces counts as empty.
        vm.advice.set("   ");
        press(advice, "提交");
        assertEquals("请输入反馈内容", toast());
        vm.advice.set("导航偶尔卡顿");
        press(advice, "提交");
        waitFor(() -> "提交成功".equals(toast()));
        // Sent feedback closes its screen.
        assertTrue(advice.isFinishing());
    }

    @Test
    public void contactUsShowsTheDetailsAndDialsTheHotline() {
        signIn("13912120021");
        Activity settings = settings();
        press(settings, "联系我们");
        Activity link = next(settings);
        assertTrue(texts(link.getWindow().getDecorView()).containsAll(Arrays.asList("400-000-0000", "www.company.example")));
        // The permission is granted before the press, so no permission request stands between the
        // press and the started intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        press(link, "400-000-0000");
        Intent dial = started();
        // The dial action opens the dialer with the number filled in rather than placing the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
    }

    @Test
    public void aboutUsChecksTheVersionAndDownloadsANewOne() throws Exception {
        signIn("13912120022");
        Activity settings = settings();
        press(settings, "关于我们");
        Activity about = next(settings);
        assertTrue(texts(about.getWindow().getDecorView()).contains("1.0"));
        press(about, "检查更新");
        // An installed version equal to the server's 1.0 gives the up-to-date toast.
        waitFor(() -> "已是最新版本".equals(toast()));

        MyApplication.versionName = "0.9"; // an install older than the server's 1.0
        press(about, "检查更新");
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // Confirming starts the download; the install intent starts only when it ends, hence the
        // wait.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent install = started();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The install intent must point at the file the download wrote, and that file must hold
        // the bytes the server served.
        File apk = new File(Environment.getExternalStorageDirectory(), "AppUpdate/appupdate.apk");
        assertEquals(apk.getPath(), install.getData().getPath());
        assertEquals("stand-in package", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
    }

    /** The rows whose mark ✓ shows. */
    private static List<String> marked(View view) {
        // A visible ✓ text records the text of its parent's first child, so each row needs its
        // label as first child; recursing into every child finds marks at any depth, in tree
        // order.
        List<String> out = new ArrayList<>();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = ((ViewGroup) view).getChildAt(i);
            if (child instanceof TextView && "✓".contentEquals(((TextView) child).getText()) && child.getVisibility() == View.VISIBLE) {
                out.add(((TextView) ((ViewGroup) view).getChildAt(0)).getText().toString());
            }
            out.addAll(marked(child));
        }
        return out;
    }
}
