/*
 * Checks the forced-dispatch screen that the home screen opens when the server pushes an order
 * flagged force. Each test logs a driver in through HomeDriver and reaches the home screen with a
 * live socket and a location fix. It then places an order 400 m north and uses forced to wait for
 * ForceOrderActivity and take it off Robolectric's started-activity queue. The endings covered are
 * accepting, refusing by hand or by timeout, and a passenger cancel.
 */
package com.example.shuai.anantexi.order;

import android.app.Activity;
import android.content.Intent;
import android.media.SoundPool;
import android.view.View;

import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.databinding.ActivityForceOrderBinding;
import com.example.shuai.anantexi.databinding.ActivityMainBinding;
import com.example.shuai.anantexi.ui.activity.ForceOrderActivity;
import com.example.shuai.anantexi.ui.activity.MainActivity;
import com.example.shuai.anantexi.ui.activity.PickPassengersActivity;
import com.example.shuai.anantexi.ui.vm.ForceOrderViewModel;
import com.example.shuai.anantexi.ui.vm.MainViewModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import static com.example.shuai.anantexi.order.ListenTest.spoke;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ForceOrderTest extends HomeDriver {

    @Test
    public void driverAcceptsForcedOrderAndTripOpens() throws Exception {
        login("13900100401", 2);
        MainActivity main = home();
        long orderNo = order(400, "\"force\":true,\"originAddr\":\"汉口站\",\"destLat\":30.50,\"destLng\":114.40,\"destAddr\":\"光谷\"");
        ForceOrderActivity force = forced(main);
        // the order sound plays once it has loaded
        Field field = ForceOrderViewModel.class.getDeclaredField("soundPool");
        field.setAccessible(true);
        ShadowSoundPool pool = shadowOf((SoundPool) field.get(((ActivityForceOrderBinding) binding(force)).getViewModel()));
        // Nothing plays before the pool reports the sound loaded, and exactly one playback follows
        // the load callback.
        assertEquals(0, pool.getResourcePlaybacks(R.raw.order).size());
        pool.notifyResourceLoaded(R.raw.order, true);
        assertEquals(1, pool.getResourcePlaybacks(R.raw.order).size());
        View screen = force.getWindow().getDecorView();
        List<String> shown = texts(screen);
        String left = ((ActivityForceOrderBinding) binding(force)).getViewModel().leftSecond.get();
        // The countdown value must be on screen and still above 25 seconds when the order gives no
        // waitSeconds.
        assertTrue(shown.toString(), shown.containsAll(List.of("" + orderNo, "汉口站", "光谷", left)) && Integer.parseInt(left) > 25);
        // The distance shows as whole metres followed by m, roughly 400 for this order.
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.matches("\\d+m")));
        click(force, "接单");
        waitFor(() -> "接单成功".equals(ShadowToast.getTextOfLatestToast()) && force.isFinishing());
        waitFor(() -> started() == PickPassengersActivity.class);
    }

    @Test
    public void forcedOrderRefusedByHandWhenTimeRunsOutOrClosedWhenCancelled() {
        login("13900100402", 2);
        MainActivity main = home();
        MainViewModel vm = ((ActivityMainBinding) binding(main)).getViewModel();
        order(400, "\"force\":true");
        ForceOrderActivity force = forced(main);
        click(force, "拒绝");
        waitFor(() -> "已拒绝派单".equals(ShadowToast.getTextOfLatestToast()) && force.isFinishing());
        // Clears the last toast so the timeout case below can't pass on the toast the manual
        // refusal left behind.
        ShadowToast.reset();

        // With waitSeconds 4, seeing the countdown drop below 4 shows it ticks; when it runs out
        // the screen refuses the order itself, with the same toast as a manual refusal.
        order(400, "\"force\":true,\"waitSeconds\":4");
        ForceOrderActivity waiting = forced(main);
        ActivityForceOrderBinding binding = binding(waiting);
        waitFor(() -> Integer.parseInt(binding.getViewModel().leftSecond.get()) < 4);
        waitFor(() -> "已拒绝派单".equals(ShadowToast.getTextOfLatestToast()) && waiting.isFinishing());

        long cancelled = order(400, "\"force\":true");
        ForceOrderActivity open = forced(main);
        // A cancel arriving while the dispatch screen is open must close it, speak the cancel, and
        // leave no order in the home list.
        server.passengerCancel(cancelled);
        waitFor(() -> spoke("订单已取消") && open.isFinishing());
        assertTrue(vm.listOrder.isEmpty());
    }

    /** The dispatch screen the home screen opened, on top. */
    private ForceOrderActivity forced(MainActivity main) {
        // The reported top task is the home screen while waiting for the dispatch start, then the
        // dispatch screen once it has been taken.
        top(MainActivity.class);
        waitFor(() -> started() == ForceOrderActivity.class);
        Activity force = next(main);
        top(ForceOrderActivity.class);
        return (ForceOrderActivity) force;
    }

    /**
     * Peeks without consuming, so next can still take the same intent; returns null when nothing
     * is queued.
     */
    private static Class<?> started() throws ClassNotFoundException {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        return intent == null ? null : Class.forName(intent.getComponent().getClassName());
    }
}
