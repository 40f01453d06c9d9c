// Stands in for the MVVM framework me.goldze.mvvmhabit: the activity that shows one fragment.
package me.goldze.mvvmhabit.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Shows the fragment whose class name is the extra FRAGMENT, with the extra BUNDLE as its
 * arguments (BaseViewModel.startContainerActivity). Activity and permission results of requests
 * the activity itself made are passed on to the fragment too.
 */
public class ContainerActivity extends RxAppCompatActivity {
    static final String FRAGMENT = "fragment";
    static final String BUNDLE = "bundle";
    private static final String CONTAINER_ID = "containerId";
    private int containerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored fragment finds its container by the id it had, so the id is kept.
        containerId = savedInstanceState == null ? View.generateViewId() : savedInstanceState.getInt(CONTAINER_ID);
        FrameLayout container = new FrameLayout(this);
        container.setId(containerId);
        setContentView(container);
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            Fragment fragment = Fragment.instantiate(this, intent.getStringExtra(FRAGMENT), intent.getBundleExtra(BUNDLE));
            getSupportFragmentManager().beginTransaction().add(containerId, fragment).commit();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(CONTAINER_ID, containerId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes with upper bits set came from a fragment, and the support library has routed them.
        if ((requestCode >> 16) != 0) return;
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if ((requestCode >> 16) != 0) return;
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
