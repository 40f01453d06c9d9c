/*
 * Shows a QR code screen whose image address comes from the fragment arguments and is placed in
 * the view model's observable field.
 */
package com.example.shuai.anantexi.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.databinding.FragmentQrcodeBinding;
import com.example.shuai.anantexi.ui.vm.QRCodeViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class QRCodeFragment extends BaseFragment<FragmentQrcodeBinding,QRCodeViewModel>{
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_qrcode;
    }

    @Override
    public void initData() {
        super.initData();
        String imgUrl = getArguments().getString("imgUrl");

        // Setting the ObservableField notifies any views bound to it, so no further calls are
        // needed here; a missing imgUrl key stores null.
        viewModel.imgUrl.set(imgUrl);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
