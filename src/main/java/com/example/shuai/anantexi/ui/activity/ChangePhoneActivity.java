/*
 * Screen bound to ChangePhoneViewModel that handles the view model's request to place a phone
 * call. When makePhoneObservable changes, it requests CALL_PHONE at that moment. If granted, it
 * opens the dialer prefilled with a fixed number; if refused, it shows a short toast. The layout
 * and binding variable reach the base activity through initContentView and initVariableId.
 */
package com.example.shuai.anantexi.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.databinding.Observable;
import android.net.Uri;
import android.os.Bundle;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.databinding.ActivityChangephoneBinding;
import com.example.shuai.anantexi.ui.vm.ChangePhoneViewModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ChangePhoneActivity extends BaseActivity<ActivityChangephoneBinding, ChangePhoneViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_changephone;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        // Any property change starts the flow regardless of the new value, so the view model only
        // needs to notify.
        viewModel.uc.makePhoneObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // A new RxPermissions is built per request, and the user's answer arrives later in
                // the Consumer.
                RxPermissions rxPermissions = new RxPermissions(ChangePhoneActivity.this);
                rxPermissions
                        .request(Manifest.permission.CALL_PHONE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean){
                                    // ACTION_DIAL only opens the dialer with the number filled in;
                                    // the user still has to start the call.
                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                    Uri data = Uri.parse("tel:12345678900");
                                    intent.setData(data);
                                    startActivity(intent);
                                }else {
                                    ToastUtils.showShort("权限被拒绝");
                                }
                            }
                        });

            }
        });
    }
}
