/*
 * Shows the verification-code step for a new phone number: the number from the arguments goes into
 * the view model, which is then asked for a code right away.
 */
package com.example.shuai.anantexi.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.databinding.FragmentSetNewPhoneCodeBinding;
import com.example.shuai.anantexi.ui.vm.SetNewPhoneCodeViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class SetNewPhoneCodeFragment extends BaseFragment<FragmentSetNewPhoneCodeBinding, SetNewPhoneCodeViewModel> {

    private String phone;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_set_new_phone_code;
    }

    @Override
    public void initParam() {
        // Read here so that phone is ready when initData runs; a missing key gives null.
        phone = getArguments().getString("phone");
    }

    @Override
    public void initData() {
        viewModel.phone.set(phone);
        // Called after the phone field is set, so the view model holds the number when the code
        // request starts; the request runs each time initData does.
        viewModel.getCode(getActivity());
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
