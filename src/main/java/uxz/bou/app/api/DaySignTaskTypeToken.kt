package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

//签到基础信息
class DaySignTaskTypeToken:TypeToken<BaseBean<SignGetBean>>()
