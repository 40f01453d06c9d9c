/*
 * Drives the account screens end to end against the backend server started by AppTest: password
 * and SMS login, the help screen's call to support, server choice, a refused token, driver
 * registration, profile info and logout, plus the input rules behind them. Screens are reached by
 * clicking visible texts, hints, form rows and content descriptions, and each started activity is
 * opened with next. Pickers, dialogs and permission prompts are answered through Robolectric
 * shadows. Outcomes are checked in toasts, view texts, SPUtils settings and the server's own
 * records.
 */
package com.example.shuai.anantexi.account;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.example.shuai.anantexi.AppTest;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.databinding.ActivityPerfectInfoBinding;
import com.example.shuai.anantexi.databinding.ActivityRegisterBinding;
import com.example.shuai.anantexi.databinding.ActvityLoginBinding;
import com.example.shuai.anantexi.entity.CityEntity;
import com.example.shuai.anantexi.entity.TimeEntity;
import com.example.shuai.anantexi.service.ApiService;
import com.example.shuai.anantexi.service.IntentService;
import com.example.shuai.anantexi.ui.activity.ChangePhoneActivity;
import com.example.shuai.anantexi.ui.activity.LoginActivity;
import com.example.shuai.anantexi.ui.activity.MainActivity;
import com.example.shuai.anantexi.ui.activity.PSDLoginAcivity;
import com.example.shuai.anantexi.ui.activity.PerfectInfoActivity;
import com.example.shuai.anantexi.ui.activity.RegisterActivity;
import com.example.shuai.anantexi.ui.utils.NVWebSocketClient;
import com.example.shuai.anantexi.ui.utils.RetrofitClient;
import com.example.shuai.anantexi.ui.vm.PerfectInfoViewModel;
import com.igexin.sdk.GTIntentService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.SPUtils;
import retrofit2.Retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account and entry jobs: password login, help, server choice, refused token, registration, perfect info, logout. */
public class AccountTest extends AppTest {

    /**
     * The home screen with no login opens the login screen. The password route closes that screen,
     * and a successful login stores the token, login flag and phone before the home screen returns
     * and loads the driver's info.
     */
    @Test
    public void driverLogsInWithPasswordAndThePushClientIdIsBound() {
        Activity main = launch(MainActivity.class, new Intent());
        settle(500);
        LoginActivity login = (LoginActivity) next(main);
        click(login, "密码登录");
        assertTrue(login.isFinishing());
        Activity pwd = next(login);
        type(pwd, "请输入手机号", "13800000001");
        type(pwd, "请输入密码", "123456");
        click(pwd, "登录");
        // Login is asynchronous, so the test waits for a stored token instead of checking right
        // after the click.
        waitFor(() -> !SPUtils.getInstance().getString("TOKEN").isEmpty());
        assertTrue(SPUtils.getInstance().getBoolean("satus_login"));
        assertEquals("13800000001", SPUtils.getInstance().getString("PHONE_USER"));
        assertEquals(MainActivity.class, next(pwd).getClass());
        waitFor(() -> !SPUtils.getInstance().getString("USER_INFO").isEmpty());

        // the push SDK hands the app's push service this install's client id, which goes to the server
        Robolectric.buildService(IntentService.class, pushRegistration).create().startCommand(0, 1);
        // The id is read from the same intent the service was started with, so the server must end
        // up holding exactly that value; onServer reads it from the server's driver record.
        String clientId = pushRegistration.getStringExtra(GTIntentService.EXTRA_DATA);
        waitFor(() -> clientId.equals(onServer("13800000001", "clientId")));
    }

