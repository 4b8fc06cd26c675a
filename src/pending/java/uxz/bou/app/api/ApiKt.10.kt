package uxz.bou.app.api

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

/**
 * 获取视频评论列表
 * @param video_id 视频ID
 * @param page 页
 */
suspend fun CoroutineScope.findOneCommentList(video_id: Long, page: Int): BaseBean<BaseSubData<FindCommentData>> {
    return try{
        // Post starts the request in this scope and await suspends until the typed body arrives.
        Post<BaseBean<BaseSubData<FindCommentData>>>("video_comments/getVideoOneCommentList") {
            param("video_id", video_id)
            param("page",page)
        }.await()
    }catch (e: Exception){
        // Any exception thrown by the request or its parsing ends here, so callers get a default
        // BaseBean instead of an error and must check its fields.
        BaseBean()
    }
}

/**
 * 获取视频评论的回复列表
 * @param video_id 视频ID
 * @param comment_id 评论ID
 * @param page 页
 * @param limit 限制数量
 */
suspend fun CoroutineScope.findOneCommentReplyList(
    video_id: Long,
    comment_id: Long,
    page: Int,
    limit: Int): BaseBean<BaseSubData<FindCommentData>> {
    return try{
        Post<BaseBean<BaseSubData<FindCommentData>>>("video_comments/getVideoOneCommentReplyList") {
            param("video_id", video_id)
            param("comment_id",comment_id)
            param("page",page)
            param("limit",limit)
        }.await()
    }catch (e: Exception){
        // Same fallback as the top-level comment list.
        BaseBean()
    }
}


/**
 * 创建视频评论
 * @param video_id 视频ID
 * @param content 内容
 * @param ip_label IP信息
 */
suspend fun CoroutineScope.createFindComment(
    video_id: Long,
    content: String,
    ip_label: String): BaseBean<FindData> {
    return try{
        Post<BaseBean<FindData>>("video_comments/videoCommentStore") {
            param("video_id", video_id)
            param("content",content)
            param("ip_label",ip_label)
        }.await()
    }catch (e: Exception){
        // A failed post also yields a default BaseBean.
        BaseBean()
    }
}
