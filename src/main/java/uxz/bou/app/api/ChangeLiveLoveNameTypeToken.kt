package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

//更改人气币名称
class ChangeLiveLoveNameTypeToken: TypeToken<BaseBean<Any>>()
