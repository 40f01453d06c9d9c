/*
 * Logs the seed driver in through the password screen, then opens each activity and each fragment
 * screen with the extras or arguments its callers pass, and binds the item layouts that no list
 * shows, so that every data binding layout gets bound at least once. check() is the gate every
 * screen passes: it compares the binding and view model with the screen's declared type arguments,
 * runs pending bindings, files the view model in models by class, and walks the window into bound.
 * Fragments are started through the home MainViewModel and picked up by follow(). Failures land in
 * errors instead of stopping the run, and one assertion at the end reports them all, together with
 * any layout whose binding class was never recorded.
 */
package com.example.shuai.anantexi.screens;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.shuai.anantexi.AppTest;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.databinding.ActivityAddCarBinding;
import com.example.shuai.anantexi.databinding.ActivityPwdLoginBinding;
import com.example.shuai.anantexi.databinding.ActivityTodayBinding;
import com.example.shuai.anantexi.databinding.ItemRecommendDriverBinding;
import com.example.shuai.anantexi.entity.DailyRecordEntity;
import com.example.shuai.anantexi.entity.MainAskEntity;
import com.example.shuai.anantexi.entity.MainDriverMsgEntity;
import com.example.shuai.anantexi.entity.TripEntity;
import com.example.shuai.anantexi.entity.WalletEntity;
import com.example.shuai.anantexi.entity.bean.ReciveOrderBean;
import com.example.shuai.anantexi.service.ApiService;
import com.example.shuai.anantexi.service.WSService;
import com.example.shuai.anantexi.ui.activity.*;
import com.example.shuai.anantexi.ui.fragment.*;
import com.example.shuai.anantexi.ui.utils.RetrofitClient;
import com.example.shuai.anantexi.ui.vm.*;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.goldze.mvvmhabit.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Every screen built on one of the data binding layouts opens, for the approved seed driver, with
 * the extras or arguments its callers pass: its binding is the class its screen declares, holds the
 * view model, and executes its bindings; rows shown by the lists, and the item layouts no list shows
 * for this driver, bind their item view models. Together they use all the binding layouts.
 */
public class ScreensTest extends AppTest {
    /**
     * Abstract binding classes seen bound, one per layout. Entries come from getSuperclass() on
     * the generated instance, which gives the class named after the layout; the final sweep looks
     * that class up by name.
     */
    private final Set<Class<?>> bound = new HashSet<>();
    /**
     * View models of checked screens, keyed by their runtime class. A later screen with the same
     * class replaces the earlier entry. item() reads parent view models from here, so the screens
     * that hold them must be opened first.
     */
    private final Map<Class<?>, Object> models = new HashMap<>();
    /**
     * Failure messages from open, follow and item, which catch any Throwable so that the remaining
     * screens still run.
     */
    private final List<String> errors = new ArrayList<>();
    /**
     * Home screen's view model, taken from models after the home screen is checked. fragment()
     * needs it, so it is set before the first fragment is opened.
     */
    private MainViewModel main;
    private Activity home;

