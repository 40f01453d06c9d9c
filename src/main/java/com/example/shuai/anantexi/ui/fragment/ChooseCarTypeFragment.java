/*
 * Starts the view model's data request with the host activity during setup. It then re-runs the
 * view model's setData each time the search observable changes, so the shown data is rebuilt
 * whenever that signal fires.
 */
package com.example.shuai.anantexi.ui.fragment;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.databinding.FragmentCarTypeBinding;
import com.example.shuai.anantexi.ui.vm.ChooseCarTypeViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class ChooseCarTypeFragment extends BaseFragment<FragmentCarTypeBinding, ChooseCarTypeViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_car_type;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.requestData(getActivity());
    }

    @Override
    public void initViewObservable() {
        // initViewObservable does not call super, so this is the only callback registered here.
        // setData runs on every change notification of search, whatever its value.
        viewModel.search.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                viewModel.setData();
            }
        });
    }
}
