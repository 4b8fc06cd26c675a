package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

//装扮列表
class DressShopTypeToken: TypeToken<BaseBean<List<DressShopData>>>()
