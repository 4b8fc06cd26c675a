package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

//任命管理接口
class AdminListTypeToken :TypeToken<BaseBean<BaseSubData<NoSpeakUser>>>()
