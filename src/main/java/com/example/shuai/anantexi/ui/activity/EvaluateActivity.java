/*
 * Rating screen for one order. It closes at once with a toast when the intent has no order number.
 * Otherwise it gives EvaluateViewModel the order number and the activity, loads the tags, and
 * refreshes the tags and heading whenever the rating bar changes.
 */
package com.example.shuai.anantexi.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RatingBar;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.databinding.ActivityEvaluateBinding;
import com.example.shuai.anantexi.ui.vm.EvaluateViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class EvaluateActivity extends BaseActivity<ActivityEvaluateBinding, EvaluateViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_evaluate;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();

    }

    @Override
    public void initData() {
        super.initData();
        // A missing or empty orderNo ends the screen before any view model setup or tag request.
        if (TextUtils.isEmpty(getIntent().getStringExtra("orderNo"))) {
            ToastUtils.showShort("订单号为空");
            finish();
            return;
        }
        viewModel.orderNo = getIntent().getStringExtra("orderNo");
        viewModel.activity = this;

        viewModel.getEvaluateTags(this);
        binding.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The rating is truncated to an int before choosing tags, so 4.5 becomes 4. Any
                // rating below 5 sets one heading, and only exactly 5 sets the other.
                viewModel.showTags((int) rating);
                if (rating < 5) {
                    viewModel.label.set("指出不足");
                } else viewModel.label.set("选择好评");
            }
        });
    }
}
