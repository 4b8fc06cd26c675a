package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

//充值
class BuyListTypeToken: TypeToken<BaseBean<PayListBean>>()
