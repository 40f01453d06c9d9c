/*
 * Uploads a photo for vehicle certification and reports the stored result back to the calling
 * screen. type holds which document is being photographed and is not set in this class.
 * photoCommand flips takePhoto each time it runs. upLoadImg builds a multipart body from the photo
 * result, maps type to the server's upload code and posts it with the saved token. On status 200
 * it broadcasts the type and the returned data under one message token and closes the screen;
 * otherwise it shows a toast.
 */
package com.example.shuai.anantexi.ui.vm;

import android.app.Activity;
import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;

import com.example.shuai.anantexi.entity.bean.EmptyDataBean;
import com.example.shuai.anantexi.service.ApiService;
import com.example.shuai.anantexi.ui.utils.RetrofitClient;
import com.jph.takephoto.model.TResult;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Description：
 * 车辆认证
 */
public class ChooseLicenseViewModel extends BaseViewModel {
    public ChooseLicenseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * -1 means no document is chosen. upLoadImg sends 0 for it, and for any other value outside 0
     * to 2.
     */
    public ObservableInt type = new ObservableInt(-1);
    public ObservableBoolean takePhoto = new ObservableBoolean(false);

    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand photoCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            takePhoto.set(!takePhoto.get());
        }
    });

    //图片上传
    public void upLoadImg(TResult result, Activity activity) {
        MultipartBody.Part requestFile;
        RequestBody requestBody;
        // The compressed file is used when the photo library produced one, otherwise the original
        // file. Both are sent as image/png under form field "file" with the name "1.png".
        if (result.getImage().getCompressPath() != null) {
            requestBody = RequestBody.create(MediaType.parse("image/png"), new File(result.getImage().getCompressPath()));
        } else {
            requestBody = RequestBody.create(MediaType.parse("image/png"), new File(result.getImage().getOriginalPath()));
        }
        requestFile = MultipartBody.Part.createFormData("file", "1.png", requestBody);
        int type;
        // The screen index is not sent as it is: 0 becomes 1, 1 becomes 3, 2 becomes 2 and
        // anything else becomes 0, so type 1 uploads with code 3.
        if (this.type.get() == 0) {
            type = 1;
        } else if (this.type.get() == 1) {
            type = 3;
        } else if (this.type.get() == 2) {
            type = 2;
        } else {
            type = 0;
        }
        RetrofitClient.getInstance().create(ApiService.class)
                .upLoadImg(type, requestFile, SPUtils.getInstance().getString("TOKEN"))
                .compose(RxUtils.bindToLifecycle(activity))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("图片上传中，请稍等...");
                    }
                })
                .subscribe(new Consumer<EmptyDataBean>() {
                    @Override
                    public void accept(EmptyDataBean emptyDataBean) throws Exception {
                        dismissDialog();
                        if (emptyDataBean.getStatus() == 200) {
                            // The message carries the screen index, not the mapped code, joined to
                            // the returned data with a dash. For example, when type is 1 it is
                            // "1-" followed by the data.
                            Messenger.getDefault().send(ChooseLicenseViewModel.this.type.get() + "-" + emptyDataBean.getData(), "MESSAGE_PHOTOD_DRIVERLICENSE");
                            finish();
                        } else {
                            ToastUtils.showShort(emptyDataBean.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        throwable.printStackTrace();
                        dismissDialog();
                        ToastUtils.showShort(throwable.message);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissDialog();
                    }
                });
    }
}
