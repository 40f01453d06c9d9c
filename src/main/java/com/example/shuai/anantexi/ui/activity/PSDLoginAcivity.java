/*
 * Shows the password login layout and, in initData, gives its view model a reference to this
 * activity.
 */
package com.example.shuai.anantexi.ui.activity;

import android.os.Bundle;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.databinding.ActivityPwdLoginBinding;
import com.example.shuai.anantexi.ui.vm.PWDLoginViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

public class PSDLoginAcivity extends BaseActivity<ActivityPwdLoginBinding,PWDLoginViewModel> {

    @Override
    public void initData() {
        // Set on each initData call so that the view model holds the current activity.
        viewModel.activity=PSDLoginAcivity.this;

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pwd_login;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
