package com.example.shuai.anantexi.ui.activity;

import android.os.Bundle;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.databinding.ActivityUserCenterBinding;
import com.example.shuai.anantexi.ui.vm.UserCenterViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Personal center: the driver's name and plate, and the entries to settings, profile, car, trips,
 * wallet, rewards and daily statements.
 */
public class UserCenterActivity extends BaseActivity<ActivityUserCenterBinding, UserCenterViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_user_center;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        viewModel.requestCar(this);
    }
}
