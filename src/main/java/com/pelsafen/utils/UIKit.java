/*
 * Gives code that has no Context the application Context, and runs tasks on the main thread
 * through one Handler shared by every caller.
 */
package com.pelsafen.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.pelsafen.base.BaseApplication;

/**
 * 全局上下文与主线程任务
 */
public class UIKit {
    /**
     * The Handler is bound to the main Looper, so runnables posted from any thread run on the UI
     * thread.
     */
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    /**
     * 应用上下文，即 BaseApplication，其 onCreate 之前调用会抛异常
     */
    public static Context getContext() {
        return BaseApplication.Companion.get();
    }

    /**
     * 主线程执行
     */
    public static void post(Runnable runnable) {
        sHandler.post(runnable);
    }

    /**
     * 主线程延时执行
     *
     * @param runnable 任务
     * @param delay    延时毫秒
     */
    public static void postDelayed(Runnable runnable, long delay) {
        sHandler.postDelayed(runnable, delay);
    }
}
