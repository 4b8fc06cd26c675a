package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

//注销接口
class DestroyAccountTypeToken: TypeToken<BaseBean<Any>>()
