package uxz.bou.app.api

import com.drake.net.Post

suspend fun CoroutineScope.createFindCommentReply(
    comment_id: Long,
    reply_user_id: Long,
    content: String,  // 内容
    ip_label: String  // IP
): BaseBean<FindData> {
    return try {
        Post<BaseBean<FindData>>("video_comments/videoCommentReplyStore") {
            param("comment_id", comment_id)
            param("reply_user_id", reply_user_id)
            param("content", content)
            param("ip_label", ip_label)
        }.await()
    } catch (e: Exception) {
        // Any failure, network or parsing, is swallowed and returned as a default BaseBean, so
        // callers must inspect the result instead of catching.
        BaseBean()
    }
}

// 删除评论接口
suspend fun CoroutineScope.commentDel(
    id: Long,  // 视频id
    commentId: Long  // 评论id
): BaseBean<FindData> {
    return try {
        Post<BaseBean<FindData>>("video_comments/commentDel") {
            // The id parameter is sent as video_id.
            param("video_id", id.toString())
            param("comment_id", commentId.toString())
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

/**
 * 关注的用户列表
 */
suspend fun CoroutineScope.getFollowList(
    page: Int,
    limit: Int = 15
): BaseBean<BaseSubData<FollowData>> {
    return try {
        Post<BaseBean<BaseSubData<FollowData>>>("user_follow/getFollowList") {
            param("page", page.toString())
            // Fifteen items per page unless the caller overrides it.
            param("limit", limit.toString())
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}
