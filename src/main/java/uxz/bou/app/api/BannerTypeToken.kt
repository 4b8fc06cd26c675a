package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

//获取banner
class BannerTypeToken: TypeToken<BaseBean<List<BannerBean>>>()
