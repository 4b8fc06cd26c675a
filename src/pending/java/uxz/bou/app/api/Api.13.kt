package uxz.bou.app.api

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.createFind(
    title: String,
    ip_label: String,
    video_images: String = "",
    video_file: String = ""
): BaseBean<BaseSubData<FindData>> {
    try {
        return Post<BaseBean<BaseSubData<FindData>>>("video/videoStore") {
            param("title", title)
            // Empty strings leave a field out of the request, so with the defaults only title is
            // sent.
            if (ip_label.isNotEmpty()) param("ip_label", ip_label)
            if (video_images.isNotEmpty()) param("video_images", video_images)
            if (video_file.isNotEmpty()) param("video_file", video_file)
        }.await()
    } catch (_: Exception) {
        // Any request or parse failure returns a default BaseBean instead of throwing, so callers
        // must check its contents.
        return BaseBean()
    }

}

suspend fun CoroutineScope.findDetail(
    video_id: Long
): BaseBean<FindData> {
    try {
        return Post<BaseBean<FindData>>("video/videoDetail") {
            param("video_id", video_id)
        }.await()
    } catch (_: Exception) {
        return BaseBean()
    }
}

suspend fun CoroutineScope.videoLikeStore(
    video_id: Long
): BaseBean<Any> {
    try {
        return Post<BaseBean<Any>>("video_like/videoLikeStore") {
            param("video_id", video_id)
        }.await()
    } catch (_: Exception) {
        return BaseBean()
    }
}
