/*
 * Wraps one TodayActivityEntity as a list row owned by a TodayViewModel. The constructor turns the
 * entity's activity status into a pair of visibilities. goDetailsCommand opens TodayDetailFragment
 * with the entity in a Bundle under "data".
 */
package com.example.shuai.anantexi.ui.vm;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.example.shuai.anantexi.entity.bean.TodayActivityEntity;
import com.example.shuai.anantexi.ui.fragment.TodayDetailFragment;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class TodayItemViewModel extends ItemViewModel<TodayViewModel> {
    public TodayActivityEntity entity;
    public int status1 = View.VISIBLE;
    public int status2 = View.GONE;

    public BindingCommand goDetailsCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", entity);
            // Navigation runs through the owning TodayViewModel passed to the constructor.
            viewModel.startContainerActivity(TodayDetailFragment.class.getCanonicalName(),bundle);

        }
    });

    public TodayItemViewModel(@NonNull TodayViewModel viewModel, TodayActivityEntity entity) {
        super(viewModel);
        this.entity = entity;
        // Status 2 hides the first view and shows the second; any other value, such as 1, does the
        // reverse. These are plain ints, so they are read when bound and changes are not pushed.
        if (entity.getActivityStatus()==2){
            status1=View.GONE;
            status2=View.VISIBLE;
        }else {
            status1=View.VISIBLE;
            status2=View.GONE;
        }


    }

}
