/*
 * Home screen activity that connects its view model to the layout. initData builds the order
 * adapter over viewModel.listOrder, then either leaves for login or starts the first requests.
 * initViewObservable maps view-model observables onto views: order rows, work state, scrolling
 * notices, version updates and message deletion each flow from one field to one callback. The view
 * model holds a back reference to this activity and owns the service intent that onDestroy stops.
 */
package com.example.shuai.anantexi.ui.activity;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.databinding.ActivityMainBinding;
import com.example.shuai.anantexi.ui.MainOrderAdapter;
import com.example.shuai.anantexi.ui.vm.MainDriverMsgViewModel;
import com.example.shuai.anantexi.ui.vm.MainViewModel;
import com.example.shuai.anantexi.ui.vm.MainWorkItemViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * Home screen: driver state and dashboard, the pushed orders to grab while working, notices and
 * messages. Without a login it goes to LoginActivity; "EXIT" (logout, update) does the same.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {
    private MainOrderAdapter adapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // Set before anything else so that view-model calls made below can reach the activity.
        viewModel.activity = this;
        adapter = new MainOrderAdapter(this, viewModel.listOrder);
        // The rush button of a row grabs that order.
        adapter.setListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A new item view model is built for the tapped row each time, and its grab
                // command runs at once.
                new MainWorkItemViewModel(viewModel, viewModel.listOrder.get(position)).newOrderCommand.execute();
            }
        });
        binding.lvOrder.setAdapter(adapter);
        // Without the saved login flag the screen hands off to login and returns, so the EXIT
        // registration and the first requests below never run.
        if (!SPUtils.getInstance().getBoolean("satus_login")) {
            toLogin();
            return;
        }
        Messenger.getDefault().register(this, "EXIT", new BindingAction() {
            @Override
            public void call() {
                toLogin();
            }
        });
        viewModel.userInfo();
        viewModel.checkVersion();
        viewModel.unfinishedOrder();
        // The launching intent is checked as well, so a notification tap that created this screen
        // still opens the messages.
        openMessages(getIntent());
    }

    @Override
    public void initViewObservable() {
        viewModel.isListChanged.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The adapter was given the same listOrder object, so a change signal only needs a
                // redraw.
                adapter.notifyDataSetChanged();
            }
        });
        viewModel.uc.isWork.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Exactly one of the two panels is visible, and the status text switches with
                // them: true shows the work panel and 收车.
                boolean work = viewModel.uc.isWork.get();
                binding.mainLlWork.setVisibility(work ? View.VISIBLE : View.GONE);
                binding.mainLlNoWork.setVisibility(work ? View.GONE : View.VISIBLE);
                viewModel.status.set(work ? "收车" : "点击出车");
            }
        });
        viewModel.noticeStatus.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The notice list is read only when noticeStatus changes, so filling noticeList
                // alone does not update the ticker.
                binding.mainVTv.setTextList(viewModel.noticeList);
                binding.mainVTv.startAutoScroll();
            }
        });
        viewModel.versionData.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                viewModel.startUpdate(viewModel.versionData.get());
            }
        });
        viewModel.deleteItemLiveData.observe(this, new Observer<MainDriverMsgViewModel>() {
            @Override
            public void onChanged(@Nullable MainDriverMsgViewModel item) {
                viewModel.deleteItem(item);
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A running instance receives later notification taps here instead of in initData.
        openMessages(intent);
    }

    /** A click on a push notification starts this screen with "isMesg". */
    private void openMessages(Intent intent) {
        if (intent.getBooleanExtra("isMesg", false)) {
            startActivity(new Intent(this, MessageActivity.class));
        }
    }

    private void toLogin() {
        startActivity(new Intent(this, LoginActivity.class));
        // finish removes the home screen, so going back from login does not return here.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity's EXIT action from the messenger so that toLogin is not called on
        // a destroyed screen.
        Messenger.getDefault().unregister(this);
        if (viewModel.serviceIntent != null) {
            stopService(viewModel.serviceIntent);
        }
    }
}
