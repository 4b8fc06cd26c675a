package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

//验证验证码
class CheckCodeTypeToken : TypeToken<BaseBean<Any>>()