    /**
     * Denying CALL_PHONE shows a toast and starts nothing. A second try with the permission
     * granted opens the dialer on the support number rather than placing the call.
     */
    @Test
    public void cantLogInHelpDialsSupportOnceCallsAreAllowed() {
        LoginActivity login = launch(LoginActivity.class, new Intent());
        click(login, "手机号不能用？");
        ChangePhoneActivity help = (ChangePhoneActivity) next(login);
        click(help, "联系客服");
        // answerPermission takes the permission-request start off the queue, so the null check
        // below sees only activities started afterwards.
        answerPermission(help, PackageManager.PERMISSION_DENIED);
        assertEquals("权限被拒绝", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        click(help, "联系客服");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        answerPermission(help, PackageManager.PERMISSION_GRANTED);
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:12345678900", dial.getDataString());
    }

    /**
     * The radio buttons store the server choice at once, but the network singletons keep the URL
     * read when they were built. Only after restartProcess drops them do new instances pick up the
     * release URLs. The finally block drops them again, so no instance built with the release URL
     * outlives this test.
     */
    @Test
    public void serverChoiceIsReadByTheNetworkClientsAtTheNextStart() throws Exception {
        try {
            LoginActivity login = launch(LoginActivity.class, new Intent());
            ActvityLoginBinding screen = binding(login);
            // The test server is checked when nothing has been chosen yet.
            assertTrue(screen.rbTest.isChecked());
            assertEquals(login.getString(R.string.test_base_url), baseUrl());
            screen.rbRelease.performClick();
            assertEquals("请杀掉进程，重新打开APP生效", ShadowToast.getTextOfLatestToast());
            assertEquals(login.getString(R.string.test_base_url), baseUrl());

            restartProcess();
            ActvityLoginBinding again = binding(launch(LoginActivity.class, new Intent()));
            assertTrue(again.rbRelease.isChecked());
            assertFalse(again.rbTest.isChecked());
            assertEquals(login.getString(R.string.release_base_url), baseUrl());
            assertEquals(login.getString(R.string.release_ws_url), field(NVWebSocketClient.getInstance(), "url"));
        } finally {
            restartProcess();
        }
    }

    /**
     * A stored token the server refuses clears the login flag, shows the expiry toast and replaces
     * the home screen with the login screen.
     */
    @Test
    public void refusedTokenSendsTheDriverBackToLogin() {
        // An earlier login is simulated by writing the settings directly; the token comes from no
        // login in this test.
        SPUtils.getInstance().put("satus_login", true);
        SPUtils.getInstance().put("TOKEN", "0123456789abcdef");
        MainActivity main = launch(MainActivity.class, new Intent());
        waitFor(() -> !SPUtils.getInstance().getBoolean("satus_login"));
        assertEquals("登录令牌过期，请重新登录", ShadowToast.getTextOfLatestToast());
        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class, next(main).getClass());
    }

