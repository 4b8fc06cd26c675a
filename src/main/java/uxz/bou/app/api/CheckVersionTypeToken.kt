package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

//检测更新
class CheckVersionTypeToken: TypeToken<BaseBean<VersionBean>>()
