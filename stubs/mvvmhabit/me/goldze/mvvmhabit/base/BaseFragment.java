// Stands in for the MVVM framework me.goldze.mvvmhabit: the base of the screens that are fragments.
package me.goldze.mvvmhabit.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * initParam in onCreate; the layout initContentView inflated in onCreateView; in onViewCreated the
 * view model of type VM bound as variable initVariableId, its UI events followed, initData,
 * initViewObservable, registerRxBus.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends RxFragment implements BaseViewModel.Host {
    protected V binding;
    protected VM viewModel;
    private MaterialDialog dialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = BaseViewModel.of(this, getActivity().getApplication());
        binding.setVariable(initVariableId(), viewModel);
        viewModel.setHost(this);
        initData();
        initViewObservable();
        viewModel.registerRxBus();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewModel.removeRxBus();
        if (viewModel.isHost(this)) viewModel.setHost(null);
        dismissDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null) viewModel.onDestroy();
    }

    /** The layout resource of the screen. */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /** The binding variable id that takes the view model. */
    public abstract int initVariableId();

    /** Reads the arguments, before the view is made. */
    public void initParam() {
    }

    public void initData() {
    }

    /** Follows the view model's observables. */
    public void initViewObservable() {
    }

    /** Shows the screen's progress dialog, or changes its text when shown. */
    @Override
    public void showDialog(String title) {
        dialog = BaseViewModel.progressDialog(dialog, getActivity(), title);
    }

    @Override
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
