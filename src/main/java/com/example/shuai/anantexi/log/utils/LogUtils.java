package com.example.shuai.anantexi.log.utils;

import android.content.Context;

import java.io.File;

/**
 * Where the app's log is written (by LogManager) and read for upload.
 */
public class LogUtils {

    public static String getLogFileName(Context context) {
        return new File(context.getFilesDir(), "log.txt").getAbsolutePath();
    }
}
