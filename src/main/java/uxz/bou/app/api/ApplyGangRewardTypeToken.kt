package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

/** 领取申请数据类型 */
class ApplyGangRewardTypeToken : TypeToken<BaseBean<Any>>()
