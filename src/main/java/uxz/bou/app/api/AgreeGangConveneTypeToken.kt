package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

//同意/拒绝 公会召集
class AgreeGangConveneTypeToken: TypeToken<BaseBean<Any>>()
