/*
 * Walks a taken order through the waiting screen against the local test server: the order is moved
 * on the server, the screen is opened with the extras the home screen would give it, and the test
 * then either slides to start the trip or has the passenger cancel. The checks compare the
 * server's order status and unfinished-order reply with what the screen stored and opened next.
 */
package com.example.shuai.anantexi.trip;

import com.example.shuai.anantexi.databinding.ActivityWaitPassengersBinding;
import com.example.shuai.anantexi.ui.activity.NavigationActivity;
import com.example.shuai.anantexi.ui.activity.PickPassengersActivity;
import com.example.shuai.anantexi.ui.activity.WaitPassengersActivity;

import org.junit.Test;

import java.util.Arrays;

import me.goldze.mvvmhabit.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 8: wait for the passenger, pick him up and start the trip; his cancellation closes the screen. */
public class WaitTest extends TripTest {

    @Test
    public void startsTheTripWhenThePassengerIsOnBoard() {
        driver("13911180001");
        long orderNo = takenOrder("北京南站");
        // The order is marked arrived before the screen is resumed, because resume reads the
        // unfinished order at that moment to build the extras.
        rest("api/driver/order/arriveAgreeAddr/" + orderNo, token, null);
        WaitPassengersActivity wait = resume(WaitPassengersActivity.class);
        // The phone tail comes from the passenger mobile 13712345678 set in takenOrder: its last
        // four digits give 尾号5678.
        assertTrue(texts(wait.getWindow().getDecorView()).containsAll(Arrays.asList("天安门东", "北京南站", "尾号5678")));
        slide(((ActivityWaitPassengersBinding) binding(wait)).swipeRight);
        waitFor(wait::isFinishing);
        assertEquals(4, server.order(orderNo).get("orderStatus"));
        // The track id the server holds once the trip begins must equal the one the screen stored
        // under trid_str.
        String trackId = rest("api/driver/order/unfinishedOrder", token, null).getAsJsonObject("data").get("mapTrid").getAsString();
        assertEquals(trackId, SPUtils.getInstance().getString("trid_str"));
        assertEquals(NavigationActivity.class, next(wait).getClass());
    }

    @Test
    public void passengerCancellingClosesTheScreenOfHisOrder() {
        driver("13911180002");
        long first = takenOrder(null);
        // Only taken and not yet arrived, so the pickup screen is the one resumed here.
        PickPassengersActivity pick = resume(PickPassengersActivity.class);
        server.passengerCancel(first);
        waitFor(pick::isFinishing);

        long second = takenOrder(null);
        rest("api/driver/order/arriveAgreeAddr/" + second, token, null);
        WaitPassengersActivity wait = resume(WaitPassengersActivity.class);
        // The screen runs for a while first, so its later finish is shown to come from the second
        // cancellation and not from opening.
        settle(500);
        assertFalse(wait.isFinishing());
        server.passengerCancel(second);
        waitFor(wait::isFinishing);
    }
}
