/*
 * Wraps one wallet entry for a list row; tapping opens the reward details fragment with that
 * entry.
 */
package com.example.shuai.anantexi.ui.vm;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.example.shuai.anantexi.entity.WalletEntity;
import com.example.shuai.anantexi.ui.fragment.RewardDetailsFragment;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class WalletItemViewModel extends ItemViewModel<MyWalletViewModel> {

    public WalletEntity walletEntity;

    public WalletItemViewModel(@NonNull MyWalletViewModel viewModel, WalletEntity walletEntity) {
        super(viewModel);
        this.walletEntity = walletEntity;
    }
    //查看详情
    public BindingCommand goDetailsCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {


            // Entries that cannot show details do nothing on tap.
            if(walletEntity.isCanDetails()){


                Bundle bundle = new Bundle();
                // The entity goes under "item", the key RewardDetailsFragment reads.
                bundle.putSerializable("item", walletEntity);

                viewModel.startContainerActivity(RewardDetailsFragment.class.getCanonicalName(), bundle);
            }

        }
    });
}
