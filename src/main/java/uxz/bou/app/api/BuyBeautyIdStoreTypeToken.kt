package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

//美颜ID兑换接口
class BuyBeautyIdStoreTypeToken : TypeToken<BaseBean<Any>>()
