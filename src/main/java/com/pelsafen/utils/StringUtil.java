/*
 * Cuts a string into chunks of a fixed size, in order.
 */
package com.pelsafen.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 字符串工具类
 */
public class StringUtil {
    /**
     * 按固定长度切分，最后一段可能较短，例如 ("abcdefg", 3) 为 [abc, def, g]；null 或空串返回空列表
     */
    public static List<String> splitStringByLength(String str, int length) {
        List<String> list = new ArrayList<>();
        // length <= 0 returns empty, because the step i += length would never move the loop
        // forward.
        if (str == null || str.isEmpty() || length <= 0) {
            return list;
        }
        for (int i = 0; i < str.length(); i += length) {
            // Math.min caps the final end. For a 7-char string, length 3 and i = 6, it is min(7,
            // 9) = 7.
            list.add(str.substring(i, Math.min(str.length(), i + length)));
        }
        return list;
    }
}
