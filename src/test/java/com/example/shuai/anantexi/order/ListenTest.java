/*
 * Covers the start-and-stop listening button on the home screen. spoke reads what the app passed
 * to speech from the SpeechSynthesizer log. The title, the work panel's visibility and the
 * isListening flag show whether the driver is on duty. A press made while network(false) is in
 * effect must leave that state unchanged, and a driver whose socket never connected is refused
 * with a toast.
 */
package com.example.shuai.anantexi.order;

import android.content.Intent;
import android.view.View;

import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.databinding.ActivityMainBinding;
import com.example.shuai.anantexi.ui.activity.MainActivity;
import com.example.shuai.anantexi.ui.vm.MainViewModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import me.goldze.mvvmhabit.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ListenTest extends HomeDriver {

    @Test
    public void driverStartsAndStopsListening() throws Exception {
        login("13900100201", 2);
        MainActivity main = home();
        MainViewModel vm = ((ActivityMainBinding) binding(main)).getViewModel();
        // a start the network lost leaves the driver off duty
        network(false);
        click(main, "点击出车");
        // A fixed wait, since a lost request produces no speech to wait for.
        settle(500);
        assertEquals("首页", vm.title.get());
        assertEquals(View.GONE, main.findViewById(R.id.main_ll_work).getVisibility());
        network(true);

        click(main, "点击出车");
        waitFor(() -> spoke("开始接单啦"));
        assertEquals("接单大厅", vm.title.get());
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_ll_work).getVisibility());
        assertTrue(SPUtils.getInstance().getBoolean("isListening"));
        // and a stop it lost leaves him listening
        network(false);
        click(main, "收车");
        settle(500);
        assertEquals("接单大厅", vm.title.get());
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_ll_work).getVisibility());
        network(true);

        click(main, "收车");
        waitFor(() -> spoke("停止接单啦"));
        assertEquals("首页", vm.title.get());
        assertEquals(View.GONE, main.findViewById(R.id.main_ll_work).getVisibility());
        assertFalse(SPUtils.getInstance().getBoolean("isListening"));
        // An order 300 m away, placed after stopping, must not reach the list within a second.
        order(300, "");
        settle(1000);
        assertTrue(vm.listOrder.isEmpty());
    }

    @Test
    public void listeningRefusedWhileSocketDown() {
        login("13900100202", 2);
        // Launched without home, so WSService is never built and the socket never connects.
        MainActivity main = launch(MainActivity.class, new Intent());
        settle(500);
        click(main, "点击出车");
        assertEquals("服务器连接中,请稍后再试，如一直连接中，请重启app", ShadowToast.getTextOfLatestToast());
        assertEquals("首页", ((MainViewModel) ((ActivityMainBinding) binding(main)).getViewModel()).title.get());
        assertEquals(View.GONE, main.findViewById(R.id.main_ll_work).getVisibility());
    }

    /**
     * Only an exact "speak: " line counts; a logged phrase that merely contains the text does not
     * match.
     */
    static boolean spoke(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SpeechSynthesizer")) {
            if (item.msg.equals("speak: " + text)) return true;
        }
        return false;
    }
}
