/*
 * Process-wide logger. getManager hands out one instance bound to the application context, and log
 * sends each entry to logcat and appends a timestamped line to the file LogUtils names. Activities
 * register and unregister their simple class names so that a crash entry can list the screens that
 * were open. The crash handler wraps the default handler found at registration, logging first and
 * then passing the exception on.
 */
package com.example.shuai.anantexi.log.manager;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.example.shuai.anantexi.log.utils.LogUtils;

import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Writes each entry to logcat and appends it to the log file of LogUtils, which the driver can
 * upload after a trip. The crash handler writes uncaught exceptions there too.
 */
public class LogManager implements ILogManager {

    private static LogManager manager;
    private final Context context;
    private final List<String> activities = new ArrayList<>();
    private Thread.UncaughtExceptionHandler previousHandler;

    private LogManager(Context context) {
        // Keeping the application context rather than the passed one stops the singleton from
        // holding on to an Activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized LogManager getManager(Context context) {
        if (manager == null) {
            manager = new LogManager(context);
        }
        return manager;
    }

    @Override
    public synchronized boolean log(String type, String message, int level) {
        // The "" prefix turns a null message into the text "null" before it reaches logcat.
        Log.println(level, type, "" + message);
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA).format(new Date());
        // The writer opens in append mode and is closed by try-with-resources after each entry.
        // Any failure to write makes log return false instead of throwing.
        try (PrintWriter out = new PrintWriter(new FileWriter(LogUtils.getLogFileName(context), true))) {
            out.println(time + " " + type + ": " + message);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean registerCrashHandler() {
        // Only the first registration saves the previous handler, so a second registration does
        // not make the new handler wrap the earlier one from this class.
        if (previousHandler == null) {
            previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        }
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                log("Crash", "页面" + activities + " " + Log.getStackTraceString(e), Log.ERROR);
                if (previousHandler != null) {
                    previousHandler.uncaughtException(thread, e);
                }
            }
        });
        return true;
    }

    @Override
    public boolean unregisterCrashHandler() {
        Thread.setDefaultUncaughtExceptionHandler(previousHandler);
        return true;
    }

    @Override
    public synchronized boolean registerActivity(Activity activity) {
        return activities.add(activity.getClass().getSimpleName());
    }

    @Override
    public synchronized boolean unregisterActivity(Activity activity) {
        return activities.remove(activity.getClass().getSimpleName());
    }
}
