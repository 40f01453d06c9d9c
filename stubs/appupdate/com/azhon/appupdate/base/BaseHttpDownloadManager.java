// Stand-in for the AppUpdate library's base download manager: fetches an apk URL into a file named
// apkName and reports to the listener. UpdateConfiguration.setHttpManager takes a custom one.
package com.azhon.appupdate.base;

import com.azhon.appupdate.listener.OnDownloadListener;

public abstract class BaseHttpDownloadManager {
    public abstract void download(String apkUrl, String apkName, OnDownloadListener listener);

    public abstract void cancel();
}
