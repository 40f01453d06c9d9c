/*
 * Tests of the personal center opened from home: the name and plate it shows, the entries it
 * opens, its refusal to drivers not yet registered, the my-car screen and profile editing with a
 * new licence photo. signIn builds the plate from the number's last five digits, so 13912120001
 * sends the suffix "c20001", and the center is expected to show 沪C20001. Each entry starts the
 * container activity, and its "fragment" extra names the fragment it opens.
 */
package com.example.shuai.anantexi.center;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.shuai.anantexi.databinding.FragmentEditorUserinfoBinding;
import com.example.shuai.anantexi.databinding.FragmentMycarBinding;
import com.example.shuai.anantexi.ui.activity.AddCarActivity;
import com.example.shuai.anantexi.ui.activity.ChooseLicenseActivity;
import com.example.shuai.anantexi.ui.activity.MainActivity;
import com.example.shuai.anantexi.ui.fragment.BalanceDailyFragment;
import com.example.shuai.anantexi.ui.fragment.EditorUserInfoFragment;
import com.example.shuai.anantexi.ui.fragment.MyCarFragment;
import com.example.shuai.anantexi.ui.fragment.MyTripFragment;
import com.example.shuai.anantexi.ui.fragment.MyWalletFragment;
import com.example.shuai.anantexi.ui.fragment.SettingFragment;
import com.example.shuai.anantexi.ui.vm.EditorUserInfoViewModel;
import com.example.shuai.anantexi.ui.vm.MyCarViewModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UserCenterTest extends CenterTest {

    @Test
    public void personalCenterShowsNameAndPlateAndOpensItsEntries() {
        signIn("13912120001");
        MainActivity main = home();
        tap(main, "个人中心");
        Activity center = next(main);
        waitFor(() -> texts(center.getWindow().getDecorView()).contains("沪C20001"));
        assertTrue(texts(center.getWindow().getDecorView()).contains("李师傅"));
        // Each label is paired with the fragment class whose canonical name its intent must carry.
        Object[][] entries = {{"我的行程", MyTripFragment.class}, {"我的钱包", MyWalletFragment.class},
                {"每日对账", BalanceDailyFragment.class}, {"我的车辆", MyCarFragment.class},
                {"设置", SettingFragment.class}, {"编辑资料 >", EditorUserInfoFragment.class}};
        for (Object[] entry : entries) {
            // started() takes the intent off the queue, so each pass checks only the intent its
            // own press started.
            press(center, (String) entry[0]);
            assertEquals(((Class<?>) entry[1]).getCanonicalName(), fragment(started()));
        }
    }

    @Test
    public void personalCenterOnlyForApprovedDrivers() {
        // login without signIn leaves the driver unregistered, so the center is refused with a
        // toast and nothing starts.
        login("13912120009");
        MainActivity main = home();
        tap(main, "个人中心");
        assertEquals("您还不是车主，请先注册车主", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void myCarShowsTheFirstCarAndOpensAddCar() {
        signIn("13912120002");
        MainActivity main = home();
        tap(main, "个人中心");
        Activity center = next(main);
        click(center, "我的车辆");
        Activity car = next(center);
        MyCarViewModel vm = ((FragmentMycarBinding) fragmentBinding(car)).getViewModel();
        // The car loads asynchronously; once the plate shows, the type combines the model with the
        // colour in brackets, and the image path is prefixed with the backend's address.
        waitFor(() -> "沪C20002".equals(vm.carNum.get()));
        assertEquals("丰田卡罗拉(黑色)", vm.carType.get());
        assertEquals("http://127.0.0.1:8090/img/car.png", vm.myCarUrl.get());
        click(car, "添加车辆");
        Activity add = next(car);
        assertEquals(AddCarActivity.class, add.getClass());
        assertTrue(texts(add.getWindow().getDecorView()).contains("添加车辆"));
    }

    @Test
    public void editProfileShowsStoredProfileAndLicenceAndTakesANewLicencePhoto() throws Exception {
        signIn("13912120003");
        MainActivity main = home();
        tap(main, "个人中心");
        Activity center = next(main);
        press(center, "编辑资料 >");
        Activity editor = next(center);
        FragmentEditorUserinfoBinding binding = fragmentBinding(editor);
        EditorUserInfoViewModel vm = binding.getViewModel();
        // The licence URL showing means the stored profile has loaded.
        waitFor(() -> "http://127.0.0.1:8090/img/licence.png".equals(vm.driverImgUrl.get()));
        assertTrue(texts(editor.getWindow().getDecorView()).containsAll(
                java.util.Arrays.asList("李师傅", "110101198505051234", "20120301", "上海市")));

        // The licence photo is the last clickable image in tree order.
        lastImage(binding.getRoot()).performClick();
        Intent choose = started();
        assertEquals(0, choose.getIntExtra("type", -1));
        // started() only records the intent, so the licence chooser is launched by hand with it.
        Activity licence = launch(ChooseLicenseActivity.class, choose);
        click(licence, "拍照上传");
        android.widget.ListView items = ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The list's second item starts an activity for a result, which the test answers below.
        items.performItemClick(items.getChildAt(1), 1, 1);
        ShadowActivity shadow = shadowOf(licence);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        // A 40 by 30 PNG is written to the cache, so the result points at a real image file.
        File photo = new File(licence.getCacheDir(), "new.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The chooser finishes once the chosen photo has been handled.
        waitFor(licence::isFinishing);

        press(center, "编辑资料 >");
        EditorUserInfoViewModel again = ((FragmentEditorUserinfoBinding) fragmentBinding(next(center))).getViewModel();
        // Opened again, the editor shows the uploaded file under /files/ with a numeric name in
        // place of the old licence.png.
        waitFor(() -> again.driverImgUrl.get().matches("http://127.0.0.1:8090/files/\\d+\\.png"));
    }

    /**
     * Later matches replace earlier ones, and a matching descendant replaces its matching parent,
     * so the result is the last clickable image in tree order.
     */
    private static View lastImage(View view) {
        View found = view instanceof ImageView && view.hasOnClickListeners() ? view : null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View inner = lastImage(((ViewGroup) view).getChildAt(i));
                if (inner != null) {
                    found = inner;
                }
            }
        }
        return found;
    }
}