    @Test
    public void everyScreenOpensWithItsBindingAndViewModel() throws Exception {
        PSDLoginAcivity login = launch(PSDLoginAcivity.class, new Intent());
        check(login, login);
        // Credentials go straight into the login view model's observable fields, and the button is
        // then clicked by its text.
        PWDLoginViewModel vm = ((ActivityPwdLoginBinding) binding(login)).getViewModel();
        vm.phone.set("13800000001");
        vm.passWord.set("123456");
        click(login, "登录");
        // Login is complete once a non-empty token is stored. The order calls below read that same
        // token.
        waitFor(() -> !SPUtils.getInstance().getString("TOKEN").isEmpty());
        home = next(login);
        settle(500);
        check(home, home);
        // The cast fails unless check(home) stored a MainViewModel.
        main = (MainViewModel) models.get(MainViewModel.class);

        // an order the driver has taken, as the order screens get it
        String token = SPUtils.getInstance().getString("TOKEN");
        ApiService api = RetrofitClient.getInstance().create(ApiService.class);
        // The order is placed on the test server, taken by this driver, and then read back as the
        // unfinished order. That bean is the one the trip screens receive under "item".
        long orderNo = server.placeOrder("{lat:39.9,lng:116.4,originAddr:'天安门',destLat:39.95,destLng:116.45,destAddr:'三里屯'}");
        assertEquals(200, api.rushOrder(token, orderNo).blockingFirst().getStatus());
        ReciveOrderBean order = api.unfinishedOrder(token).blockingFirst();
        Bundle trip = new Bundle();
        trip.putDouble("lat", 39.9);
        trip.putDouble("lng", 116.4);
        trip.putSerializable("item", order);
        // the frame of an order the server dispatches to the driver, and the track id the home
        // screen stores for a trip under way; the trip screens bind the order service
        JsonObject notify = new JsonObject();
        // Serialized into the "data" extra of the forced order screen, the dispatch frame carries
        // the taken order's data plus the forced flag and a wait time of 30.
        notify.addProperty("cmd", "ORDER_SEND_NOTIFY");
        notify.add("data", new Gson().toJsonTree(order.getData()));
        notify.getAsJsonObject("data").addProperty("forceSendOrder", true);
        notify.getAsJsonObject("data").addProperty("totalWaitTime", 30);
        SPUtils.getInstance().put("trid_str", "1");
        // With this in place, bindService for WSService connects to the binder returned by onBind
        // on a service Robolectric builds. No real service is started.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), WSService.class),
                Robolectric.buildService(WSService.class).get().onBind(null));
        // The finally block cancels the order on the server even when a step below throws.
        try {
            open(LoginActivity.class, null);
            open(ChangePhoneActivity.class, null);
            open(RegisterActivity.class, null);
            open(PerfectInfoActivity.class, null);
            // An Integer value goes into the bundle with putInt. Any other value is treated as a
            // String.
            open(ChooseLicenseActivity.class, bundle("type", 0));
            open(CityListActivity.class, null);
            open(ComplaintActivity.class, bundle("orderNo", "" + orderNo));
            open(EvaluateActivity.class, bundle("orderNo", "" + orderNo));
            open(ForceOrderActivity.class, bundle("data", new Gson().toJson(notify)));
            open(MessageActivity.class, null);
            open(PickPassengersActivity.class, trip);
            open(WaitPassengersActivity.class, trip);
            // The copy keeps lat, lng and item, and adds isStart=false for the navigation screen.
            Bundle toDest = new Bundle(trip);
            toDest.putBoolean("isStart", false);
            open(NavigationActivity.class, toDest);
            open(NoDestinationMapActivity.class, trip);
            open(UserCenterActivity.class, null);
            open(RewardActivityActivity.class, null);
            Activity today = open(TodayActivity.class, null);
            // AddCarActivity goes through neither check nor collect. Only its binding class is
            // recorded, bound from the first child of the content view.
            Activity addCar = launch(AddCarActivity.class, new Intent());
            bound.add(ActivityAddCarBinding.bind(((ViewGroup) addCar.findViewById(android.R.id.content)).getChildAt(0)).getClass().getSuperclass());

            fragment(AboutUsFragment.class, null);
            fragment(AdviceFragment.class, null);
            fragment(BalanceDailyFragment.class, null);
            fragment(CashWithdrawalFragment.class, bundle("availableAmount", "100.00"));
            fragment(ChangePhone01Fragment.class, null);
            fragment(ChangePsdFragment.class, null);
            fragment(ChooseCarTypeFragment.class, null);
            fragment(ChooseFirstTimeFragment.class, bundle("type", 1));
            fragment(ChooseUserPhotoFragment.class, null);
            fragment(DistanceSettingFragment.class, null);
            fragment(EditorUserInfoFragment.class, null);
            fragment(LinkUsFragment.class, null);
            fragment(MyCarFragment.class, null);
            fragment(MyRewardFragment.class, null);
            fragment(MyTripFragment.class, null);
            fragment(MyWalletFragment.class, null);
            fragment(NewOrderFragment.class, trip);
            fragment(OrderCancleFragment.class, bundle("orderNo", "" + orderNo));
            fragment(OrderDetailsFragment.class, bundle("orderNo", "" + orderNo));
            Bundle paid = bundle("amount", "25.00");
            paid.putString("orderNo", "" + orderNo);
            fragment(ReceviedMoneyFragment.class, paid);
            Activity recommend = fragment(RecommendRewardFragment.class, null);
            fragment(RewardFragment.class, null);
            fragment(SelectDateFragment.class, null);
            fragment(SetNewPhoneFragment.class, null);
            fragment(SetNewPhoneCodeFragment.class, bundle("phone", "13966600061"));
            fragment(SettingFragment.class, null);
            fragment(TripDoneFragment.class, trip);
            fragment(ValuationRulesFragment.class, null);
            WalletEntity walletRow = new WalletEntity();
            walletRow.setTitle("订单收入");
            walletRow.setMoney("+25.00元");
            walletRow.setDate("2024-05-01 10:00:00");
            Bundle walletArgs = new Bundle();
            walletArgs.putSerializable("item", walletRow);
            fragment(RewardDetailsFragment.class, walletArgs);

            // screens their callers open from a list row
            ((ActivityTodayBinding) binding(today)).getViewModel().observableList.get(0).goDetailsCommand.execute();
            follow(today);
            // The first recommended-driver row in the window supplies the view model whose
            // commands open the next screens.
            ItemRecommendDriverViewModel driver = rowModel(recommend, ItemRecommendDriverBinding.class);
            driver.strategyCommand.execute();
            follow(recommend);
            driver.makeMoneyCommand.execute();
            // The money command shows a dialog, and clicking its ll_er_code view starts the screen
            // that follow() then checks.
            ShadowDialog.getLatestDialog().findViewById(R.id.ll_er_code).performClick();
            follow(recommend);

            // item layouts that no list shows for this driver
            item(R.layout.item_main_work, new MainWorkItemViewModel(main, order.getData()));
            item(R.layout.main_ask_item, new MainAskViewModel(main, new Gson().fromJson("{title:'如何成为司机？',content:'注册并等待审核'}", MainAskEntity.class)));
            MainDriverMsgEntity message = new MainDriverMsgEntity();
            message.setTitle("消息提醒");
            message.setMessage("欢迎加入");
            item(R.layout.main_driver_msg_item, new MainDriverMsgViewModel(main, message));
            TripEntity tripRow = new TripEntity();
            tripRow.setOrderNo("" + orderNo);
            tripRow.setStart("天安门");
            tripRow.setEnd("三里屯");
            item(R.layout.item_trip_01, new TripItemViewModel((MyTripViewModel) models.get(MyTripViewModel.class), tripRow));
            item(R.layout.item_trip_02, new TripItemViewModel((MyTripViewModel) models.get(MyTripViewModel.class), tripRow));
            item(R.layout.item_wallet_01, new WalletItemViewModel((MyWalletViewModel) models.get(MyWalletViewModel.class), walletRow));
            item(R.layout.item_wallet_02, new WalletItemViewModel((MyWalletViewModel) models.get(MyWalletViewModel.class), walletRow));
            DailyRecordEntity record = new Gson().fromJson("{balanceEventType:1,amount:'25.00',direction:1,createDate:'2024-05-01 10:00:00'}", DailyRecordEntity.class);
            item(R.layout.item_balance_daily, new BalanceDailyItemViewModel((BalanceDailyViewModel) models.get(BalanceDailyViewModel.class), record));
        } finally {
            server.passengerCancel(orderNo);
        }
        // Each layout name maps to its binding class name by capitalizing every
        // underscore-separated part. For example, activity_add_car becomes ActivityAddCarBinding.
        // A layout without such a class does not use data binding and is skipped.
        for (Field layout : R.layout.class.getFields()) {
            StringBuilder name = new StringBuilder();
            for (String part : layout.getName().split("_")) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            try {
                Class<?> type = Class.forName("com.example.shuai.anantexi.databinding." + name + "Binding");
                if (!bound.contains(type)) {
                    errors.add(layout.getName() + ": never bound");
                }
            } catch (ClassNotFoundException plainLayout) {
                // inflated without data binding
            }
        }
        // All messages are joined into one failure, so a single run lists every broken screen and
        // every unbound layout.
        assertTrue(String.join("\n", errors), errors.isEmpty());
    }

    /**
     * Value must be an Integer or a String. Anything else fails the String cast.
     */
    private static Bundle bundle(String key, Object value) {
        Bundle bundle = new Bundle();
        if (value instanceof Integer) {
            bundle.putInt(key, (Integer) value);
        } else {
            bundle.putString(key, (String) value);
        }
        return bundle;
    }

    /**
     * Any Throwable, including a failed assertion in check, is recorded against the screen's
     * class. The method then returns null instead of rethrowing.
     */
    private Activity open(Class<? extends Activity> type, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (extras != null) {
            intent.putExtras(extras);
        }
        try {
            Activity activity = launch(type, intent);
            settle(400);
            check(activity, activity);
            return activity;
        } catch (Throwable e) {
            errors.add(type.getSimpleName() + ": " + e);
            return null;
        }
    }

    /** Opens the fragment in the container activity as the view models do. */
    private Activity fragment(Class<? extends Fragment> type, Bundle args) {
        // The canonical class name and the arguments go to the container activity. The screen
        // started from home is then checked.
        main.startContainerActivity(type.getCanonicalName(), args);
        return follow(home);
    }

    /** Opens the screen last started, and checks it (the fragment, when it is the container). */
    private Activity follow(Activity from) {
        try {
            // Host is the activity last started from the given one. Its first fragment, if it has
            // any, is the screen checked against the declared types; otherwise the host itself is
            // checked. A host that is not a FragmentActivity fails the cast and is recorded.
            Activity host = next(from);
            settle(400);
            List<Fragment> fragments = ((FragmentActivity) host).getSupportFragmentManager().getFragments();
            check(fragments.isEmpty() ? host : fragments.get(0), host);
            return host;
        } catch (Throwable e) {
            errors.add("from " + from + ": " + e);
            return null;
        }
    }

    private void check(Object screen, Activity host) throws Exception {
        String name = screen.getClass().getSimpleName();
        // A fragment's root is its own view. An activity's root is the first child of the content
        // frame.
        View root = screen instanceof Fragment ? ((Fragment) screen).getView()
                : ((ViewGroup) host.findViewById(android.R.id.content)).getChildAt(0);
        ViewDataBinding binding = DataBindingUtil.getBinding(root);
        // The screen's direct superclass must be parameterized with the binding class first and
        // the view model class second. A raw superclass fails this cast.
        Type[] types = ((ParameterizedType) screen.getClass().getGenericSuperclass()).getActualTypeArguments();
        assertTrue(name + " binding " + binding, ((Class<?>) types[0]).isInstance(binding));
        Object viewModel = binding.getClass().getMethod("getViewModel").invoke(binding);
        assertTrue(name + " view model " + viewModel, ((Class<?>) types[1]).isInstance(viewModel));
        // After running, no bindings may stay pending, and the host must not have started
        // finishing itself.
        binding.executePendingBindings();
        assertFalse(name + " bindings pending", binding.hasPendingBindings());
        assertFalse(name + " closed itself", host.isFinishing());
        models.put(viewModel.getClass(), viewModel);
        // Collection starts at the decor view, so every bound view in the window counts, not just
        // this screen's own root.
        collect(host.getWindow().getDecorView());
    }

    /** Records the binding class of every bound view on the screen, list rows and pages included. */
    private void collect(View view) {
        ViewDataBinding binding = DataBindingUtil.getBinding(view);
        if (binding != null) {
            // The superclass turns the generated instance into the class named after the layout,
            // matching the name lookup in the final sweep.
            bound.add(binding.getClass().getSuperclass());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @SuppressWarnings("unchecked")
    private <T> T rowModel(Activity host, Class<? extends ViewDataBinding> rowType) throws Exception {
        List<View> rows = new ArrayList<>();
        find(host.getWindow().getDecorView(), rowType, rows);
        // The first matching row is used. With no match, get(0) throws.
        ViewDataBinding row = DataBindingUtil.getBinding(rows.get(0));
        return (T) row.getClass().getMethod("getViewModel").invoke(row);
    }

    private static void find(View view, Class<?> type, List<View> out) {
        // Views without a binding yield null, which isInstance rejects.
        if (type.isInstance(DataBindingUtil.getBinding(view))) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }

    /** Binds an item layout to its item view model, as the lists do. */
    private void item(int layout, Object model) {
        try {
            // The layout is inflated without a parent. setVariable returns false when the layout
            // declares no variable with that id, which fails the assertion and is recorded.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()), layout, null, false);
            assertTrue(binding.setVariable(2, model));
            binding.executePendingBindings();
            bound.add(binding.getClass().getSuperclass());
        } catch (Throwable e) {
            errors.add(RuntimeEnvironment.getApplication().getResources().getResourceEntryName(layout) + ": " + e);
        }
    }
}
