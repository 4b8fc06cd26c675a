package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

//活动中心接口
class ActTypeToken: TypeToken<BaseBean<List<BannerBean>>>()
