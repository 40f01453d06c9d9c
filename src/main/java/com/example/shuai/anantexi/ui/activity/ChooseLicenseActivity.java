/*
 * Screen for taking a license photo with the camera or picking one from the gallery, then handing
 * the result to ChooseLicenseViewModel. The intent extra "type" picks which license is shown and
 * is copied into the view model. When the view model's takePhoto observable fires, a two-item
 * dialog starts capture or pick through a lazily built TakePhoto. Results flow from
 * onActivityResult into TakePhoto and then to takeSuccess. Permission checks go through invoke,
 * which saves a pending call so onRequestPermissionsResult can resume it.
 */
package com.example.shuai.anantexi.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.Observable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.databinding.ActivityLicenseBinding;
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

import me.goldze.mvvmhabit.base.BaseActivity;

public class ChooseLicenseActivity extends BaseActivity<ActivityLicenseBinding, ChooseLicenseViewModel> implements TakePhoto.TakeResultListener, InvokeListener {
    private TakePhoto takePhoto;
    /**
     * Pending TakePhoto call saved by invoke while the system permission prompt is open.
     * onRequestPermissionsResult passes it on so the call can continue.
     */
    private InvokeParam invodeParam;
    private int type;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_license;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Falls back to -1 when the launching intent has no "type" extra.
        type = getIntent().getIntExtra("type", -1);
    }

    @Override
    public void initData() {
        super.initData();
        // Only type 2 swaps the image and caption. Any other value, including -1, keeps the
        // layout's default.
        if (type == 2) {
            binding.licenseIv.setImageResource(R.mipmap.vehicle);
            binding.licenseTv.setText("行驶证");
        }
        viewModel.type.set(type);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // TakePhoto must see every result so it can finish a capture or pick and call back
        // takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initViewObservable() {
        viewModel.takePhoto.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The item index maps straight to the action: 0 captures with the camera and 1
                // picks from the gallery.
                new AlertDialog.Builder(ChooseLicenseActivity.this).setItems(new String[]{"相机", "相册"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        switch (which) {
                            case 0:
                                // The capture target is a new file in the external cache
                                // directory, named by the current time in milliseconds.
                                Uri imageUri = Uri.fromFile(new File(getExternalCacheDir(), System.currentTimeMillis() + ".png"));
                                getTakePhoto().onPickFromCapture(imageUri);
                                break;
                            case 1:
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
        // Hands the result and this activity to the view model, where the upload happens.
        viewModel.upLoadImg(result, this);
    }

    /**
     * Failures are dropped without any message, and so are cancels below.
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
        // TakePhoto's permission manager interprets the result and then resumes or drops the saved
        // invodeParam.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invodeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // The check result goes back to TakePhoto. Only WAIT, meaning the prompt is still pending,
        // keeps the call for later.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invodeParam = invokeParam;
        }
        return type;
    }

    /**
     * Built on first use. Wrapping TakePhotoImpl in TakePhotoInvocationHandler routes its calls
     * through invoke for permission checks, and compression is enabled with the default config.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
            takePhoto.onEnableCompress(CompressConfig.ofDefaultConfig(),true);
        }
        return takePhoto;
    }
}
