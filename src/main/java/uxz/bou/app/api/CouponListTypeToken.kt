package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

//优惠券列表
class CouponListTypeToken: TypeToken<BaseBean<BaseSubData<CouponBean>>>()
