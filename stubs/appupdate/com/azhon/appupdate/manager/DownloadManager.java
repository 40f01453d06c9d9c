// Stand-in for the AppUpdate library's DownloadManager: download() acts only for a version code above
// the app's own, and then asks first with a plain dialog showing the description (update, and cancel
// unless the update is forced). Update fetches apkUrl as apkName into the download folder through the
// configured (or the default HTTP) manager, reports to the configuration's listener on the main
// thread, and opens the install page when done.
package com.azhon.appupdate.manager;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.azhon.appupdate.base.BaseHttpDownloadManager;
import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;

import java.io.File;

/**
 * Chained setters store the settings until download(). download() compares apkVersionCode with the
 * installed versionCode, and only the dialog's update button starts the HTTP manager, whose
 * callbacks are relayed to the main thread. Unlike the library, the download runs without a
 * service or a progress notification.
 */
public class DownloadManager {
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String apkName;
    private String apkUrl;
    private String downloadPath;
    private UpdateConfiguration configuration;
    private int apkVersionCode;
    private String apkVersionName = "";
    private String apkDescription;

    private DownloadManager(Context context) {
        this.context = context;
    }

    /** A fresh manager each time: callers set everything before download(). */
    public static DownloadManager getInstance(Context context) {
        return new DownloadManager(context);
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    /**
     * Ignored. When no newer version is found, the library shows a toast, while download() here
     * just returns.
     */
    public DownloadManager setShowNewerToast(boolean showNewerToast) {
        return this;
    }

    public DownloadManager setApkVersionCode(int apkVersionCode) {
        this.apkVersionCode = apkVersionCode;
        return this;
    }

    public DownloadManager setApkVersionName(String apkVersionName) {
        this.apkVersionName = apkVersionName;
        return this;
    }

    /**
     * Ignored, because no download notification is shown here. The library uses this icon for its
     * notification.
     */
    public DownloadManager setSmallIcon(int smallIcon) {
        return this;
    }

    /**
     * Ignored. The library builds a FileProvider content Uri with this authority for the install
     * page, while install() here passes a plain file Uri.
     */
    public DownloadManager setAuthorities(String authorities) {
        return this;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        this.apkDescription = apkDescription;
        return this;
    }

    public void download() {
        try {
            if (apkVersionCode <= context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode) {
                return;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        final UpdateConfiguration config = configuration != null ? configuration : new UpdateConfiguration();
        AlertDialog.Builder dialog = new AlertDialog.Builder(context)
                .setTitle("发现新版本" + apkVersionName)
                .setMessage(apkDescription)
                .setCancelable(!config.isForcedUpgrade())
                .setPositiveButton("更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        start(config);
                    }
                });
        if (!config.isForcedUpgrade()) {
            dialog.setNegativeButton("取消", null);
        }
        dialog.show();
    }

    private void start(final UpdateConfiguration config) {
        BaseHttpDownloadManager http = config.getHttpManager() != null
                ? config.getHttpManager() : new HttpDownloadManager(downloadPath);
        http.download(apkUrl, apkName, new OnDownloadListener() {
            @Override
            public void start() {
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener().start();
                    }
                });
            }

            @Override
            public void downloading(final int max, final int progress) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener().downloading(max, progress);
                    }
                });
            }

            @Override
            public void done(final File apk) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener() != null) {
                            listener().done(apk);
                        }
                        if (config.isJumpInstallPage()) {
                            install(apk);
                        }
                    }
                });
            }

            @Override
            public void cancel() {
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener().cancel();
                    }
                });
            }

            @Override
            public void error(final Exception e) {
                Log.e("DownloadManager", "download failed: " + apkUrl, e);
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener().error(e);
                    }
                });
            }

            private OnDownloadListener listener() {
                return config.getOnDownloadListener();
            }

            private void post(Runnable runnable) {
                if (config.getOnDownloadListener() != null) {
                    main.post(runnable);
                }
            }
        });
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            // No installer, or a file Uri that the platform refuses to hand out.
            Log.e("DownloadManager", "cannot open the install page for " + apk, e);
        }
    }
}
