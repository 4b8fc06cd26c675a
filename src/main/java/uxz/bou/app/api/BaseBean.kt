package uxz.bou.app.api

/**
 * 接口返回的外层数据：code 为 1 表示成功，msg 为提示信息，data 为数据。
 * BaseBean() with no arguments is the fallback the API functions return when a request fails.
 */
data class BaseBean<T>(
    var code: Int = 0,
    var msg: String? = null,
    var data: T? = null
)
