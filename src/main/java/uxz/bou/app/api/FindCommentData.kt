package uxz.bou.app.api

import uxz.bou.app.bean.UserBean

/**
 * 评论
 */
data class FindCommentData(
    val comment: Int,
    val content: String,
    val ip_label: String,
    val createtime_format: String,
    val id: Long,
    val images: Any,
    val images_format: List<Any>,
    val is_author: Boolean,
    val is_me: Boolean,
    val like: Int,
    val pid: Int,
    val user: UserBean,
    val user_id: Int,
    val video_id: Long,
    var isShowReply: Boolean = false, // 是否显示回复
    var isRefreshReply: Boolean = false, // 是否刷新评论回复
    var isLastItem: Boolean = false // 是否最后一个
)
