/*
 * Picks a user photo from the camera or the gallery through the TakePhoto library and passes each
 * successful result, with the activity, to the view model's upLoadImg. The view model's takePhoto
 * signal opens a two-item chooser dialog. The lazily built TakePhoto instance then runs the
 * capture or gallery pick, receives results through onActivityResult, and reports back through
 * takeSuccess, takeFail or takeCancel. Permission checks go through invoke, which keeps the
 * pending InvokeParam while a request is waiting; onRequestPermissionsResult later hands it back.
 */
package com.example.shuai.anantexi.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.Observable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.databinding.FragmentUserPhotoBinding;
import com.example.shuai.anantexi.ui.vm.ChooseLicenseViewModel;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseFragment;

public class ChooseUserPhotoFragment extends BaseFragment<FragmentUserPhotoBinding, ChooseLicenseViewModel> implements TakePhoto.TakeResultListener, InvokeListener {
    /**
     * Created on first use by getTakePhoto and reused afterwards.
     */
    private TakePhoto takePhoto;
    /**
     * The call that is waiting on a runtime permission; it is set only in invoke when the check
     * returns WAIT and is read in onRequestPermissionsResult.
     */
    private InvokeParam invokeParam;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_user_photo;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.type.set(1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to TakePhoto first so it can finish a capture or gallery pick it started;
        // getTakePhoto builds the instance if none exists yet.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initViewObservable() {
        viewModel.takePhoto.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                new AlertDialog.Builder(getActivity()).setItems(new String[]{"相机", "相册"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        switch (which) {
                            case 0:
                                // Each capture writes to a new file named after the current time
                                // in milliseconds, inside the app's external cache folder.
                                Uri imageUri = Uri.fromFile(new File(getActivity().getExternalCacheDir(), System.currentTimeMillis() + ".png"));
                                //通过拍照获取照片
                                getTakePhoto().onPickFromCapture(imageUri);
                                break;
                            case 1:
                                //通过相册选择照片
                                getTakePhoto().onPickFromGallery();
                                break;
                        }
                    }
                }).show();
            }
        });
    }

    @Override
    public void takeSuccess(TResult result) {
        viewModel.upLoadImg(result, getActivity());
    }

    /**
     * Failures and cancels do nothing, so no result reaches the view model.
     */
    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The raw results are first mapped to a permission type, and then the stored invokeParam
        // is handed back so that a granted call can go ahead.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(getActivity(), type, invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // Only a WAIT result stores the parameters; any other result leaves the earlier
        // invokeParam in place.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Binding through TakePhotoInvocationHandler wraps the instance so that its calls pass
            // through invoke for permission checks; compression uses the library's default config.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
            takePhoto.onEnableCompress(CompressConfig.ofDefaultConfig(), true);
        }
        return takePhoto;
    }
}
