/*
 * Shows the wallet record list with three filter tabs. On start it marks the first tab selected,
 * then asks the view model for user info and for records. When the view model's checkType signal
 * changes, the callback highlights exactly one of the three tab views, maps the tab to a direction
 * value, resets paging and fetches again. Finish signals from the view model stop the refresh
 * layout's pull-down and load-more animations.
 */
package com.example.shuai.anantexi.ui.fragment;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.databinding.FragmentWalletBinding;
import com.example.shuai.anantexi.ui.vm.MyWalletViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class MyWalletFragment extends BaseFragment<FragmentWalletBinding,MyWalletViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_wallet;
    }

    @Override
    public void initData() {
        super.initData();

        showDialog("");

        //默认为0:全部
        binding.walletTvAll.setSelected(true);

        // Both calls are started here one after the other; getData uses whatever direction and
        // pageNow the view model already holds, since initData sets neither.
        viewModel.userInfo(getActivity());

        viewModel.getData();
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.checkType.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Tab index maps to direction as follows: 0 gives 3, 1 gives 1, and any other
                // value falls to the else branch and gives 2. For example, checkType 2 selects
                // walletTvOut and sets direction 2.
                if(viewModel.uc.checkType.get() == 0){
                    binding.walletTvAll.setSelected(true);
                    binding.walletTvIn.setSelected(false);
                    binding.walletTvOut.setSelected(false);
                    //全部类型
                    viewModel.direction = 3;
                    // Paging restarts at 1 so the new filter's list begins at its first page
                    // instead of continuing the previous filter's page count.
                    viewModel.pageNow = 1;

                }else if(viewModel.uc.checkType.get() == 1){
                    binding.walletTvAll.setSelected(false);
                    binding.walletTvIn.setSelected(true);
                    binding.walletTvOut.setSelected(false);
                    //收入
                    viewModel.direction = 1;
                    viewModel.pageNow = 1;
                }else{
                    binding.walletTvAll.setSelected(false);
                    binding.walletTvIn.setSelected(false);
                    binding.walletTvOut.setSelected(true);
                    //支出
                    viewModel.direction = 2;
                    viewModel.pageNow  =1;
                }

                // One request per tab change, sent after direction and pageNow are updated so that
                // it uses the new filter.
                viewModel.getData();
            }
        });

        //下拉刷新
        viewModel.uc.onRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
            }
        });

        //结束刷新
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.twinklingRefreshLayout.finishRefreshing();
            }
        });
        //结束加载
        viewModel.uc.finishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.twinklingRefreshLayout.finishLoadmore();
            }
        });
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
