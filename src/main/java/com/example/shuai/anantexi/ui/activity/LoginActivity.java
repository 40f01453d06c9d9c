/*
 * Login screen bound to LoginViewModel. initData gives the view model this activity and checks the
 * release or test radio button from the stored "isRelease" flag. initViewObservable turns the view
 * model's cgetObservable countdown into the get-code button's text and clickability.
 */
package com.example.shuai.anantexi.ui.activity;

import android.databinding.Observable;
import android.os.Bundle;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.databinding.ActvityLoginBinding;
import com.example.shuai.anantexi.ui.vm.LoginViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

public class LoginActivity extends BaseActivity<ActvityLoginBinding, LoginViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.actvity_login;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        viewModel.loginActivity = this;
        // Exactly one of the two buttons ends up checked, chosen by the stored flag.
        if (SPUtils.getInstance().getBoolean("isRelease")){
            binding.rbRelease.setChecked(true);
            binding.rbTest.setChecked(false);
        } else {
            binding.rbRelease.setChecked(false);
            binding.rbTest.setChecked(true);
        }
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.cgetObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Guards against a callback arriving after the view model or its uc is gone.
                if (viewModel == null || viewModel.uc == null) return;
                // -1 ends the countdown, making the button show the retry text and become
                // clickable. Any other value is shown as seconds left and blocks taps; for
                // example, 42 gives "已发送（42）S".
                if (viewModel.uc.cgetObservable.get() == -1) {
                    binding.loginTvGetCode.setText("重新获取验证码");
                    binding.loginTvGetCode.setClickable(true);
                } else {
                    binding.loginTvGetCode.setText("已发送（" + viewModel.uc.cgetObservable.get() + "）S");
                    binding.loginTvGetCode.setClickable(false);
                }
            }
        });
    }

}
