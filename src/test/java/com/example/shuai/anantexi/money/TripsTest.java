/*
 * Covers the my-trips list and a trip's fare details. The first test follows one cash trip from
 * its list row to the details. There it checks the fare breakdown, that the call-passenger dialog
 * leads to a dial intent with the passenger's number, and that the valuation rules open. The
 * second test creates one cancelled order, ten cash trips and one online-paid trip without a
 * destination. It then pages through the list in tens, including a load-more lost to the network
 * and a final refresh back to page one.
 */
package com.example.shuai.anantexi.money;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.example.shuai.anantexi.databinding.FragmentTripBinding;
import com.example.shuai.anantexi.ui.fragment.ValuationRulesFragment;
import com.example.shuai.anantexi.ui.vm.MyTripViewModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TripsTest extends MoneyTestBase {

    @Test
    public void driverSeesPaidTripAndItsFareDetailsAndCallsPassenger() {
        String token = driver("13611000101");
        // The order carries addresses, a passenger number, a tip of 3 and a reward of 2, and is
        // paid in cash.
        trip(token, "{lat:39.90,lng:116.40,originAddr:'国贸',destLat:39.99,destLng:116.47,destAddr:'望京',"
                + "mobile:'13911000101',tipAmount:'3',rewardAmount:'2'}", 2);
        Activity center = userCenter(token);
        click(center, "我的行程");
        Activity trips = open(center);
        MyTripViewModel vm = ((FragmentTripBinding) fragmentBinding(trips)).getViewModel();
        waitFor(() -> vm.observableList.size() == 1);
        settle(100);
        List<String> row = texts(trips.getWindow().getDecorView());
        // the fare of the meter, the start price 10, as the details show it
        assertTrue(row.toString(), row.containsAll(List.of(LocalDate.now().toString(), "已付款", "国贸", "望京", "10.00元")));

        tap(trips, "国贸");
        Activity details = open(trips);
        // The details load after the screen opens; waiting until the fee row shows means that
        // request has answered.
        waitFor(() -> texts(details.getWindow().getDecorView()).contains("-1.00元"));
        List<String> shown = texts(details.getWindow().getDecorView());
        // The trip is begun and ended with no driving in between, so distance and duration read
        // zero; 3.00 is the tip, 2.00 the reward and -1.00 the fee.
        assertTrue(shown.toString(), shown.containsAll(List.of("已付款", "国贸", "望京", "10.00", "10.00元",
                "里程（0.00公里）", "时长费（0分钟）", "3.00元", "2.00元", "-1.00元")));

        ViewGroup callRow = (ViewGroup) withText(details.getWindow().getDecorView(), "联系乘客").getParent();
        // The second child of the row holding the label is the call control.
        callRow.getChildAt(1).performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("13911000101", dialog.getTitleView().getText().toString());
        // Confirming fires an ACTION_DIAL intent whose tel: URI carries the number shown as the
        // dialog title.
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13911000101", dial.getDataString());

        click(details, "计价规则");
        Activity rules = open(details);
        assertTrue(fragment(rules) instanceof ValuationRulesFragment);
        assertTrue(withText(rules.getWindow().getDecorView(), "计价规则") != null);
    }

    @Test
    public void tripListPagesByTenShowsEachDateOnceAndLabelsCancelledAndOpenEndedTrips() throws Exception {
        String token = driver("13611000102");
        // Placed first and cancelled after being taken, this order is the oldest and has no fare.
        long cancelled = server.placeOrder("{lat:39.9,lng:116.4,originAddr:'取消点'}");
        rest("GET", "api/driver/order/rushOrder/" + cancelled, token, null);
        rest("GET", "api/driver/order/cancelOrder/" + cancelled, token, null);
        // Ten cash trips, one online trip and the cancelled order make twelve orders: page one
        // holds ten and page two the last two.
        for (int i = 0; i < 10; i++) {
            trip(token, "{lat:39.9,lng:116.4,originAddr:'起点" + i + "',destLat:39.91,destLng:116.41,destAddr:'终点" + i + "'}", 2);
        }
        // Placed last, this trip is the newest and heads the list; with no destination, the list
        // shows the placeholder text instead.
        trip(token, "{lat:39.9,lng:116.4,originAddr:'无目的地'}", 1);
        Activity center = userCenter(token);
        click(center, "我的行程");
        Activity trips = open(center);
        FragmentTripBinding binding = fragmentBinding(trips);
        MyTripViewModel vm = binding.getViewModel();
        waitFor(() -> vm.observableList.size() == 10);
        // newest first; one date header for the run of rows of the same day
        assertEquals("无目的地", vm.observableList.get(0).tripEntity.getStart());
        assertEquals("乘客目的地", vm.observableList.get(0).tripEntity.getEnd());
        // All orders are made on the same day, so only the first row shows the date header.
        assertEquals(View.VISIBLE, vm.observableList.get(0).tripEntity.getVisibility());
        for (int i = 1; i < 10; i++) assertEquals(View.GONE, vm.observableList.get(i).tripEntity.getVisibility());

        // a load-more lost to the network ends its indicator, and the next one asks for that page again
        network(false);
        binding.twinklingRefreshLayout.startLoadMore();
        settle(500);
        network(true);
        binding.twinklingRefreshLayout.startLoadMore();
        // Page two brings the remaining two orders, with the oldest, the cancelled one, at index
        // 11.
        waitFor(() -> vm.observableList.size() == 12);
        assertEquals("取消点", vm.observableList.get(11).tripEntity.getStart());
        assertEquals("已取消", vm.observableList.get(11).tripEntity.getStatus());
        assertEquals("0.00元", vm.observableList.get(11).tripEntity.getMoney());
        // A further load-more finds no more orders and leaves the count at twelve.
        binding.twinklingRefreshLayout.startLoadMore();
        settle(500);
        assertEquals(12, vm.observableList.size());

        // Refresh starts again at page one and replaces the list with ten rows instead of adding
        // to it.
        binding.twinklingRefreshLayout.startRefresh();
        waitFor(() -> vm.observableList.size() == 10);
        // The extra wait makes sure no later page is appended after the refresh.
        settle(300);
        assertEquals(10, vm.observableList.size());
    }
}
