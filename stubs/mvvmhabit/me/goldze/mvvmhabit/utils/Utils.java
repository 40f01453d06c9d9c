// Stands in for the MVVM framework me.goldze.mvvmhabit: the application context for the utilities.
package me.goldze.mvvmhabit.utils;

import android.content.Context;

final class Utils {
    private Utils() {
    }

    /** The running Application, asked of the process's ActivityThread, so that no start-up call is needed. */
    static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application context", e);
        }
    }
}
