package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

/** 关闭随机连线 */
class CloseRandomTypeToken : TypeToken<BaseBean<Any>>()
