package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

//关于我们
class AboutTypeToken: TypeToken<BaseBean<AboutBean>>()
