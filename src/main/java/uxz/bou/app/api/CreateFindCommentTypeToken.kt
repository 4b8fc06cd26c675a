package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

/** 创建评论数据类型 */
class CreateFindCommentTypeToken : TypeToken<BaseBean<FindData>>()
