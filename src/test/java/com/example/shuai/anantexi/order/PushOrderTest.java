/*
 * Follows orders pushed over the websocket into a listening driver's home list. listening brings a
 * driver through HomeDriver.home and presses the start button, and HomeDriver.order places
 * passenger orders at set distances north. The tests read the list rows, the view model's
 * listOrder and isListChanged, and the phrases logged by the speech synthesizer. Covered are
 * grabbing an order into PickPassengersActivity, ordering by distance, a re-push without
 * duplicates, removal when another driver takes an order, a refused second grab and system message
 * cards.
 */
package com.example.shuai.anantexi.order;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.databinding.ActivityMainBinding;
import com.example.shuai.anantexi.entity.bean.ReciveOrderBean;
import com.example.shuai.anantexi.ui.activity.MainActivity;
import com.example.shuai.anantexi.ui.activity.PickPassengersActivity;
import com.example.shuai.anantexi.ui.vm.MainViewModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;

import static com.example.shuai.anantexi.order.ListenTest.spoke;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PushOrderTest extends HomeDriver {

    @Test
    public void passengerOrderReachesListeningDriverWhoGrabsIt() {
        login("13900100301", 2);
        MainActivity main = listening();
        MainViewModel vm = ((ActivityMainBinding) binding(main)).getViewModel();
        long orderNo = order(800, "\"originAddr\":\"江汉路\",\"destLat\":30.62,\"destLng\":114.29,\"destAddr\":\"天河机场\",\"tipAmount\":3,\"rewardAmount\":2");
        View list = main.findViewById(R.id.lv_order);
        waitFor(() -> texts(list).contains("江汉路"));
        String distance = vm.listOrder.get(0).getEstimateDistance();
        List<String> row = texts(list);
        // The row shows amounts with two decimals, so tip 3 appears as 3.00, while the spoken text
        // checked below uses whole yuan.
        assertTrue(row.toString(), distance.matches("距离\\d+米") && row.containsAll(List.of(distance, "天河机场", "小费3.00元奖励2.00元")));
        // The fare is the text that follows the estimate label in the row.
        assertTrue(row.toString(), row.get(row.indexOf("预估：") + 1).matches("预估车费\\d+\\.\\d\\d元"));
        // The announcement is spoken after a delay, so two seconds of main-looper time pass before
        // checking it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(spoke("实时。" + distance + "，从江汉路到天河机场    小费3元    奖励2元"));

        click(main, "抢单");
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertTrue(spoke("系统抢单中...") && spoke("抢单成功，请主动联系乘客确认上车位置并在指定时间内到达约定地点"));
        assertTrue(vm.listOrder.isEmpty());
        Activity pick = next(main);
        assertEquals(PickPassengersActivity.class, pick.getClass());
        // The pick-up screen receives the pushed order as the serialized item extra.
        assertEquals(orderNo, ((ReciveOrderBean) pick.getIntent().getSerializableExtra("item")).getData().getOrderNo());
        assertTrue(texts(pick.getWindow().getDecorView()).contains("江汉路"));
    }

    @Test
    public void ordersListedByDistanceOnceAndDroppedWhenTakenElsewhere() {
        login("13900100302", 2);
        MainActivity main = listening();
        MainViewModel vm = ((ActivityMainBinding) binding(main)).getViewModel();
        long far = order(1500, "\"originAddr\":\"远处\"");
        long near = order(600, "\"originAddr\":\"近处\"");
        View list = main.findViewById(R.id.lv_order);
        waitFor(() -> texts(list).contains("远处") && texts(list).contains("近处"));
        List<String> rows = texts(list);
        // far was placed first, yet near lists above it, so the list follows distance rather than
        // arrival order.
        assertTrue(rows.toString(), rows.indexOf("近处") < rows.indexOf("远处"));
        // Without destAddr, the row shows this fallback destination text.
        assertTrue(rows.contains("乘客目的地"));
        // each order is announced, the first too though the second came within two seconds
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        for (String place : List.of("远处", "近处")) {
            assertTrue(place, ShadowLog.getLogsForTag("SpeechSynthesizer").stream().anyMatch(l -> l.msg.endsWith("，从" + place + "到乘客目的地")));
        }

        // Stopping and starting again makes the server push both orders afresh, so isListChanged
        // rises by 2 while the list stays at 2 with no duplicates.
        int pushed = vm.isListChanged.get();
        click(main, "收车");
        click(main, "点击出车");
        waitFor(() -> vm.isListChanged.get() == pushed + 2);
        assertEquals(2, vm.listOrder.size());

        // A second driver, logged in with its own token, grabs the far order on the server.
        call("api/driver/order/rushOrder/" + far, null, token("13900100303", 2));
        waitFor(() -> !texts(list).contains("远处"));
        assertEquals(near, vm.listOrder.get(0).getOrderNo());
        assertEquals(1, vm.listOrder.size());
    }

    @Test
    public void grabRefusedWhileAnOrderIsOpen() {
        login("13900100304", 2);
        MainActivity main = listening();
        MainViewModel vm = ((ActivityMainBinding) binding(main)).getViewModel();
        order(500, "");
        order(700, "");
        waitFor(() -> vm.listOrder.size() == 2);
        click(main, "抢单");
        // The first grab takes one order, leaving one in the list.
        waitFor(() -> vm.listOrder.size() == 1);
        // With an order of his own open, the driver's second grab fails and the failure phrase is
        // spoken.
        click(main, "抢单");
        waitFor(() -> spoke("抢单失败，提高服务分抢单更容易"));
    }

    @Test
    public void systemMessageFrameShowsAsCard() {
        login("13900100305", 2);
        // Only home, not listening: the system message arrives without the driver being on duty.
        MainActivity main = home();
        server.sysMsg("13900100305", "明日限行，请注意");
        waitFor(() -> spoke("明日限行，请注意"));
        settle(300);
        List<String> shown = texts(main.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("消息提醒") && shown.contains("明日限行，请注意"));
    }

    /** The home screen of the logged-in driver, listening for orders. */
    private MainActivity listening() {
        MainActivity main = home();
        click(main, "点击出车");
        waitFor(() -> spoke("开始接单啦"));
        return main;
    }
}
