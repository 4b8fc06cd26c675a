/*
 * Converts between JSON and Java objects using one shared Gson that writes HTML characters
 * unescaped. The parsing methods catch every exception, print it, and return null or a list
 * instead of throwing.
 */
package com.pelsafen.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson工具类
 */
public class GsonUtil {
    /**
     * disableHtmlEscaping writes characters such as < > & = ' as they are instead of as unicode
     * escapes.
     */
    private static final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    /**
     * 对象转json，null 转为 "null"
     */
    public static String obj2Json(Object obj) {
        return gson.toJson(obj);
    }

    /**
     * json转对象，json 为空或格式不对时返回 null
     */
    public static <T> T json2Obj(String json, Class<T> cls) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return gson.fromJson(json, cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * json数组转列表，json 为空或格式不对时返回空列表
     */
    public static <T> List<T> json2List(String json, Class<T> cls) {
        List<T> list = new ArrayList<>();
        if (json == null || json.isEmpty()) {
            return list;
        }
        try {
            // Each element is parsed on its own with cls, so no generic type token is needed. JSON
            // that is not an array throws here and yields the empty list. If an element fails, the
            // elements parsed before it stay in the list.
            for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
                list.add(gson.fromJson(element, cls));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }
}
