package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

/** 编辑公会数据类型 */
class EditGangTypeToken : TypeToken<BaseBean<Any>>()