    /**
     * Registers a new driver through every picker on the form and checks what each row then shows.
     * After submission the account counts as awaiting approval, both on this home screen and at a
     * fresh start.
     */
    @Test
    public void newDriverRegistersFromTheHomeScreen() throws Exception {
        // smsLogin returns the login screen; next opens the home screen that it started.
        Activity main = next(smsLogin("13911190006"));
        await(() -> texts(main.getWindow().getDecorView()).contains("注册成为车主"));
        click(main, "注册成为车主");
        RegisterActivity register = (RegisterActivity) next(main);

        tap(row(register, "所在城市"));
        Activity cities = next(register);
        // Typing one character filters the city list: a matching city appears and a non-matching
        // one is gone.
        type(cities, "输入城市名搜索", "广");
        await(() -> withText(cities.getWindow().getDecorView(), "广州市") != null);
        assertNull(withText(cities.getWindow().getDecorView(), "北京市"));
        click(cities, "广州市");
        assertTrue(cities.isFinishing());

        tap(row(register, "驾驶证"));
        uploadLicence(next(register));
        tap(row(register, "本人照片"));
        Activity photo = next(register);
        click(photo, "拍照或从相册选择");
        pickPhoto(photo);
        await(photo::isFinishing);
        tap(row(register, "行驶证"));
        uploadLicence(next(register));

        tap(row(register, "初次领证日期"));
        // Months here are 1-based; pickDate converts them to the picker's 0-based months, so 3
        // means March and the row reads 2015-03-08.
        pickDate(next(register), 2015, 3, 8);
        tap(row(register, "车辆注册日期"));
        pickDate(next(register), 2018, 11, 20);

        tap(row(register, "车辆型号"));
        Activity cars = next(register);
        await(() -> withText(cars.getWindow().getDecorView(), "丰田") != null);
        click(cars, "丰田");
        // Each choose waits for the next list dialog, so brand, model and colour come as a chain
        // of dialogs.
        choose("凯美瑞");
        choose("银色");
        assertTrue(cars.isFinishing());

        tap(row(register, "车牌号"));
        // The plate prefix is chosen from a list and shown in the row; the rest of the plate is
        // typed separately below.
        choose("粤");
        type(register, "请输入车牌号", "b12345");
        type(register, "请输入真实姓名", "李师傅");
        type(register, "请输入身份证号", "440101199001011234");
        type(register, "请输入车辆所有人", "李师傅");
        tap(row(register, "头像"));
        pickPhoto(register);
        ActivityRegisterBinding form = binding(register);
        // Avatar and insurance values reach the view model only after background work, so the test
        // waits for them before going on.
        await(() -> !form.getViewModel().avatar.get().isEmpty());
        tap(row(register, "三者险保单"));
        pickPhoto(register);
        await(() -> !form.getViewModel().three_insurance.get().isEmpty());

        assertEquals("广州市", text(row(register, "所在城市")));
        assertEquals("已上传", text(row(register, "驾驶证")));
        assertEquals("已上传", text(row(register, "本人照片")));
        assertEquals("已上传", text(row(register, "行驶证")));
        assertEquals("2015-03-08", text(row(register, "初次领证日期")));
        assertEquals("2018-11-20", text(row(register, "车辆注册日期")));
        // The row joins brand, model and colour with hyphens.
        assertEquals("丰田-凯美瑞-银色", text(row(register, "车辆型号")));
        assertEquals("粤", text(row(register, "车牌号")));
        click(register, "提交审核");
        await(register::isFinishing);
        // under review until the server approves, on this home screen and at the next start
        click(main, "注册成为车主");
        assertEquals("审核中，请等待...", ShadowToast.getTextOfLatestToast());
        // The personal-centre entry is found by its content description.
        tap(described(main, "个人中心"));
        assertEquals("您还不是车主，请先注册车主", ShadowToast.getTextOfLatestToast());
        // Launching the home screen again acts as a fresh start: it fetches the driver status, and
        // the pending state is stored as 0.
        launch(MainActivity.class, new Intent());
        await(() -> "司机信息审核中".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, SPUtils.getInstance().getInt("status_driver"));
    }

    /**
     * The city and photo pickers fill the view model. A second photo replaces the first in the
     * same field without touching the others, and choosing the camera asks for CAMERA before any
     * capture intent is started.
     */
    @Test
    public void perfectInfoTakesCityAndPhotos() throws Exception {
        PerfectInfoActivity info = launch(PerfectInfoActivity.class, new Intent());
        PerfectInfoViewModel vm = ((ActivityPerfectInfoBinding) binding(info)).getViewModel();
        tap(hinted(info, "请选择城市"));
        Activity cities = next(info);
        await(() -> withText(cities.getWindow().getDecorView(), "北京市") != null);
        click(cities, "北京市");
        assertEquals("北京市", vm.city.get());

        tap(described(info, "驾驶证正面"));
        File picked = pickPhoto(info);
        await(() -> !vm.frontDriverLicense.get().isEmpty());
        assertEquals(picked.getPath(), vm.frontDriverLicense.get());
        tap(described(info, "驾驶证正面"));
        File again = pickPhoto(info);
        await(() -> vm.frontDriverLicense.get().equals(again.getPath()));
        assertEquals("", vm.frontIDCard.get());

        // the camera waits for its permission and opens once it is granted
        tap(described(info, "驾驶证正面"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // Item 0 of the chooser, picked just above, leads to the camera, while pickPhoto uses item
        // 1 for the gallery.
        ShadowActivity.PermissionsRequest asked = shadowOf(info).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The permission is granted first, so the app's own check passes; then the result handler
        // is called directly, as Android would call it.
        info.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(info).getNextStartedActivityForResult().intent.getAction());
    }

    /**
     * Logging out from settings clears the login flag and finishes settings, the personal centre
     * and home, leaving only the login screen started.
     */
    @Test
    public void logoutReturnsToLoginAndClosesTheScreensThatListen() {
        LoginActivity login = smsLogin("13911190008");
        // Server status 2 is set before the home screen opens; the app is then expected to store 1
        // as status_driver, which lets the personal centre open.
        server.setDriverStatus("13911190008", 2);
        Activity main = next(login);
        await(() -> SPUtils.getInstance().getInt("status_driver") == 1);
        tap(described(main, "个人中心"));
        Activity center = next(main);
        click(center, "设置");
        Activity settings = next(center);
        click(settings, "退出登录");
        assertFalse(SPUtils.getInstance().getBoolean("satus_login"));
        assertTrue(settings.isFinishing());
        assertTrue(center.isFinishing());
        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class, next(main).getClass());
    }

