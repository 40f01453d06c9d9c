// Stand-in for the AppUpdate library's default download manager: downloads over HTTP with
// HttpURLConnection on a background thread into the given folder.
package com.azhon.appupdate.manager;

import com.azhon.appupdate.base.BaseHttpDownloadManager;
import com.azhon.appupdate.listener.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Streams the response on a new thread into downloadPath/apkName and calls the listener on that
 * thread. cancel() only sets a flag that the read loop checks; after the loop stops, the partial
 * file is deleted.
 */
public class HttpDownloadManager extends BaseHttpDownloadManager {
    private final String downloadPath;
    private volatile boolean cancelled;

    public HttpDownloadManager(String downloadPath) {
        this.downloadPath = downloadPath;
    }

    @Override
    public void download(final String apkUrl, final String apkName, final OnDownloadListener listener) {
        cancelled = false;
        new Thread(new Runnable() {
            @Override
            public void run() {
                listener.start();
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(apkUrl).openConnection();
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        throw new java.io.IOException("HTTP " + connection.getResponseCode());
                    }
                    int max = connection.getContentLength();
                    File dir = new File(downloadPath);
                    dir.mkdirs();
                    File apk = new File(dir, apkName);
                    InputStream in = connection.getInputStream();
                    OutputStream out = new FileOutputStream(apk);
                    byte[] buffer = new byte[8192];
                    int progress = 0;
                    int read;
                    try {
                        while (!cancelled && (read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            progress += read;
                            listener.downloading(max, progress);
                        }
                    } finally {
                        out.close();
                        in.close();
                        connection.disconnect();
                    }
                    if (cancelled) {
                        apk.delete();
                        listener.cancel();
                    } else {
                        listener.done(apk);
                    }
                } catch (Exception e) {
                    listener.error(e);
                }
            }
        }).start();
    }

    @Override
    public void cancel() {
        cancelled = true;
    }
}
