/*
 * City list screen bound to CityListViewModel. initData asks the view model to load its data,
 * passing the activity. Each later change of the view model's search property makes the activity
 * call the view model's setData again.
 */
package com.example.shuai.anantexi.ui.activity;

import android.databinding.Observable;
import android.os.Bundle;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.databinding.ActivityCityListBinding;
import com.example.shuai.anantexi.ui.vm.CityListViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

public class CityListActivity extends BaseActivity<ActivityCityListBinding, CityListViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_city_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.requestData(this);
    }

    @Override
    public void initViewObservable() {
        // The new value is not read here; every change simply calls setData.
        viewModel.search.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                viewModel.setData();
            }
        });
    }
}
