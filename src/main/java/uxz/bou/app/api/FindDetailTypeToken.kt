package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

/** 发现详情数据类型 */
class FindDetailTypeToken : TypeToken<BaseBean<FindData>>()
