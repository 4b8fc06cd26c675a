package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

/** 销毁公会 */
class DestroyGangTypeToken : TypeToken<BaseBean<Any>>()
