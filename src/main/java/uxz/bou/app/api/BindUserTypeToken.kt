package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

//绑定接口
class BindUserTypeToken :TypeToken<BaseBean<KfBean>>()
