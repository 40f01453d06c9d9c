/*
 * Takes an order with a destination and checks the pickup screen. The test expects the remaining
 * distance text, the addresses and the phone tail, then that calling opens the dialer only after
 * confirming and that navigation starts from the newest GPS fix. Sliding and confirming arrival
 * gives status 3 and opens the waiting screen with the same order. Sliding there starts the trip,
 * which is driven to its end.
 */
package com.example.shuai.anantexi.trip;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.example.shuai.anantexi.databinding.ActivityPickPassengersBinding;
import com.example.shuai.anantexi.databinding.ActivityWaitPassengersBinding;
import com.example.shuai.anantexi.entity.bean.ReciveOrderBean;
import com.example.shuai.anantexi.ui.activity.NavigationActivity;
import com.example.shuai.anantexi.ui.activity.PickPassengersActivity;
import com.example.shuai.anantexi.ui.activity.WaitPassengersActivity;
import com.example.shuai.anantexi.ui.vm.PickPassengersViewModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 6: drive to the pickup point, call the passenger, navigate, confirm arrival by sliding, then start the trip. */
public class PickupTest extends TripTest {

    @Test
    public void drivesToPickupAndArrivesBySliding() {
        driver("13911160001");
        long orderNo = takenOrder("北京南站");
        PickPassengersActivity pick = resume(PickPassengersActivity.class);
        ActivityPickPassengersBinding binding = binding(pick);
        PickPassengersViewModel vm = binding.getViewModel();
        // The distance text stays empty until the route result arrives, so the wait must come
        // before the exact comparison.
        waitFor(() -> !vm.distance.get().isEmpty());
        assertEquals("剩余1.4公里 3分钟", vm.distance.get());
        assertTrue(texts(pick.getWindow().getDecorView()).containsAll(
                Arrays.asList("天安门东", "北京南站", "尾号5678", "剩余1.4公里 3分钟")));

        // calling opens the dialer with the passenger's number, once the driver confirms
        ArrayList<View> call = new ArrayList<>();
        // The call button is matched by its content description, not its text, hence the flag.
        pick.getWindow().getDecorView().findViewsWithText(call, "联系乘客", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        call.get(0).performClick();
        answer("呼叫");
        // Taking the next started activity from the application shadow yields the dial intent,
        // which carries the passenger's number.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13712345678", dial.getDataString());

        // navigation starts from the newest GPS fix, towards the passenger
        fix(39.905, 116.405);
        click(pick, "导航");
        Activity navigation = next(pick);
        assertEquals(NavigationActivity.class, navigation.getClass());
        assertEquals(39.905, navigation.getIntent().getDoubleExtra("lat", 0), 1e-9);
        assertFalse(navigation.getIntent().getBooleanExtra("isStart", true));

        slide(binding.swipeRight);
        answer("确认到达");
        waitFor(pick::isFinishing);
        assertEquals(3, server.order(orderNo).get("orderStatus"));
        Activity wait = next(pick);
        assertEquals(WaitPassengersActivity.class, wait.getClass());
        // The waiting screen receives the same order bean under "item", matched by its order
        // number.
        assertEquals(orderNo, ((ReciveOrderBean) wait.getIntent().getSerializableExtra("item")).getData().getOrderNo());

        // the trip started there is under way, whatever the navigation put into the extras
        slide(((ActivityWaitPassengersBinding) binding(wait)).swipeRight);
        waitFor(wait::isFinishing);
        drivesToTheDestinationAndEnds((NavigationActivity) next(wait), orderNo);
    }
}
