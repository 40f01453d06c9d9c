// Stands in for the MVVM framework me.goldze.mvvmhabit: the base of the screens that are activities.
package me.goldze.mvvmhabit.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.afollestad.materialdialogs.MaterialDialog;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * In onCreate, in this order: initParam, the layout initContentView bound, the view model of type VM
 * bound as variable initVariableId, its UI events followed, initData, initViewObservable,
 * registerRxBus. Being a LifecycleProvider, it serves RxUtils.bindToLifecycle.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends RxAppCompatActivity implements BaseViewModel.Host {
    protected V binding;
    protected VM viewModel;
    private MaterialDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = BaseViewModel.of(this, getApplication());
        binding.setVariable(initVariableId(), viewModel);
        viewModel.setHost(this);
        initData();
        initViewObservable();
        viewModel.registerRxBus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.removeRxBus();
        viewModel.onDestroy();
        if (viewModel.isHost(this)) viewModel.setHost(null);
        dismissDialog();
    }

    /** The layout resource of the screen. */
    public abstract int initContentView(Bundle savedInstanceState);

    /** The binding variable id that takes the view model. */
    public abstract int initVariableId();

    /** Reads the intent, before the layout is set. */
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
        dialog = BaseViewModel.progressDialog(dialog, this, title);
    }

    @Override
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
