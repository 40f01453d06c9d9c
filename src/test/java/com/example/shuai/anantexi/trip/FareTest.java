/*
 * Settles the fare after a trip. The cash test slides to collect (status 7), checks the
 * received-money screen, rates the passenger (status 8), and continues listening. The online test
 * slides the other control (status 6), and status reaches 7 only once the passenger pays. In that
 * test, the driver then rests, and newOrderOffered() shows a new order going to one driver before
 * and to none after. The third test checks the platform minimum fare. In both trips without the
 * minimum, the total less the mileage fee is 10.00 (21.00 − 11.00 and 14.00 − 4.00). A trip of 0
 * km stays below the 12.00 minimum, so 12.00 is shown instead and 10.00 appears nowhere.
 */
package com.example.shuai.anantexi.trip;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.example.shuai.anantexi.databinding.ActivityEvaluateBinding;
import com.example.shuai.anantexi.databinding.FragmentReceivedMoneyBinding;
import com.example.shuai.anantexi.databinding.FragmentTripDoneBinding;
import com.example.shuai.anantexi.ui.activity.EvaluateActivity;
import com.example.shuai.anantexi.ui.activity.MainActivity;
import com.example.shuai.anantexi.ui.vm.EvaluateViewModel;
import com.example.shuai.anantexi.ui.vm.ReceivedMoneyViewModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 10: collect the fare, see it received, rate the passenger, then rest or keep listening. */
public class FareTest extends TripTest {

    @Test
    public void collectsCashRatesThePassengerAndListensAgain() {
        driver("13911100001");
        long orderNo = takenOrder("北京南站");
        // The second argument is the mileage the fare screen shows. Null leaves it at 0.00, as the
        // minimum-fare test shows.
        Activity done = tripDone(orderNo, "8.50");
        assertTrue(texts(done.getWindow().getDecorView()).containsAll(Arrays.asList("21.00元", "里程8.50公里", "11.00元", "时长0分钟")));

        slide(((FragmentTripDoneBinding) fragmentBinding(done)).swipeRight);
        waitFor(done::isFinishing);
        assertEquals(7, server.order(orderNo).get("orderStatus"));
        Activity received = next(done);
        FragmentReceivedMoneyBinding money = fragmentBinding(received);
        ReceivedMoneyViewModel vm = money.getViewModel();
        waitFor(() -> "北京南站".equals(vm.destAddr.get()));
        assertTrue(texts(received.getWindow().getDecorView()).containsAll(Arrays.asList("21.00", "天安门东", "尾号5678")));

        // The rating label sits inside a clickable parent, so the click goes to that parent. The
        // same view is clicked again later to test the repeat.
        View rate = (View) withText(received.getWindow().getDecorView(), "评价乘客").getParent();
        rate.performClick();
        EvaluateActivity evaluate = (EvaluateActivity) next(received);
        ActivityEvaluateBinding stars = binding(evaluate);
        EvaluateViewModel rating = stars.getViewModel();
        waitFor(() -> rating.observableList.size() == 2);
        // A four-star rating must switch the prompt label. The settle lets the two loaded tags
        // render before one is tapped by its text.
        stars.ratingBar.setRating(4);
        assertEquals("指出不足", rating.label.get());
        settle(200);
        click(evaluate, "礼貌");
        rating.content.set("准时上车");
        click(evaluate, "提交评价");
        waitFor(evaluate::isFinishing);
        assertEquals(8, server.order(orderNo).get("orderStatus"));
        // The submitted score reaches the received screen's view model, and a second tap on rate
        // only shows the already-rated toast.
        assertEquals(Integer.valueOf(4), vm.score.get());
        rate.performClick();
        assertEquals("您已评价", ShadowToast.getTextOfLatestToast());

        // The home screen is launched and settled before the received screen's buttons are tapped,
        // in both tests.
        launch(MainActivity.class, new Intent());
        settle(500);
        click(received, "继续接单");
        waitFor(() -> SPUtils.getInstance().getBoolean("isListening"));
        assertTrue(received.isFinishing());
    }

    @Test
    public void onlinePaymentWaitsForThePassengerAndTheDriverRests() {
        driver("13911100002");
        long orderNo = takenOrder("北京南站");
        Activity done = tripDone(orderNo, null);
        slide(((FragmentTripDoneBinding) fragmentBinding(done)).swipeRight1);
        waitFor(done::isFinishing);
        assertEquals(6, server.order(orderNo).get("orderStatus"));
        server.passengerPay(orderNo);
        assertEquals(7, server.order(orderNo).get("orderStatus"));

        Activity received = next(done);
        launch(MainActivity.class, new Intent());
        settle(500);
        assertEquals(1, newOrderOffered());
        settle(500);
        click(received, "收车休息");
        // no more orders for a resting driver
        waitFor(() -> newOrderOffered() == 0);
        assertTrue(received.isFinishing());
    }

    /** To how many drivers a new passenger order goes. */
    private static int newOrderOffered() {
        // The passenger order is cancelled at once, so each probe leaves no open order behind.
        // Only the server's offered count is returned.
        com.google.gson.JsonObject placed = rest("passenger/order", null, "{\"lat\":39.9,\"lng\":116.4}").getAsJsonObject("data");
        server.passengerCancel(placed.get("orderNo").getAsLong());
        return placed.get("offered").getAsInt();
    }

    @Test
    public void farePlatformMinimumShowsOnlyForAFareBelowIt() {
        driver("13911100003");
        long shortTrip = takenOrder("北京南站");
        List<String> shown = texts(tripDone(shortTrip, null).getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("12.00元", "平台最低消费：12.00元", "里程0.00公里", "0.00元")));
        assertFalse(shown.contains("10.00元"));

        // over the minimum, as shown when the finished trip is resumed
        rest("api/driver/order/submitOrderAndToPay", token, "{\"orderNo\":\"" + shortTrip + "\",\"payType\":2,\"amount\":\"0\"}");
        long longTrip = takenOrder(null);
        endedTrip(longTrip, "5.00");
        shown = texts(fareScreen(resumed()).getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("14.00元", "里程5.00公里", "4.00元", "时长0分钟")));
        assertFalse(shown.toString(), shown.toString().contains("平台最低消费"));
    }
}
