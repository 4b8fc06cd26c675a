package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

//我的背包
class BagListTypeToken: TypeToken<BaseBean<BaseSubData<BagGiftBean>>>()
