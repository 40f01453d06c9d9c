/*
 * Collects a driver's registration input: a plate-province choice and two images, requested
 * through avatar_choose and three_insurance_choose. The view model signals each request by
 * changing an observable, and this activity answers with a dialog. The province request gets a
 * single-choice list, and each image request gets a camera or gallery choice handled by the
 * TakePhoto library. Results come back through onActivityResult into TakePhoto, which calls
 * takeSuccess, and the image is passed on to viewModel.upLoadImg. A permission check sits between
 * each TakePhoto call and the picker: invoke records a pending call, and
 * onRequestPermissionsResult resumes it once the user has answered.
 */
package com.example.shuai.anantexi.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.Observable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.databinding.ActivityRegisterBinding;
import com.example.shuai.anantexi.ui.utils.A2bigA;
import com.example.shuai.anantexi.ui.vm.RegisterViewModel;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding, RegisterViewModel>
        implements TakePhoto.TakeResultListener, InvokeListener {
    /**
     * Created lazily by getTakePhoto and reused for capture, gallery and result handling.
     */
    private TakePhoto takePhoto;
    /**
     * Call held back while a permission request is pending; set in invoke and consumed in
     * onRequestPermissionsResult.
     */
    private InvokeParam invokeParam;
    /**
     * Province labels for the picker, refilled from viewModel.dataBean each time the picker opens.
     */
    private List<String> provinces;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.activity = this;
        provinces = new ArrayList<>();
        // The transformation changes only how the plate text is displayed; getText still returns
        // the characters as typed.
        binding.etCarNum.setTransformationMethod(new A2bigA());
    }

    @Override
    public void initViewObservable() {
        viewModel.chooseProvince.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Cleared first so that reopening the picker does not append a second copy of the
                // list.
                provinces.clear();
                for (int index = 0; index < viewModel.dataBean.getData().length; index++) {
                    provinces.add(viewModel.dataBean.getData()[index]);
                }

                MaterialDialogUtils.showSingleListDialog(RegisterActivity.this, "", provinces)
                        .itemsCallbackSingleChoice(0, new MaterialDialog.ListCallbackSingleChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                                KLog.e(which);
                                viewModel.carNum_.set(provinces.get(which));
                                return false;
                            }
                        })
                        .show();
            }
        });

        viewModel.avatar_choose.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                new AlertDialog.Builder(RegisterActivity.this)
                        .setItems(new String[]{"相机", "相册"}, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case 0:
                                        //相机
                                        Uri imageUri = Uri.fromFile(new File(getExternalCacheDir(), System.currentTimeMillis() + ".png"));
                                        getTakePhoto().onPickFromCapture(imageUri);
                                        break;
                                    case 1:
                                        //相册
                                        getTakePhoto().onPickFromGallery();
                                        break;
                                }
                            }
                        })
                        .show();
            }
        });
        // Same dialog and same TakePhoto instance as the avatar request, so both requests end in
        // the one takeSuccess, and upLoadImg is passed only the result and this activity.
        viewModel.three_insurance_choose.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                new AlertDialog.Builder(RegisterActivity.this)
                        .setItems(new String[]{"相机", "相册"}, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case 0:
                                        //相机
                                        Uri imageUri = Uri.fromFile(new File(getExternalCacheDir(), System.currentTimeMillis() + ".png"));
                                        getTakePhoto().onPickFromCapture(imageUri);
                                        break;
                                    case 1:
                                        //相册
                                        getTakePhoto().onPickFromGallery();
                                        break;
                                }
                            }
                        })
                        .show();
            }
        });
    }

    /**
     * Wraps a TakePhotoImpl in a proxy from TakePhotoInvocationHandler, with this activity as the
     * InvokeListener, so each call on the returned object first goes through invoke for a
     * permission check. Compression with the default config is enabled once, when the instance is
     * created.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
            takePhoto.onEnableCompress(CompressConfig.ofDefaultConfig(), true);
        }
        return takePhoto;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Turns the raw grant results into a TPermissionType, then lets PermissionManager resume
        // or drop the call saved in invokeParam.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Only a WAIT result, which means permissions were requested and the answer is still
        // pending, stores the call for later.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto must see the camera and gallery results before the base class does; without
        // this, takeSuccess is never reached.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void takeSuccess(TResult result) {
        TImage image = result.getImage();
        Log.d("RegisterActivity", "compressPath：" + image.getCompressPath());
        Log.d("RegisterActivity", "getOriginalPath:" + image.getOriginalPath());
        // The whole result goes to the view model for upload; the two log lines only record the
        // compressed and original paths.
        viewModel.upLoadImg(result, this);
    }

    /**
     * Failures and cancels are ignored, so the form stays as it was.
     */
    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

}
