/*
 * Lets the user pick an image from the camera or the gallery and passes the result to the view
 * model for upload. A change of the view model's photoType opens a two-item chooser. The choice
 * goes to a lazily built TakePhoto instance whose calls are wrapped with runtime permission
 * checks. Permission results and activity results are forwarded back to that instance, which
 * reports through takeSuccess, takeCancel or takeFail.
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
import com.example.shuai.anantexi.databinding.ActivityPerfectInfoBinding;
import com.example.shuai.anantexi.ui.vm.PerfectInfoViewModel;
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

/**
 * 完善信息视图
 */
public class PerfectInfoActivity extends BaseActivity<ActivityPerfectInfoBinding,PerfectInfoViewModel>
        implements InvokeListener, TakePhoto.TakeResultListener{

    /**
     * Created on first use by getTakePhoto; every photo call goes through this one instance.
     */
    private TakePhoto takePhoto;
    /**
     * Holds the call waiting on a permission check, so that onRequestPermissionsResult can pass it
     * back to PermissionManager.
     */
    private InvokeParam invokeParam;
    private int type;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Any change of photoType opens the chooser; the new value itself is not read here.
        viewModel.photoType.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                new AlertDialog.Builder(PerfectInfoActivity.this)
                        .setItems(new String[]{"相机", "相册"}, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case 0:
                                        // Camera shots go to a new file in the external cache,
                                        // named after the current millisecond count, so each
                                        // capture gets its own file.
                                        Uri uri = Uri.fromFile(new File(getExternalCacheDir(), System.currentTimeMillis() + ".png"));
                                        getTakePhoto().onPickFromCapture(uri);
                                        break;
                                    case 1:
                                        getTakePhoto().onPickFromGallery();
                                        break;
                                }
                            }
                        })
                        .show();
            }
        });
    }

    public TakePhoto getTakePhoto(){
        if (takePhoto==null){
            // Binding through TakePhotoInvocationHandler routes each call through invoke() for a
            // permission check first. Compression is turned on with the default config.
            takePhoto= (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this,this));
            takePhoto.onEnableCompress(CompressConfig.ofDefaultConfig(),true);
        }
        return takePhoto;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Converts the grant result, then lets PermissionManager handle the invokeParam stored by
        // invoke() with that result.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type= PermissionManager.checkPermission(TContextWrap.of(this),invokeParam.getMethod());
        // Only a WAIT result stores the param, so it is available when the permission answer
        // arrives.
        if (PermissionManager.TPermissionType.WAIT.equals(type)){
            this.invokeParam=invokeParam;
        }
        return type;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto handles the result first so that a captured or picked image can reach
        // takeSuccess.
        getTakePhoto().onActivityResult(requestCode,resultCode,data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void takeSuccess(TResult result) {
        // Passes the taken image and this activity to the view model for upload.
        viewModel.upLoadImg(result,this);
    }

    /**
     * Cancel and failure are ignored, and no message is shown.
     */
    @Override
    public void takeCancel() {

    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_perfect_info;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