    // ------------------------------------------------------------------ rules the jobs rest on

    @Test
    public void codeNeedsAnElevenDigitPhoneAndItsCountdownEndsAfterSixtySeconds() throws Exception {
        // A ten-digit number is refused before any request, and the button keeps its label. With
        // eleven digits the server gets the request, and the button counts down unclickable until
        // it offers to resend.
        LoginActivity login = launch(LoginActivity.class, new Intent());
        TextView getCode = ((ActvityLoginBinding) binding(login)).loginTvGetCode;
        type(login, "请输入手机号", "1391119000");
        click(login, "获取验证码");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertEquals("获取验证码", getCode.getText().toString());

        type(login, "请输入手机号", "13911190009");
        click(login, "获取验证码");
        waitFor(() -> server.smsCode("13911190009") != null);
        // The pattern accepts a seconds count from 50 to 59, leaving room for ticks that ran while
        // the test waited.
        assertTrue(getCode.getText().toString().matches("已发送（5\\d）S"));
        assertFalse(getCode.isClickable());
        // Advancing the main looper's clock by 60 s runs the whole countdown without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重新获取验证码", getCode.getText().toString());
        assertTrue(getCode.isClickable());

        // a request lost to the network stops the countdown at once
        network(false);
        // With REST calls pointed at an unreachable address, the failed request must reset the
        // button at once rather than leave a countdown running.
        click(login, "重新获取验证码");
        settle(500);
        assertEquals("重新获取验证码", getCode.getText().toString());
        assertTrue(getCode.isClickable());
    }

    @Test
    public void passwordLoginChecksPhoneThenPasswordThenAgreementThenTheServer() {
        // Checks run in order and stop at the first failure: an eleven-digit number starting with
        // 2 is refused, then an empty password, an unticked agreement, and finally the server's
        // answer.
        PSDLoginAcivity pwd = launch(PSDLoginAcivity.class, new Intent());
        type(pwd, "请输入手机号", "23800000001");
        click(pwd, "登录");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(pwd, "请输入手机号", "13800000001");
        click(pwd, "登录");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(pwd, "请输入密码", "654321");
        // The agreement box starts ticked, so this click unticks it and the later click ticks it
        // again.
        click(pwd, "我已阅读并同意");
        click(pwd, "登录");
        assertEquals("请阅读并同意用户协议", ShadowToast.getTextOfLatestToast());
        click(pwd, "我已阅读并同意");
        click(pwd, "登录");
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong password leaves no token stored and the screen open.
        assertEquals("", SPUtils.getInstance().getString("TOKEN"));
        assertFalse(pwd.isFinishing());
    }

