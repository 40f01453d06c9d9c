/*
 * Declares logging: a typed message at a level, plus register/unregister pairs for an app-wide
 * crash handler and per-Activity capture, each reporting success as a boolean.
 */
package com.example.shuai.anantexi.log.manager;

import android.app.Activity;

/**
 * 日志管理
 */
public interface ILogManager {
	
	public abstract boolean log(String type, String message, int level);
	
	/**
	 * 注册捕获应用程序异常错误接口
	 */
	public abstract boolean registerCrashHandler();
	
	/**
	 * 反注册捕获应用程序异常错误接口
	 */
	public abstract boolean unregisterCrashHandler();

    /**
     * 注册Activity捕获
     */
    public abstract boolean registerActivity(Activity activity);

    /**
     * 反注册Activity捕获
     */
    public abstract boolean unregisterActivity(Activity activity);
}
