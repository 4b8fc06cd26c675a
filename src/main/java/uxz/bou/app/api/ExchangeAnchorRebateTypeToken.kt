package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

/** 兑换返点数据类型 */
class ExchangeAnchorRebateTypeToken : TypeToken<BaseBean<InviteBean2>>()
