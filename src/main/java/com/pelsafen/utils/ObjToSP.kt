package com.pelsafen.utils

import android.content.Context
import com.google.gson.Gson
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * 对象以 json 存进 SharedPreferences：文件名与默认键 TAG 都是 spName，类型取自子类声明的 T，
 * 例如 UserManager : ObjToSP<UserBean>("SP_USER")。不随 SPUtil.clear() 清除，删除走 deleteFast。
 */
abstract class ObjToSP<T>(private val spName: String) {

    protected val TAG: String = spName

    private val gson = Gson()

    /** 子类声明的 T，例如 UserBean */
    private val entityType: Type by lazy {
        (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
    }

    private val sp
        get() = UIKit.getContext().getSharedPreferences(spName, Context.MODE_PRIVATE)

    /**
     * 读出 key 下的对象；没有存过或 json 解析失败时为 null
     */
    fun getEntity(key: String): T? {
        val json = sp.getString(key, null) ?: return null
        return try {
            gson.fromJson<T>(json, entityType)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 把对象存到 key 下，null 时删除该键；立即写盘，进程重启后仍可读出
     */
    fun saveEntity(key: String, entity: T?) {
        if (entity == null) {
            deleteFast(key)
            return
        }
        sp.edit().putString(key, gson.toJson(entity)).commit()
    }

    /**
     * 删除 key，内存中立即生效，写盘在后台完成
     */
    fun deleteFast(key: String) {
        sp.edit().remove(key).apply()
    }
}
