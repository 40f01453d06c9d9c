/*
 * Shows the details of one activity. initData copies each field of the TodayActivityEntity passed
 * in the fragment arguments into the view model's observable fields, and the layout binds to those
 * fields through the viewModel variable.
 */
package com.example.shuai.anantexi.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.databinding.FragmentTodayDetailBinding;
import com.example.shuai.anantexi.entity.bean.TodayActivityEntity;
import com.example.shuai.anantexi.ui.vm.TodayDetailViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class TodayDetailFragment extends BaseFragment<FragmentTodayDetailBinding, TodayDetailViewModel> {
    @Override
    public void initData() {
        // The arguments must hold a serializable TodayActivityEntity under "data". If the key is
        // missing, the cast yields null and the first getter call below throws a
        // NullPointerException.
        TodayActivityEntity entity = (TodayActivityEntity) getArguments().getSerializable("data");
        // Setting each observable field notifies the bound layout, so the view updates without any
        // manual view code.
        viewModel.title.set(entity.getTitle());
        viewModel.beginTime.set(entity.getBeginTime());
        viewModel.endTime.set(entity.getEndTime());
        viewModel.id.set(entity.getId());
        viewModel.content.set(entity.getContent());
        viewModel.notes.set(entity.getNotes());
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_today_detail;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
