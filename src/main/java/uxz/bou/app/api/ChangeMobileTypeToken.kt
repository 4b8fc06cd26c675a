package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

//修改手机号
class ChangeMobileTypeToken :TypeToken<BaseBean<Any>>()
