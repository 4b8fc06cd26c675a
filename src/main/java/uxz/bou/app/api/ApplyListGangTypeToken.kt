package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

/** 申请列表数据类型 */
class ApplyListGangTypeToken : TypeToken<BaseBean<BaseSubData<ApplyData>>>()
