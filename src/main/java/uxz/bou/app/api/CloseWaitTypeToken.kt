package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

/** 关闭等待数据类型 */
class CloseWaitTypeToken : TypeToken<BaseBean<Any>>()
