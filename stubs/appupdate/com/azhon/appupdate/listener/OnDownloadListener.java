// Stand-in for the AppUpdate library's download listener: told when a download starts, as it
// progresses, and when it ends, is cancelled or fails.
package com.azhon.appupdate.listener;

import java.io.File;

public interface OnDownloadListener {
    void start();

    void downloading(int max, int progress);

    void done(File apk);

    void cancel();

    void error(Exception e);
}
