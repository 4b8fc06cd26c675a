package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

/** 创建公会数据类型 */
class CreateGangTypeToken : TypeToken<BaseBean<BaseSubData<GangUserData>>>()
