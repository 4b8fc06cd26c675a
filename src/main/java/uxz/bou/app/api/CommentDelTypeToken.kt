package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

/** 评论删除数据类型 */
class CommentDelTypeToken : TypeToken<BaseBean<FindData>>()
