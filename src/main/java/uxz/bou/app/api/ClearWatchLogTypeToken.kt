package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

//清空观看记录
class ClearWatchLogTypeToken :TypeToken<BaseBean<Any>>()
