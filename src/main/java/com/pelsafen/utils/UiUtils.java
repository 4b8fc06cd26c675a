/*
 * Converts dp to pixels using the system display density.
 */
package com.pelsafen.utils;

import android.content.res.Resources;

/**
 * 尺寸换算
 */
public class UiUtils {
    /**
     * dp 转 px，四舍五入
     */
    public static int dp2px(float dp) {
        // Example: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
