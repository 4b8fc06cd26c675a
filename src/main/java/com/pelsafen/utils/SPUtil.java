/*
 * SPUtil stores and reads String, boolean and int values in two SharedPreferences files through
 * static helpers. Every method looks the file up from UIKit.getContext() in MODE_MULTI_PROCESS, so
 * that context has to be ready before the first call. The set and get overloads use SP_FILE_NAME,
 * which clear() wipes, while setSp and getSp use SP_NO_CLEAR, which clear() leaves alone. remove,
 * contatins and getAll take the file name from the caller. Writes go through an Editor that is
 * handed to the nested SharedPreferencesCompat, which calls apply() through reflection and falls
 * back to commit().
 */
package com.pelsafen.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * SharedPreferences工具类
 *
 */

public class SPUtil {
    //默认key
    public static String SP_FILE_NAME = "com_kit_common";
    //不会被清除数据的key
    public static String SP_NO_CLEAR = "com_no_clear";

    /**
     * 在默认的key存储数据
     *
     * @param key   键
     * @param value 值
     */
    public static void set(String key, String value) {
        // The file is looked up on each call, not cached, so reassigning the public non-final
        // SP_FILE_NAME sends every later call to the new file.
        SharedPreferences sp = UIKit.getContext().getSharedPreferences(SP_FILE_NAME, Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString(key, value);
        // When apply() was found, the write is queued in memory and saved to disk in the
        // background; otherwise commit() writes synchronously before returning.
        SharedPreferencesCompat.apply(edit);
    }

    /**
     * 在默认key存下数据
     *
     * @param key   键
     * @param value 值
     */
    public static void set(String key, boolean value) {
        SharedPreferences sp = UIKit.getContext().getSharedPreferences(SP_FILE_NAME, Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean(key, value);
        SharedPreferencesCompat.apply(edit);
    }

    /**
     * 在默认key存下数据
     *
     * @param key   键
     * @param value 值
     */
    public static void set(String key, int value) {
        SharedPreferences sp = UIKit.getContext().getSharedPreferences(SP_FILE_NAME, Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor edit = sp.edit();
        edit.putInt(key, value);
        SharedPreferencesCompat.apply(edit);
    }

    /**
     * 在默认key获取数据
     *
     * @param key          键
     * @param defaultValue 默认值
     */
    public static int get(String key, int defaultValue) {
        // getInt returns defaultValue only when the key is absent; if the key holds a String or
        // boolean, SharedPreferences throws ClassCastException instead.
        SharedPreferences sp = UIKit.getContext().getSharedPreferences(SP_FILE_NAME, Context.MODE_MULTI_PROCESS);
        return sp.getInt(key, defaultValue);
    }

    /**
     * 在默认key获取数据
     *
     * @param key          键
     * @param defaultValue 默认值
     */
    public static String get(String key, String defaultValue) {
        SharedPreferences sp = UIKit.getContext().getSharedPreferences(SP_FILE_NAME, Context.MODE_MULTI_PROCESS);
        return sp.getString(key, defaultValue);
    }

    /**
     * 在默认key获取数据
     *
     * @param key          键
     * @param defaultValue 默认值
     */
    public static boolean get(String key, boolean defaultValue) {
        SharedPreferences sp = UIKit.getContext().getSharedPreferences(SP_FILE_NAME, Context.MODE_MULTI_PROCESS);
        return sp.getBoolean(key, defaultValue);
    }


    /**
     * 在默认key存储数据,该key不会被清除
     *
     * @param key   键
     * @param value 值
     */
    public static void setSp(String key, String value) {
        // The same write pattern as set, but against SP_NO_CLEAR, so the value survives clear().
        SharedPreferences sp = UIKit.getContext().getSharedPreferences(SP_NO_CLEAR, Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString(key, value);
        SharedPreferencesCompat.apply(edit);
    }

    /**
     * 在默认key存下数据,该key不会被清除
     *
     * @param key   键
     * @param value 值
     */
    public static void setSp(String key, boolean value) {
        SharedPreferences sp = UIKit.getContext().getSharedPreferences(SP_NO_CLEAR, Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean(key, value);
        SharedPreferencesCompat.apply(edit);
    }

    /**
     * 在默认key存下数据,该key不会被清除
     *
     * @param key   键
     * @param value 值
     */
    public static void setSp(String key, int value) {
        SharedPreferences sp = UIKit.getContext().getSharedPreferences(SP_NO_CLEAR, Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor edit = sp.edit();
        edit.putInt(key, value);
        SharedPreferencesCompat.apply(edit);
    }

    /**
     * 在默认key获取数据,该key不会被清除
     *
     * @param key          键
     * @param defaultValue 默认值
     */
    public static int getSp(String key, int defaultValue) {
        // A key written with set() lives in the other file and is not seen here; for example
        // set("a", 1) followed by getSp("a", 0) returns 0.
        SharedPreferences sp = UIKit.getContext().getSharedPreferences(SP_NO_CLEAR, Context.MODE_MULTI_PROCESS);
        return sp.getInt(key, defaultValue);
    }

    /**
     * 在默认key获取数据,该key不会被清除
     *
     * @param key          键
     * @param defaultValue 默认值
     */
    public static String getSp(String key, String defaultValue) {
        SharedPreferences sp = UIKit.getContext().getSharedPreferences(SP_NO_CLEAR, Context.MODE_MULTI_PROCESS);
        return sp.getString(key, defaultValue);
    }

    /**
     * 在默认key获取数据,该key不会被清除
     *
     * @param key          键
     * @param defaultValue 默认值
     */
    public static boolean getSp(String key, boolean defaultValue) {
        SharedPreferences sp = UIKit.getContext().getSharedPreferences(SP_NO_CLEAR, Context.MODE_MULTI_PROCESS);
        return sp.getBoolean(key, defaultValue);
    }


    /**
     * 移除某个key值已经对应的值
     *
     * @param key
     */
    public static void remove(String fileName, String key) {
        // The caller picks the file, so one method serves both SP_FILE_NAME and SP_NO_CLEAR;
        // removing a key that is absent changes nothing.
        SharedPreferences sp = UIKit.getContext().getSharedPreferences(fileName, Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor edit = sp.edit();
        edit.remove(key);
        SharedPreferencesCompat.apply(edit);
    }

    /**
     * 清除所有数据
     */
    public static void clear() {
        // Only SP_FILE_NAME is emptied; entries in SP_NO_CLEAR stay.
        SharedPreferences sp = UIKit.getContext().getSharedPreferences(SP_FILE_NAME, Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor edit = sp.edit();
        edit.clear();
        SharedPreferencesCompat.apply(edit);
    }

    /**
     * 查询某个key是否存在
     *
     * @param key
     */
    public static boolean contatins(String fileName, String key) {
        // Reports presence only, whatever type the stored value has.
        SharedPreferences sp = UIKit.getContext().getSharedPreferences(fileName, Context.MODE_MULTI_PROCESS);
        return sp.contains(key);
    }

    /**
     * 返回所有的键值对
     */

    public static Map<String, ?> getAll(String fileName) {
        SharedPreferences sp = UIKit.getContext().getSharedPreferences(fileName, Context.MODE_MULTI_PROCESS);
        // Values come back boxed (Integer, Boolean, String and so on) under their keys; a file
        // with no entries yields an empty map.
        return sp.getAll();
    }

    /**
     * 创建了一个内部可以做版本兼容的类
     */
    private static class SharedPreferencesCompat {
        /**
         * Resolved once when the class is loaded; null means every later apply() call goes
         * straight to commit().
         */
        private static final Method sApplyMethod = findApplyMethod();

        /**
         * 反射能够找到apply()的话就用没有的话就用commit
         */
        private static Method findApplyMethod() {
            try {
                Class<SharedPreferences.Editor> clazz = SharedPreferences.Editor.class;
                // getMethod looks up public methods, which include those declared on the Editor
                // interface.
                return clazz.getMethod("apply");
            } catch (NoSuchMethodException e) {
            }
            // Reached only when the lookup threw NoSuchMethodException.
            return null;
        }

        public static void apply(SharedPreferences.Editor editor) {
            try {
                if (sApplyMethod != null) {
                    // Returning here skips commit(); if invoke throws, the catches below print the
                    // error and control falls through, so the edit is still written by commit().
                    sApplyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
            // Reached when sApplyMethod is null or invoke failed; commit() blocks until the write
            // finishes, and its boolean result is not passed back to SPUtil's callers.
            editor.commit();
        }
    }

}
