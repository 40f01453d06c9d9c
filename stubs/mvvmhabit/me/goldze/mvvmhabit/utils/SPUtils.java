// Stands in for the MVVM framework me.goldze.mvvmhabit: reads and writes the app's SharedPreferences.
package me.goldze.mvvmhabit.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class SPUtils {
    private final SharedPreferences sp;

    private SPUtils(SharedPreferences sp) {
        this.sp = sp;
    }

    /** The application's default preferences (Android keeps one instance of them). */
    public static SPUtils getInstance() {
        return new SPUtils(PreferenceManager.getDefaultSharedPreferences(Utils.getContext()));
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    /** "" when unset. */
    public String getString(String key) {
        return sp.getString(key, "");
    }

    /** -1 when unset. */
    public int getInt(String key) {
        return sp.getInt(key, -1);
    }

    /** false when unset. */
    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }
}
