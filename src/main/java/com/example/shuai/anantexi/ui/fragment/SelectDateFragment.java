/*
 * Lets the user pick a day on a calendar view and stores the chosen day in the view model as a
 * yyyyMMdd string, updated on every selection event.
 */
package com.example.shuai.anantexi.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.databinding.FragmentSelectDateBinding;
import com.example.shuai.anantexi.ui.vm.SelectDateViewModel;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import me.goldze.mvvmhabit.base.BaseFragment;

public class SelectDateFragment extends BaseFragment<FragmentSelectDateBinding, SelectDateViewModel>{


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_select_date;
    }

    @Override
    public void initData() {
        super.initData();
        binding.calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                // Starts from the current time and then overwrites the year, month and day, so
                // only the date part matters for the formatted result.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, date.getDate().getYear());
                // CalendarDay months run from 1 to 12 while Calendar.MONTH runs from 0 to 11,
                // hence the minus one: month 3, day 5 becomes MONTH 2 and formats to a string
                // ending in 0305.
                calendar.set(Calendar.MONTH, date.getDate().getMonthValue()-1);
                calendar.set(Calendar.DATE, date.getDate().getDayOfMonth());
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                // The selected flag is not checked, so every selection event overwrites date with
                // the tapped day.
                viewModel.date = sdf.format(calendar.getTime());
            }
        });
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
