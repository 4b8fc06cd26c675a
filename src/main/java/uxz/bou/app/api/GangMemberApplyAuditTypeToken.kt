package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

/** 公会申请数据类型 */
class GangMemberApplyAuditTypeToken : TypeToken<BaseBean<Any>>()
