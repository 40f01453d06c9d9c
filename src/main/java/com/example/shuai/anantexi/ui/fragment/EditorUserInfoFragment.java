/*
 * Binds the fragment_editor_userinfo layout to an EditorUserInfoViewModel and, after the base
 * setup, calls the view model's getImgUrl once. It registers no observers and reads no arguments.
 */
package com.example.shuai.anantexi.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.databinding.FragmentEditorUserinfoBinding;
import com.example.shuai.anantexi.ui.vm.EditorUserInfoViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class EditorUserInfoFragment extends BaseFragment<FragmentEditorUserinfoBinding, EditorUserInfoViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_editor_userinfo;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.getImgUrl();
    }
}
