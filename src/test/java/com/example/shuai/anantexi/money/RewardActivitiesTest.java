/*
 * Covers two ways to the reward activities the server reports. The first is the home screen's
 * today-activities list, with each item's running or ended state, a load-more lost to the network,
 * and a detail page. The second is the tabbed reward activities screen under my rewards, with a
 * today tab and a history tab. Both tests start from a newly approved driver. The first signs in
 * through stored preferences by hand because it stays on the home screen instead of going to the
 * personal center.
 */
package com.example.shuai.anantexi.money;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.example.shuai.anantexi.databinding.ActivityRewardactivityBinding;
import com.example.shuai.anantexi.databinding.ActivityTodayBinding;
import com.example.shuai.anantexi.ui.activity.MainActivity;
import com.example.shuai.anantexi.ui.activity.RewardActivityActivity;
import com.example.shuai.anantexi.ui.activity.TodayActivity;
import com.example.shuai.anantexi.ui.vm.ItemActivityTodayItemViewModel;
import com.example.shuai.anantexi.ui.vm.ItemActivityTodayViewModel;
import com.example.shuai.anantexi.ui.vm.RewardActivityViewModel;
import com.example.shuai.anantexi.ui.vm.TodayItemViewModel;
import com.example.shuai.anantexi.ui.vm.TodayViewModel;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class RewardActivitiesTest extends MoneyTestBase {

    @Test
    public void todaysActivitiesFromHomeListEachWithItsStateAndOpenTheirDetails() throws Exception {
        // The token and login flag stored in preferences let the main screen start as signed in,
        // the same way userCenter does it.
        SPUtils.getInstance().put("TOKEN", driver("13611000501"));
        SPUtils.getInstance().put("satus_login", true);
        Activity main = launch(MainActivity.class, new Intent());
        // The tap below waits until the app has stored driver status 1, so it does not hit a home
        // screen that has not finished loading.
        waitFor(() -> SPUtils.getInstance().getInt("status_driver") == 1);
        tap(main, "今日活动");
        TodayActivity today = (TodayActivity) open(main);
        TodayViewModel vm = ((ActivityTodayBinding) binding(today)).getViewModel();
        // The server returns three activities for the list.
        waitFor(() -> vm.observableList.size() == 3);
        List<String> rows = new ArrayList<>();
        // activity status 2 (ended) shows 已结束 in place of 进行中; the date loses its time
        for (TodayItemViewModel item : vm.observableList) {
            // Each row joins the title, the date and whichever status label is visible, so a row
            // showing both labels or neither would stand out in the comparison.
            rows.add(item.entity.getTitle() + " " + item.entity.getCreateDate() + " " + (item.status1 == View.VISIBLE ? "进行中" : "")
                    + (item.status2 == View.VISIBLE ? "已结束" : ""));
        }
        assertEquals(List.of("早高峰冲单奖 2020-01-01 进行中", "新司机首单奖 2020-01-01 进行中", "春节服务奖 2020-01-10 已结束"), rows);
        settle(100);
        // a load-more lost to the network ends its indicator
        network(false);
        ((ActivityTodayBinding) binding(today)).twinklingRefreshLayout.startLoadMore();
        // The wait gives the failed request time to end the load-more before the indicator is
        // checked.
        settle(500);
        // The network comes back on here so that the detail request later in this test succeeds.
        network(true);
        assertEquals(View.GONE, withText(today.getWindow().getDecorView(), "正在加载...").getVisibility());
        // The parent of the title view holds that row's own labels, so the status is read for this
        // one row and not from a neighbour.
        ViewGroup ended = (ViewGroup) withText(today.getWindow().getDecorView(), "春节服务奖").getParent();
        assertEquals(View.VISIBLE, withText(ended, "已结束").getVisibility());
        assertEquals(View.GONE, withText(ended, "进行中").getVisibility());

        tap(today, "春节服务奖");
        // The detail screen of the ended activity shows its start and end times, a count and its
        // rule text.
        Activity details = open(today);
        List<String> shown = texts(details.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("春节服务奖", "2020-01-20 00:00:00", "2020-02-05 23:59:59", "3",
                "春节期间完成10单，奖励50元。", "活动已结束")));
    }

    @Test
    public void rewardActivitiesShowTodaysRunningOnesAndTheHistoryTab() {
        Activity center = userCenter(driver("13611000502"));
        click(center, "我的奖励");
        Activity rewards = open(center);
        click(rewards, "奖励活动");
        RewardActivityActivity activities = (RewardActivityActivity) open(rewards);
        ActivityRewardactivityBinding binding = binding(activities);
        RewardActivityViewModel vm = binding.getViewModel();
        // Item 0 is the today tab's page and item 1 the history tab's page.
        ItemActivityTodayViewModel todayPage = vm.items.get(0);
        waitFor(() -> todayPage.observableList.size() == 2);
        assertEquals("今日活动", binding.tabs.getTabAt(0).getText().toString());
        assertEquals("历史活动", binding.tabs.getTabAt(1).getText().toString());
        List<String> rows = new ArrayList<>();
        // Titles arrive wrapped in 【 】 with a trailing space, and getNum holds the note text shown
        // beside the title.
        for (ItemActivityTodayItemViewModel item : todayPage.observableList) rows.add(item.todayEntity.getTitle() + " " + item.todayEntity.getNum());
        assertEquals(List.of("【早高峰冲单奖 】 奖励次日发放", "【新司机首单奖 】 每位司机限一次"), rows);
        settle(100);
        assertTrue(texts(activities.getWindow().getDecorView()).contains("【早高峰冲单奖 】"));
        // The history tab has already loaded a first page of ten without being opened.
        assertEquals(10, vm.items.get(1).observableList.size());
    }
}
