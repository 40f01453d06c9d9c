/*
 * Message list screen. initData shows a progress dialog and loads the first page, and
 * initViewObservable connects view-model signals to the refresh layout and to a confirm dialog.
 * Pull-to-refresh reloads through the same call, while the view model tells the layout when
 * refreshing or loading more is done. Deletion goes from a row's signal, through the dialog, to
 * delMsgs with that row's message id.
 */
package com.example.shuai.anantexi.ui.activity;

import android.arch.lifecycle.Observer;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.databinding.ActivityMessageBinding;
import com.example.shuai.anantexi.ui.vm.MessageItemViewModel;
import com.example.shuai.anantexi.ui.vm.MessageViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;

/**
 * The driver's messages, paged with pull-to-refresh and load-more; a row's delete button asks
 * first, then deletes the message on the server and drops the row.
 */
public class MessageActivity extends BaseActivity<ActivityMessageBinding, MessageViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_message;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        viewModel.activity = this;
        showDialog("获取数据，请稍等...");
        // The same call with true runs again on each pull-to-refresh below.
        viewModel.requestData(true);
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.onRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                viewModel.requestData(true);
            }
        });
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Each change of finishRefreshing stops the spinner; the value itself is never
                // read.
                binding.twinklingRefreshLayout.finishRefreshing();
            }
        });
        viewModel.uc.finishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.twinklingRefreshLayout.finishLoadmore();
            }
        });
        viewModel.deleteItemLiveData.observe(this, new Observer<MessageItemViewModel>() {
            @Override
            public void onChanged(@Nullable final MessageItemViewModel item) {
                // Nothing is deleted unless the positive button is pressed; the negative button
                // has no callback.
                MaterialDialogUtils.showBasicDialog(MessageActivity.this, "确定删除这条消息吗？")
                        .positiveText("删除")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // The id is sent as a one-element string array, so id 42 becomes
                                // {"42"}. The row item goes along with it.
                                viewModel.delMsgs(new String[]{"" + item.driverMsgEntity.getId()}, item);
                            }
                        })
                        .negativeText("取消")
                        .show();
            }
        });
    }
}
