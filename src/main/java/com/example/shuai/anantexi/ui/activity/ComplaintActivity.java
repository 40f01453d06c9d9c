/*
 * Complaint screen that prepares ComplaintViewModel before use. It gives the view model this
 * activity and the order number from the intent, then asks it to load evaluation tags. Every
 * toggle of checkbox c is mirrored into the view model's disabled flag.
 */
package com.example.shuai.anantexi.ui.activity;

import android.os.Bundle;
import android.widget.CompoundButton;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.databinding.ActivityComplaintBinding;
import com.example.shuai.anantexi.ui.vm.ComplaintViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

public class ComplaintActivity extends BaseActivity<ActivityComplaintBinding, ComplaintViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_complaint;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.activity = this;
        // Null when the launching intent has no "orderNo" extra.
        viewModel.orderNo = getIntent().getStringExtra("orderNo");
        viewModel.getEvaluateTags(this);
        binding.c.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only toggles made after setup reach the view model; the checkbox's initial state
                // is not copied.
                viewModel.disabled = isChecked;
            }
        });
    }
}
