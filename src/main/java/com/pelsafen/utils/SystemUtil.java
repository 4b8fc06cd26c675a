/*
 * Reads this app's version code and name from PackageManager. Both go through packageInfo, which
 * returns null when the lookup throws NameNotFoundException.
 */
package com.pelsafen.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * 系统信息
 */
public class SystemUtil {
    /**
     * 本应用版本号，取不到时为 0
     */
    public static int getVersionCode() {
        PackageInfo info = packageInfo();
        if (info == null) {
            return 0;
        }
        // From Android P the long version code is read. The int cast keeps its low 32 bits, which
        // hold the plain versionCode, and drops versionCodeMajor.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? (int) info.getLongVersionCode() : info.versionCode;
    }

    /**
     * 本应用版本名，取不到时为空串
     */
    public static String getVerName() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    private static PackageInfo packageInfo() {
        Context context = UIKit.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