    @Test
    public void registrationNeedsEveryFieldAndSixPlateCharactersAndFilesEachUrlByItsType() throws Exception {
        // A login comes first, so the imgUrl queries at the end have a token.
        smsLogin("13911190010");
        RegisterActivity register = launch(RegisterActivity.class, new Intent());
        click(register, "提交审核");
        assertEquals("请完善信息后提交", ShadowToast.getTextOfLatestToast());

        // What the pickers send back: the city, "type-url" for the three licence photos, the dates, the car.
        CityEntity city = new CityEntity();
        city.setAreaName("深圳市");
        city.setAreaCode(440300);
        // The pickers are skipped: their results are posted directly on the Messenger tokens the
        // form listens on.
        Messenger.getDefault().send(city, "message_chooseCity");
        String files = "http://127.0.0.1:8090/files/";
        // Photo messages carry type-url. Type 0 fills the driving licence row, 2 the vehicle
        // licence row and 1 the personal photo row, as the row texts checked next show.
        Messenger.getDefault().send("0-" + files + "driver.png", "MESSAGE_PHOTOD_DRIVERLICENSE");
        Messenger.getDefault().send("2-" + files + "vehicle.png", "MESSAGE_PHOTOD_DRIVERLICENSE");
        await(() -> "已上传".equals(text(row(register, "行驶证"))));
        assertEquals("已上传", text(row(register, "驾驶证")));
        assertEquals("", text(row(register, "本人照片")));
        Messenger.getDefault().send("1-" + files + "person.png", "MESSAGE_PHOTOD_DRIVERLICENSE");
        for (int type = 0; type < 2; type++) {
            TimeEntity time = new TimeEntity();
            time.setType(type);
            // Types 0 and 1 get the dates 2016-05-01 and 2016-05-02.
            time.setTime("2016-05-0" + (type + 1));
            Messenger.getDefault().send(time, "MESSAGE_TIME");
        }
        // The car choice is one @-separated string; the fields after brand, model and colour are
        // passed as they stand.
        Messenger.getDefault().send("比亚迪@秦@白色@3@31@1", "MESSAGE_CHOOSECARTYPE");
        type(register, "请输入真实姓名", "王师傅");
        type(register, "请输入身份证号", "440301199001011234");
        type(register, "请输入车辆所有人", "王师傅");
        // Five plate characters. The length rule is reached only once every other field is filled,
        // so the next submit still fails while the insurance photo is not yet given.
        type(register, "请输入车牌号", "B1234");
        click(register, "提交审核");
        assertEquals("请完善信息后提交", ShadowToast.getTextOfLatestToast());

        tap(row(register, "三者险保单"));
        pickPhoto(register);
        await(() -> "已上传".equals(text(row(register, "三者险保单"))));
        click(register, "提交审核");
        assertEquals("请检查车牌号位数是否正确！", ShadowToast.getTextOfLatestToast());

        // Six characters pass; once the form closes, the server's records are read back per image
        // type.
        type(register, "请输入车牌号", "B12345");
        click(register, "提交审核");
        await(register::isFinishing);
        // Server types 1, 2 and 3 hold the driving licence, vehicle licence and personal photo,
        // which arrived as message types 0, 2 and 1.
        assertEquals(files + "driver.png", imgUrl(1));
        assertEquals(files + "vehicle.png", imgUrl(2));
        assertEquals(files + "person.png", imgUrl(3));
    }

    // ------------------------------------------------------------------ helpers

    /** Logs a driver in with an SMS code on the login screen, which then opens the home screen. */
    private static LoginActivity smsLogin(String phone) {
        // Leaves the login screen open; the caller takes the home screen with next.
        LoginActivity login = launch(LoginActivity.class, new Intent());
        type(login, "请输入手机号", phone);
        click(login, "获取验证码");
        // The code is read from the server's record of sent codes, so no SMS is involved.
        waitFor(() -> server.smsCode(phone) != null);
        type(login, "请输入验证码", server.smsCode(phone));
        click(login, "登录");
        waitFor(() -> !SPUtils.getInstance().getString("TOKEN").isEmpty());
        return login;
    }

