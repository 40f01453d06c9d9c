/*
 * Backs a two-tab pager of reward activities. addPage fills items with two
 * ItemActivityTodayViewModel pages. itemBinding picks the today layout for position 0 and the
 * history layout for any other position, and pageTitles labels each tab from tabNames by the same
 * position. The adapter draws items with these bindings. activity must be set before addPage,
 * because each page is built with it.
 */
package com.example.shuai.anantexi.ui.vm;

import android.app.Activity;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.R;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class RewardActivityViewModel extends BaseViewModel {
    /**
     * pageTitles reads this array by page position, so items can hold at most two pages; a third
     * page would index past the array.
     */
    private String[] tabNames = {"今日活动", "历史活动"};
    public Activity activity;

    //返回按钮事件
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });


    public ObservableList<ItemActivityTodayViewModel> items = new ObservableArrayList<>();
    public ItemBinding<ItemActivityTodayViewModel> itemBinding = ItemBinding.of(new OnItemBind<ItemActivityTodayViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemActivityTodayViewModel item) {
            // The layout is chosen by position, not by item. Page 0 gets the today layout and page
            // 1 the history layout, though both pages are the same type.
            if (position == 0) {
                itemBinding.set(BR.viewModel, R.layout.item_activity_today);
            } else {
                itemBinding.set(BR.viewModel, R.layout.item_activity_history);
            }
        }
    });

    public final BindingViewPagerAdapter.PageTitles<ItemActivityTodayViewModel> pageTitles = new BindingViewPagerAdapter.PageTitles<ItemActivityTodayViewModel>() {
        @Override
        public CharSequence getPageTitle(int position, ItemActivityTodayViewModel item) {
            return tabNames[position];
        }
    };

    public final BindingViewPagerAdapter<ItemActivityTodayViewModel> adapter = new BindingViewPagerAdapter<>();
    //页码选择改变事件
    public BindingCommand<Integer> onPageSelectedCommand = new BindingCommand<>(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer position) {


        }
    });

    public RewardActivityViewModel(@NonNull Application application) {
        super(application);
    }

    public void addPage() {
        items.clear();
        // Runs for i = 1 and i = 2, so it builds exactly two pages at indexes 0 and 1. Clearing
        // first keeps repeated calls from growing the list past tabNames.
        for (int i = 1; i < 3; i++) {
            ItemActivityTodayViewModel item = new ItemActivityTodayViewModel(this, activity);
            items.add(item);
        }
        // Each page loads the data that matches the layout itemBinding gives its position: page 1
        // history, page 0 today.
        items.get(1).requestHistoryData();
        items.get(0).requestTodayData();
    }

}
