package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

/** 激活数据类型 */
class AppActivateTypeToken : TypeToken<BaseBean<Any>>()
