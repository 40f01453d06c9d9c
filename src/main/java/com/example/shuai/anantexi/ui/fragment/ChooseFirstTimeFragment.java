/*
 * Lets the user pick a date. On setup it opens a year-month-day TimeSelector ranging from
 * 1960-01-01 up to today. It then passes the picked date to the view model's showTime, tagged with
 * the type from the fragment arguments. A type of 1 also swaps the header image for the
 * car_register_date picture.
 */
package com.example.shuai.anantexi.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.databinding.FragmentFirsttimeBinding;
import com.example.shuai.anantexi.entity.TimeEntity;
import com.example.shuai.anantexi.ui.vm.ChooseFirstimeViewModel;

import java.util.Calendar;

import me.goldze.mvvmhabit.base.BaseFragment;

import org.feezu.liuli.timeselector.TimeSelector;

public class ChooseFirstTimeFragment extends BaseFragment<FragmentFirsttimeBinding, ChooseFirstimeViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_firsttime;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        if (getArguments() != null) {
            if (getArguments().getInt("type") == 1) {
                binding.firstimeIv.setImageResource(R.mipmap.car_register_date);
            }
        }
        // Calendar.MONTH is zero-based, so 1 is added. The parts are not zero-padded, so the fifth
        // of March in year Y gives the upper bound "Y-3-5 15:20".
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        TimeSelector timeSelector = new TimeSelector(getActivity(), new TimeSelector.ResultHandler() {
            @Override
            public void handle(String time) {
                TimeEntity timeEntity = new TimeEntity();
                // Without arguments the type is 0, as getInt gives for a missing key.
                timeEntity.setType(getArguments() == null ? 0 : getArguments().getInt("type"));
                // The selector returns the date and the time separated by a space, and only the
                // date part is kept, so "yyyy-MM-dd HH:mm" becomes "yyyy-MM-dd".
                String[] t = time.split(" ");
                timeEntity.setTime(t[0]);
                viewModel.showTime(timeEntity);
            }
        }, "1960-01-01 15:20", year + "-" + month + "-" + day + " 15:20");
        timeSelector.setMode(TimeSelector.MODE.YMD);
        timeSelector.show();
    }
}
