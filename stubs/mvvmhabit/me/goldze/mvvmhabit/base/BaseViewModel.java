// Stands in for the MVVM framework me.goldze.mvvmhabit: the base of the screens' view models.
package me.goldze.mvvmhabit.base;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelStoreOwner;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;

import java.lang.reflect.ParameterizedType;

import me.goldze.mvvmhabit.bus.Messenger;

/**
 * Its UI events (start a screen, finish, progress dialog) act on the screen that shows it, a
 * BaseActivity or BaseFragment: at once on the main thread, posted there from other threads, and
 * dropped while no screen shows it.
 */
public class BaseViewModel extends AndroidViewModel {
    /** What a screen does for its view model. */
    interface Host {
        void showDialog(String title);

        void dismissDialog();
    }

    private Host host;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    /** The bundle's entries become the intent's extras. */
    public void startActivity(final Class<?> clz, final Bundle bundle) {
        onHost(() -> {
            Activity activity = hostActivity();
            Intent intent = new Intent(activity, clz);
            if (bundle != null) intent.putExtras(bundle);
            activity.startActivity(intent);
        });
    }

    /** Opens the fragment of that class name in a ContainerActivity. */
    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    /** Opens the fragment of that class name in a ContainerActivity, the bundle as its arguments. */
    public void startContainerActivity(final String canonicalName, final Bundle bundle) {
        onHost(() -> {
            Activity activity = hostActivity();
            Intent intent = new Intent(activity, ContainerActivity.class).putExtra(ContainerActivity.FRAGMENT, canonicalName);
            if (bundle != null) intent.putExtra(ContainerActivity.BUNDLE, bundle);
            activity.startActivity(intent);
        });
    }

    public void showDialog() {
        showDialog("请稍后...");
    }

    public void showDialog(final String title) {
        onHost(() -> host.showDialog(title));
    }

    public void dismissDialog() {
        onHost(() -> host.dismissDialog());
    }

    /** Finishes the activity of the screen. */
    public void finish() {
        onHost(() -> hostActivity().finish());
    }

    /** Called once the screen is set up: subscribe to RxBus here. */
    public void registerRxBus() {
    }

    /** Called when the screen goes: undo registerRxBus here. */
    public void removeRxBus() {
    }

    /** Called when the screen is destroyed. */
    public void onDestroy() {
    }

    @Override
    protected void onCleared() {
        Messenger.getDefault().unregister(this);
    }

    private Activity hostActivity() {
        return host instanceof Fragment ? ((Fragment) host).getActivity() : (Activity) host;
    }

    private void onHost(final Runnable event) {
        Runnable guarded = () -> {
            if (host != null) event.run();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) guarded.run();
        else new Handler(Looper.getMainLooper()).post(guarded);
    }

    /** The view model of the screen's class, for the type given as the 2nd type argument of its base class. */
    @SuppressWarnings("unchecked")
    static <VM extends BaseViewModel> VM of(ViewModelStoreOwner screen, Application application) {
        Class<VM> type = (Class<VM>) ((ParameterizedType) screen.getClass().getGenericSuperclass()).getActualTypeArguments()[1];
        return new ViewModelProvider(screen, new ViewModelProvider.AndroidViewModelFactory(application)).get(type);
    }

    /** Lets the screen act on the view model's UI events; null stops it. */
    void setHost(Host host) {
        this.host = host;
    }

    boolean isHost(Host host) {
        return this.host == host;
    }

    /** Shows the progress dialog with the title, making it if null. */
    static MaterialDialog progressDialog(MaterialDialog dialog, Context context, String title) {
        if (dialog == null) {
            dialog = new MaterialDialog.Builder(context).content(title).progress(true, 0).canceledOnTouchOutside(false).build();
        } else {
            dialog.setContent(title);
        }
        dialog.show();
        return dialog;
    }
}
