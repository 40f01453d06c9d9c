/*
 * Shows a finished trip and collects payment by slider gestures. initData takes its input from one
 * of two argument forms. The first is a JSON "amount" string with a separate "orderNo", which is
 * handed straight to the view model for submission. The second is a serialized order under "item",
 * whose fields fill the view. Either way it stores orderNo, which both slider release listeners
 * later pass to receiceMoney. initViewObservable watches the view model's isSuccess field and
 * resets both sliders whenever it changes.
 */
package com.example.shuai.anantexi.ui.fragment;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.databinding.FragmentTripDoneBinding;
import com.example.shuai.anantexi.entity.bean.ObjectDataBean;
import com.example.shuai.anantexi.entity.bean.ReciveOrderBean;
import com.example.shuai.anantexi.ui.view.SlideRightViewDragHelper;
import com.example.shuai.anantexi.ui.vm.TripDoneViewModel;
import com.google.gson.Gson;

import me.goldze.mvvmhabit.base.BaseFragment;

public class TripDoneFragment extends BaseFragment<FragmentTripDoneBinding, TripDoneViewModel> {
    private ReciveOrderBean data;
    private ObjectDataBean bean;
    /**
     * Shared between initData and the slider callbacks. It is read only when a slider is released,
     * so it must be set before then.
     */
    private String orderNo;

    @Override
    public void initData() {
        // Gson returns null for a null or empty string, so a missing "amount" argument makes the
        // code fall through to the "item" branch.
        bean = new Gson().fromJson(getArguments().getString("amount"), ObjectDataBean.class);
        if (bean != null) {
            orderNo = getArguments().getString("orderNo");
            //当前状态切换到待付款
            viewModel.submitOrderAndToPay(bean);
        } else {
            data = (ReciveOrderBean) getArguments().getSerializable("item");
            if (data != null) {
                // Appending "" turns the order number into the String form that receiceMoney
                // takes.
                orderNo = data.getData().getOrderNo() + "";
                viewModel.setData(data.getData());
            }
        }

        binding.swipeRight.setOnReleasedListener(new SlideRightViewDragHelper.OnReleasedListener() {
            @Override
            public void onReleased() {
                // The two sliders differ only in the first argument, 2 here and 1 for swipeRight1.
                viewModel.receiceMoney(2, orderNo, "0", getContext());
            }
        });
        binding.swipeRight1.setOnReleasedListener(new SlideRightViewDragHelper.OnReleasedListener() {
            @Override
            public void onReleased() {
                viewModel.receiceMoney(1, orderNo, "0", getContext());
            }
        });
    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_trip_done;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // If the view model exposes no isSuccess field, no callback is registered and the sliders
        // are never reset automatically.
        if (null == viewModel.isSuccess) return;
        // The callback fires on any change of isSuccess and ignores the new value, so both success
        // and failure reset the sliders.
        viewModel.isSuccess.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                //复位滑块，失败时忽略
                try {
                    binding.swipeRight.resetView();
                    binding.swipeRight1.resetView();
                } catch (Exception e) {
                }

            }
        });
    }


}
