/*
 * Drives the started trip to its end, once for an order with a destination and once for an order
 * without one. onBoard() reports arrival, resumes the waiting screen and slides to start,
 * returning the next screen. That screen is NavigationActivity when the order has a destination
 * and NoDestinationMapActivity when it has none. The no-destination test feeds two GPS fixes,
 * waits for the drawn track and the mileage pushed from the server, checks that back is refused
 * while fares are being counted, then slides to end the trip with status 5.
 */
package com.example.shuai.anantexi.trip;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.example.shuai.anantexi.databinding.ActivityNoDestinationBinding;
import com.example.shuai.anantexi.databinding.ActivityWaitPassengersBinding;
import com.example.shuai.anantexi.ui.activity.NavigationActivity;
import com.example.shuai.anantexi.ui.activity.NoDestinationMapActivity;
import com.example.shuai.anantexi.ui.activity.WaitPassengersActivity;
import com.example.shuai.anantexi.ui.fragment.TripDoneFragment;
import com.example.shuai.anantexi.ui.vm.NoDestinationViewModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 9: the trip with a destination and without one, ended by sliding. */
public class DrivingTest extends TripTest {

    /** The passenger is picked up and the trip started, as the waiting screen starts it. */
    private Activity onBoard(long orderNo) {
        rest("api/driver/order/arriveAgreeAddr/" + orderNo, token, null);
        WaitPassengersActivity wait = resume(WaitPassengersActivity.class);
        slide(((ActivityWaitPassengersBinding) binding(wait)).swipeRight);
        waitFor(wait::isFinishing);
        // Next screen opened after the waiting screen finishes; callers cast it according to
        // whether the order has a destination.
        return next(wait);
    }

    @Test
    public void tripToTheDestinationShowsTheFeesAndEndsBySliding() {
        driver("13911190001");
        long orderNo = takenOrder("北京南站");
        drivesToTheDestinationAndEnds((NavigationActivity) onBoard(orderNo), orderNo);
    }

    @Test
    public void tripWithoutDestinationGathersTheTrackAndEndsBySliding() throws Exception {
        driver("13911190002");
        long orderNo = takenOrder(null);
        NoDestinationMapActivity trip = (NoDestinationMapActivity) onBoard(orderNo);
        ActivityNoDestinationBinding binding = binding(trip);
        NoDestinationViewModel vm = binding.getViewModel();
        fix(39.92, 116.42);
        fix(39.93, 116.43);
        assertFalse(trip.isFinishing());
        // every 10 s of the wall clock: the gathered track is drawn on the map, and map matching
        // while online makes the server push the fee for the way along the reported positions
        Thread.sleep(10000);
        // Sleeping covers timers on the real clock. Idling the main looper by the same span runs
        // the work Robolectric's paused looper would otherwise hold back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // The map must show exactly these two fixes as one line, in the format lines() builds. The
        // shown mileage must also be above 1 and equal to the server's "mile" value.
        waitFor(() -> lines(binding.mapView.getMap()).contains("[39.92,116.42, 39.93,116.43]")
                && Double.parseDouble(vm.mail.get()) > 1 && vm.mail.get().equals(server.order(orderNo).get("mile")));

        trip.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("计费中，请勿退出", ShadowToast.getTextOfLatestToast());
        assertFalse(trip.isFinishing());

        // Sliding ends the trip: status 5 on the server, and the trip-done fragment next.
        slide(binding.swipeRight);
        waitFor(trip::isFinishing);
        assertEquals(5, server.order(orderNo).get("orderStatus"));
        assertTrue(fragment(next(trip)) instanceof TripDoneFragment);
    }

    /** The lines on the map, as their points. */
    private static String lines(AMap map) throws ReflectiveOperationException {
        // Private fields "polylines" on AMap and "points" on each line are read by reflection.
        // Renaming either field in the map library breaks this.
        Field lines = AMap.class.getDeclaredField("polylines");
        lines.setAccessible(true);
        StringBuilder out = new StringBuilder();
        for (Object line : (List<?>) lines.get(map)) {
            Field points = line.getClass().getDeclaredField("points");
            points.setAccessible(true);
            StringBuilder text = new StringBuilder();
            for (Object point : (List<?>) points.get(line)) {
                // Each line is written as its points in brackets followed by ";". For two points
                // this gives "[39.92,116.42, 39.93,116.43];". The caller uses contains, so other
                // lines on the map do not matter.
                text.append(text.length() == 0 ? "[" : ", ").append(((LatLng) point).latitude).append(',').append(((LatLng) point).longitude);
            }
            out.append(text).append("];");
        }
        return out.toString();
    }
}
