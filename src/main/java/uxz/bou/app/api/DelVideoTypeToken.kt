package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

//删除视频
class DelVideoTypeToken : TypeToken<BaseBean<Any>>()
