package com.example.shuai.anantexi.ui.utils;

import android.app.Activity;

import com.azhon.appupdate.manager.HttpDownloadManager;

/**
 * Downloads the new apk into downloadPath over plain HTTP.
 */
public class MyHttpDownloadManager extends HttpDownloadManager {

    public MyHttpDownloadManager(Activity activity, String downloadPath) {
        super(downloadPath);
    }
}
