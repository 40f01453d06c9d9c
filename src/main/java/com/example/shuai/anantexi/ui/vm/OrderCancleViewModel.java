/*
 * Backs the order-cancelled screen: one command closes it and the other opens ComplaintActivity
 * with the order number.
 */
package com.example.shuai.anantexi.ui.vm;

import android.app.Application;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.example.shuai.anantexi.ui.activity.ComplaintActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class OrderCancleViewModel extends BaseViewModel {


    /**
     * Set by the caller before the appeal command runs; if it is not, the complaint screen gets an
     * empty order number.
     */
    public String orderNo = "";

    public OrderCancleViewModel(@NonNull Application application) {
        super(application);
    }

    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand appealCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("orderNo",orderNo);
            startActivity(ComplaintActivity.class,bundle);
        }
    });
}
