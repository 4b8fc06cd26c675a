package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

//签到
class DaySigninTypeToken:TypeToken<BaseBean<Any>>()
