package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

//取消任命
class CancelAdminTypeToken: TypeToken<BaseBean<Any>>()