    /** Runs the app with its clock moving (frames, timers) until the condition holds. */
    private static void await(Callable<Boolean> condition) {
        // Unlike waitFor alone, each round also advances the main looper's clock by 50 ms, so
        // delayed posts, timers and animations make progress.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.call();
        });
    }

    private static void tap(View view) {
        view.performClick();
        // One simulated second lets delayed work set off by the click run, such as dialogs and
        // activity starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * The field is found by its hint, so its current text does not matter; idle then runs whatever
     * the text change posted.
     */
    private static void type(Activity activity, String hint, String text) {
        ((TextView) hinted(activity, hint)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View hinted(Activity activity, String hint) {
        // String.valueOf turns a null hint into "null", so views without a hint never match.
        return find(activity.getWindow().getDecorView(), v -> v instanceof TextView && hint.contentEquals(String.valueOf(((TextView) v).getHint())));
    }

    private static View described(Activity activity, String description) {
        ArrayList<View> views = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(views, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // Throws IndexOutOfBoundsException when no view has that description, failing the test at
        // that point.
        return views.get(0);
    }

    /** The control of a form row: the row itself when it takes the click, else the view after its label. */
    private static View row(Activity activity, String label) {
        View name = withText(activity.getWindow().getDecorView(), label);
        ViewGroup row = (ViewGroup) name.getParent();
        // For a row like 所在城市, the sibling right after the label is returned, and its text shows
        // the choice; a row that takes clicks itself is returned instead.
        return row.hasOnClickListeners() ? row : row.getChildAt(row.indexOfChild(name) + 1);
    }

    private static View find(View root, java.util.function.Predicate<View> test) {
        // Depth-first, parent before children in child order, and the first match wins.
        if (test.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Answers the permission request that the screen made last, as Android's permission screen does. */
    private static void answerPermission(Activity activity, int result) {
        // Robolectric records a permission request as a started activity; taking it here means
        // later checks see only activities started after it.
        Intent asked = shadowOf(activity).getNextStartedActivity();
        String[] names = asked.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        // One result is sent for the names, matching the single permission asked for in these
        // screens.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{result}));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Chooses "相册" in the photo chooser just shown and hands back a picked photo, as the gallery would. */
    private static File pickPhoto(Activity host) throws IOException {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // Item 1 must lead to the gallery, which is checked through the started intent's
        // ACTION_PICK action.
        Intent pick = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // nanoTime gives each pick a new file, so a second pick in one test yields a different
        // path, as perfectInfoTakesCityAndPhotos relies on.
        File photo = new File(host.getCacheDir(), "photo" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 64 by 48 PNG, so whatever the app does with the picked file works on a valid
            // image.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(host).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        shadowOf(Looper.getMainLooper()).idle();
        return photo;
    }

    private static void uploadLicence(Activity licence) throws IOException {
        click(licence, "拍照上传");
        pickPhoto(licence);
        // Waits until the licence screen finishes after receiving the photo.
        await(licence::isFinishing);
    }

    /** Picks a day in the date picker that the screen opens at once. */
    private static void pickDate(Activity screen, int year, int month, int day) {
        // Runs the work the screen posted on opening, so its date dialog exists before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, hence month - 1: the 11 passed for the vehicle date
        // becomes 10, November.
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The date screen closes once a date is confirmed.
        assertTrue(screen.isFinishing());
    }

    /** Chooses an item in the list dialog that is about to show, and confirms it. */
    private static void choose(String item) {
        // Waits for a showing MaterialDialog that lists the item, since the previous dialog may
        // still be the latest one while the next loads.
        await(() -> {
            Dialog shown = ShadowDialog.getLatestDialog();
            return shown instanceof MaterialDialog && shown.isShowing() && ((MaterialDialog) shown).getItems() != null
                    && ((MaterialDialog) shown).getItems().contains(item);
        });
        MaterialDialog list = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Selecting the index and pressing the positive button confirms the item without tapping a
        // list row.
        list.setSelectedIndex(list.getItems().indexOf(item));
        list.getActionButton(DialogAction.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The photo of that type that the server keeps for the logged-in driver. */
    private static String imgUrl(int type) {
        // Queries the server through the app's own client and blocks for the first reply.
        return RetrofitClient.getInstance().create(ApiService.class)
                .getImgUrl(type, SPUtils.getInstance().getString("TOKEN")).blockingFirst().getData();
    }

    /** A new process: the network clients are made again, reading the settings anew. */
    private static void restartProcess() throws Exception {
        // Clearing both singletons is what a new process would do; the next getInstance reads
        // isRelease again.
        for (Class<?> client : new Class<?>[]{RetrofitClient.class, NVWebSocketClient.class}) {
            Field instance = client.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    private static String baseUrl() throws Exception {
        // Reads the current instance's private Retrofit to see which server it was built for.
        return ((Retrofit) field(RetrofitClient.getInstance(), "retrofit")).baseUrl().toString();
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the object's own runtime class, so fields inherited from
        // superclasses are not found.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
