/*
 * Opens the phone dialer for the number held in the view model. Each time the view model's
 * makePhoneObservable signal changes, it requests the CALL_PHONE permission through RxPermissions.
 * If the permission is granted it starts a dial intent for that number; otherwise it shows a short
 * toast.
 */
package com.example.shuai.anantexi.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.databinding.Observable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.databinding.FragmentLinkusBinding;
import com.example.shuai.anantexi.ui.vm.LinkUsViewModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class LinkUsFragment extends BaseFragment<FragmentLinkusBinding, LinkUsViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_linkus;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.makePhoneObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // A new RxPermissions wrapper, bound to the host activity, is created on every
                // signal.
                RxPermissions rxPermissions = new RxPermissions(getActivity());
                rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(final Boolean granted) throws Exception {
                        if (granted) {
                            // ACTION_DIAL only puts the number into the dialer, so the user still
                            // has to press call. The phone value is read when the permission
                            // result arrives, so the latest number is used.
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + viewModel.phone.get()));
                            startActivity(intent);
                        } else {
                            // The toast text reports that the permission was refused.
                            ToastUtils.showShort("权限被拒绝");
                        }
                    }
                });
            }
        });
    }
}
