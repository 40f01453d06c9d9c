/*
 * Backs the about screen: it shows the running app's version name, closes the screen, and checks
 * the server for a newer build. checkVersion sends the current version name and the stored token,
 * and shows a wait dialog while the request runs. On a status-200 reply it compares version names,
 * and a differing name hands the response data to startUpdate. startUpdate builds the update
 * library's configuration and download manager, registers this object as the download listener and
 * starts the APK download, so mContext must already be assigned by the owning screen.
 */
package com.example.shuai.anantexi.ui.vm;

import android.app.Application;
import android.content.Context;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.os.Environment;
import android.support.annotation.NonNull;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnButtonClickListener;
import com.azhon.appupdate.listener.OnDownloadListener;
import com.azhon.appupdate.manager.DownloadManager;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.base.MyApplication;
import com.example.shuai.anantexi.entity.bean.CheckVersionBean;
import com.example.shuai.anantexi.service.ApiService;
import com.example.shuai.anantexi.ui.utils.RetrofitClient;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class AboutUsViewModel extends BaseViewModel implements OnButtonClickListener, OnDownloadListener {
    /**
     * Null until startUpdate has run, then holds the manager that performs the download.
     */
    private DownloadManager manager;
    /**
     * Set from outside; startUpdate passes it to DownloadManager.getInstance, so it has to be
     * assigned before checkVersion can lead to a download.
     */
    public Context mContext;

    /**
     * Read once when the view model is built, so it shows the version name the app reported at
     * that moment.
     */
    public ObservableField<String> version = new ObservableField<>(MyApplication.versionName);

    public AboutUsViewModel(@NonNull Application application) {
        super(application);
    }

    //返回
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    //检查版本更新
    public BindingCommand checkVersionCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            checkVersion();
        }
    });

    //责任约定
    public BindingCommand deal01Command = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ToastUtils.showShort("责任约定");
        }
    });

    //隐私政策
    public BindingCommand deal02Command = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ToastUtils.showShort("隐私政策");
        }
    });


    //检查版本更新
    public void checkVersion(){
        // The first argument is the constant 0 and the token comes from shared preferences under
        // TOKEN; the two transformers set the threads and turn failures into the ResponseThrowable
        // seen by the error consumer.
        RetrofitClient.getInstance().create(ApiService.class)
                .checkVersion(0, MyApplication.versionName, SPUtils.getInstance().getString("TOKEN"))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("请稍等...");
                    }
                })
                .subscribe(new Consumer<CheckVersionBean>() {
                    @Override
                    public void accept(CheckVersionBean bean) throws Exception {
                        // The dialog is dismissed in the success, error and completion handlers,
                        // so it closes however the request ends.
                        dismissDialog();
                        if (bean.getStatus() == 200) {
                            // A status-200 reply without data makes this block throw, and the
                            // exception is only printed, so the user sees no message in that case.
                            try {
                                String appVersion = bean.getData().getAppVersion();
                                // Plain string equality: any difference counts as an update, for
                                // example a local 1.2.0 against a server 1.1.0, not only a higher
                                // server version.
                                if (MyApplication.versionName.equals(appVersion)){
                                    ToastUtils.showShort("已是最新版本");
                                }else{
                                    startUpdate(bean.getData());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            ToastUtils.showShort(bean.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // Every transport or conversion failure shows the same generic message,
                        // and the details go only to the stack trace.
                        dismissDialog();
                        throwable.printStackTrace();
                        ToastUtils.showShort("服务器开小差了！");
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissDialog();
                    }
                });
    }

    /**
     * Only the download URL, the new version name, the changelog text and the forced-update flag
     * come from the server; the file name, the folder, the icon and the version code 10000 are
     * fixed.
     */
    private void startUpdate(CheckVersionBean.DataBean bean){
        UpdateConfiguration configuration = new UpdateConfiguration()
                //输出错误日志
                .setEnableLog(true)
                //下载完成自动跳动安装页面
                .setJumpInstallPage(true)
                //设置按钮文字的颜色
                .setDialogButtonTextColor(Color.WHITE)
                //设置是否显示通知栏进度
                .setShowNotification(true)
                //设置是否支持断点下载
                .setBreakpointDownload(true)
                //设置是否强制更新
                .setForcedUpgrade(bean.isIsForceUpdate())
                //设置更新进度的监听
                .setOnDownloadListener(this);
        // The manager is obtained from mContext and kept in the field, so mContext has to be set
        // before this line runs.
        manager = DownloadManager.getInstance(mContext);
        // The APK is written as appupdate.apk inside the AppUpdate folder on external storage, so
        // every update uses the same file name.
        manager.setApkName("appupdate.apk")
                .setApkUrl(bean.getDownloadUrl())
                .setShowNewerToast(true)
                //将UpdateConfiguration添加到manager中
                .setConfiguration(configuration)
                //设置下载的路径
                .setDownloadPath(Environment.getExternalStorageDirectory() + "/AppUpdate")
                //设置新版本的安装包版本号
                .setApkVersionCode(10000)
                //设置新版本的安装包版本名称
                .setApkVersionName(bean.getAppVersion())
                .setSmallIcon(R.mipmap.logo)
                //设置更新日志
                .setApkDescription(bean.getContent())
                //开始下载
                .download();
    }

    /**
     * The remaining methods satisfy OnButtonClickListener and OnDownloadListener; startUpdate
     * registers this object for download events, and every body is empty, so this class takes no
     * action on any of them.
     */
    @Override
    public void onButtonClick(int id) {

    }

    @Override
    public void start() {

    }

    @Override
    public void downloading(int max, int progress) {

    }

    @Override
    public void done(File apk) {

    }

    @Override
    public void cancel() {

    }

    @Override
    public void error(Exception e) {

    }
}
