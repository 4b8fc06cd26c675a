package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

/** 创建评论回复数据类型 */
class CreateFindCommentReplyTypeToken : TypeToken<BaseBean<FindData>>()
