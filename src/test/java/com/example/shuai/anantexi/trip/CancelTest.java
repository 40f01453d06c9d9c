/*
 * Cancels a taken order from the pickup screen and from the waiting screen, then checks the toast,
 * the server's order status of 9, and the screen opened next. In the first test, the driver then
 * appeals through the complaint screen, picks a tag, blocks the passenger and submits. The second
 * test marks arrival on the server before cancelling, which turns the cancellation into a charged
 * one.
 */
package com.example.shuai.anantexi.trip;

import android.app.Activity;

import com.example.shuai.anantexi.databinding.ActivityComplaintBinding;
import com.example.shuai.anantexi.ui.activity.ComplaintActivity;
import com.example.shuai.anantexi.ui.activity.PickPassengersActivity;
import com.example.shuai.anantexi.ui.activity.WaitPassengersActivity;
import com.example.shuai.anantexi.ui.fragment.OrderCancleFragment;
import com.example.shuai.anantexi.ui.vm.ComplaintViewModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 7: cancel the order after the exemption check, and appeal it. */
public class CancelTest extends TripTest {

    @Test
    public void cancelsFreeOfChargeAndAppeals() {
        driver("13911170001");
        // The argument to takenOrder is the destination address, and null means an order without
        // one.
        long orderNo = takenOrder(null);
        PickPassengersActivity pick = resume(PickPassengersActivity.class);
        click(pick, "取消订单");
        answer("确认取消");
        waitFor(pick::isFinishing);
        // taken within the free minutes: no fault of the driver's
        assertEquals("免责取消订单", ShadowToast.getTextOfLatestToast());
        assertEquals(9, server.order(orderNo).get("orderStatus"));

        Activity cancelled = next(pick);
        // Screen opened after the cancel must host the cancellation fragment, and its appeal
        // button leads to the complaint screen.
        assertTrue(fragment(cancelled) instanceof OrderCancleFragment);
        click(cancelled, "申诉");
        ComplaintActivity complaint = (ComplaintActivity) next(cancelled);
        ComplaintViewModel vm = ((ActivityComplaintBinding) binding(complaint)).getViewModel();
        // Four appeal tags must load before the taps. The settle lets the list render so the tags
        // can be found by their text.
        waitFor(() -> vm.observableList.size() == 4);
        settle(200);
        click(complaint, "乘客爽约");
        click(complaint, "屏蔽该乘客");
        assertTrue(vm.isEnable.get());
        vm.content.set("乘客没有出现");
        click(complaint, "提交");
        waitFor(complaint::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // After one tag is chosen, only tag id 1 is kept, and tapping the block option sets
        // disabled.
        assertEquals("[1]", vm.tagIds.toString());
        assertTrue(vm.disabled);
    }

    @Test
    public void cancelAfterArrivalIsChargedButStillGoesThrough() {
        driver("13911170002");
        long orderNo = takenOrder("北京南站");
        // Arrival is reported over REST before the waiting screen is resumed, so the cancel
        // happens at the pickup point.
        rest("api/driver/order/arriveAgreeAddr/" + orderNo, token, null);
        WaitPassengersActivity wait = resume(WaitPassengersActivity.class);
        click(wait, "取消订单");
        answer("确认取消");
        waitFor(wait::isFinishing);
        // at the pickup point before the passenger is late: the driver's fault
        assertEquals("有责取消订单，支付费用", ShadowToast.getTextOfLatestToast());
        assertEquals(9, server.order(orderNo).get("orderStatus"));
        // Only the "fragment" extra is checked here: it names the cancellation fragment.
        assertEquals(OrderCancleFragment.class.getCanonicalName(), next(wait).getIntent().getStringExtra("fragment"));
    }
}
