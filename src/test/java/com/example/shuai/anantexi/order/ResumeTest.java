/*
 * Checks which screen MainActivity reopens on launch when the driver already holds an unfinished
 * order. driver moves an order on the server with the stored token, the way the trip screens
 * would, and restart launches the home screen again. resumed waits for and consumes the next
 * started activity, so each check sees only the intent its own launch produced. The reconnect test
 * shows the resume also runs on a socket reconnect, but only while the home screen is reported on
 * top.
 */
package com.example.shuai.anantexi.order;

import android.content.Intent;

import com.example.shuai.anantexi.entity.LocationEntity;
import com.example.shuai.anantexi.entity.bean.ReciveOrderBean;
import com.example.shuai.anantexi.service.WSService;
import com.example.shuai.anantexi.ui.activity.MainActivity;
import com.example.shuai.anantexi.ui.activity.NavigationActivity;
import com.example.shuai.anantexi.ui.activity.NoDestinationMapActivity;
import com.example.shuai.anantexi.ui.activity.PickPassengersActivity;
import com.example.shuai.anantexi.ui.activity.WaitPassengersActivity;
import com.example.shuai.anantexi.ui.fragment.TripDoneFragment;
import com.example.shuai.anantexi.ui.utils.NVWebSocketClient;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ResumeTest extends HomeDriver {

    @Test
    public void unfinishedOrderReopensAfterRestart() {
        login("13900100501", 2);
        long orderNo = order(500, "\"originAddr\":\"汉街\"");
        driver("rushOrder", orderNo);
        // LocationEntity takes longitude first; the stored position comes back as the lat and lng
        // extras checked below.
        SPUtils.getInstance().put("last_location", new Gson().toJson(new LocationEntity(LNG, LAT)));
        launch(MainActivity.class, new Intent());
        Intent pick = resumed();
        assertEquals(PickPassengersActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(orderNo, ((ReciveOrderBean) pick.getSerializableExtra("item")).getData().getOrderNo());
        assertEquals(LAT, pick.getDoubleExtra("lat", 0), 1e-9);
        assertEquals(LNG, pick.getDoubleExtra("lng", 0), 1e-9);
    }

    @Test
    public void unfinishedOrderOpensTheScreenItsStatusCallsFor() {
        login("13900100502", 2);
        SPUtils.getInstance().put("last_location", new Gson().toJson(new LocationEntity(LNG, LAT)));
        launch(MainActivity.class, new Intent());
        settle(1000);
        // With no unfinished order nothing opens; getNextStartedActivity also empties the queue
        // for the checks that follow.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        long noDest = order(500, "");
        driver("rushOrder", noDest);
        driver("arriveAgreeAddr", noDest);
        driver("beginTrip", noDest);
        // An order with no destination that was grabbed, reached and begun reopens the map screen
        // without a destination.
        assertEquals(NoDestinationMapActivity.class.getName(), restart().getComponent().getClassName());
        driver("endTrip", noDest);
        Intent done = restart();
        // After endTrip, the home screen opens the trip-done fragment inside the generic
        // container.
        assertEquals(ContainerActivity.class.getName(), done.getComponent().getClassName());
        assertEquals(TripDoneFragment.class.getCanonicalName(), done.getStringExtra("fragment"));
        // Pays the first order, with payType 2 and amount 0, before the second order is placed.
        call("api/driver/order/submitOrderAndToPay", "{\"payType\":2,\"orderNo\":\"" + noDest + "\",\"amount\":\"0\"}", SPUtils.getInstance().getString("TOKEN"));

        long withDest = order(500, "\"destLat\":30.60,\"destLng\":114.30,\"destAddr\":\"汉口\"");
        driver("rushOrder", withDest);
        driver("arriveAgreeAddr", withDest);
        // An order with a destination that was reached but not begun reopens the waiting screen.
        assertEquals(WaitPassengersActivity.class.getName(), restart().getComponent().getClassName());
        driver("beginTrip", withDest);
        Intent navigation = restart();
        assertEquals(NavigationActivity.class.getName(), navigation.getComponent().getClassName());
        // The navigation screen's order carries the same value as the one stored under trid_str.
        assertEquals(((ReciveOrderBean) navigation.getSerializableExtra("item")).getData().getMapTrid(), SPUtils.getInstance().getString("trid_str"));
    }

    @Test
    public void reconnectResumesOnlyOnHomeScreen() {
        login("13900100503", 2);
        driver("rushOrder", order(500, ""));
        launch(MainActivity.class, new Intent());
        settle(1000);
        // The reported top is the pick-up screen, as if the driver were already on it.
        top(PickPassengersActivity.class);
        // Takes the service intent the home launch queued and runs the service by hand, as
        // HomeDriver.home does.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(WSService.class, service).create().startCommand(0, 1);
        fix(LAT, LNG);
        waitFor(() -> NVWebSocketClient.getInstance().getConnectStatus() == NVWebSocketClient.ConnectStatus.CONNECT_SUCCESS);
        settle(1500);
        // Connecting while another screen is on top must open nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        top(MainActivity.class);
        // Once the home screen is on top, a reconnect reopens the pick-up screen.
        NVWebSocketClient.getInstance().reconnect();
        assertEquals(PickPassengersActivity.class.getName(), resumed().getComponent().getClassName());
    }

    /** The driver of the test moves the order on, as its trip screens would. */
    private static void driver(String action, long orderNo) {
        String reply = call("api/driver/order/" + action + "/" + orderNo, null, SPUtils.getInstance().getString("TOKEN"));
        // Each step must succeed on the server, or later screens would be judged against the wrong
        // order state.
        assertTrue(reply, reply.contains("\"status\":200"));
    }

    private static Intent restart() {
        launch(MainActivity.class, new Intent());
        return resumed();
    }

    private static Intent resumed() {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
