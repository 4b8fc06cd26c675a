package uxz.bou.app.api

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope

/**
 * The default empty code is still posted as invite_code; nothing here rejects it.
 */
suspend fun CoroutineScope.getUserInfoByInviteCode(code:String=""): BaseBean<SimpleUserInfo> = try {
    Post<BaseBean<SimpleUserInfo>>("user/getUserInfoByInviteCode") {
        param("invite_code",code)
    }.await()
} catch (e: Exception) {
    // Any failure, such as a network or parse error, yields an empty BaseBean instead of throwing,
    // so callers must check its contents rather than catch.
    BaseBean()
}

suspend fun CoroutineScope.getFatherUser(code:String=""): BaseBean<SimpleUserInfo> = try {
    Post<BaseBean<SimpleUserInfo>>("user/getFatherUser") {
        param("invite_code",code)
    }.await()
} catch (e: Exception) {
    BaseBean()
}

suspend fun CoroutineScope.phApi(type1:Int,type2:Int): BaseBean<PhBean> = try {
    Post<BaseBean<PhBean>>("ranking/ranking") {
        param("ranking_type", type1)
        param("day_type", type2)
        // type is always sent as 1; only ranking_type and day_type vary per call.
        param("type", 1)
    }.await()
} catch (e: Exception) {
    BaseBean()
}

/**
 * runCatching with getOrDefault turns every failure into a default BaseBean, so errors show up
 * only as missing data.
 */
suspend fun CoroutineScope.getDataPh() = runCatching {
    BodyRequest().add {
    }.toURI_<BaseBean<List<Name_>>>(basePath("ranking/getPhBranch"))
}.getOrDefault(BaseBean())

suspend fun CoroutineScope.uploadVideoCompleteApi(code:String) = runCatching {
    BodyRequest().add {
        // The domain is fixed here; only callback_url varies, and it takes the caller's code.
        it.params("domain","https://media-bucket.example/")
        it.params("callback_url",code)
    }.toURI_<BaseBean<String>>(basePath("user/uploadVideoComplete"))
}.getOrDefault(BaseBean())

suspend fun CoroutineScope.blackListApi(uuid:String) = runCatching {
    BodyRequest() .add {
        it.param("target_id", uuid)
    }.toURI_<BaseBean<String>>(basePath("user/blackList"))
}.getOrDefault(BaseBean())

suspend fun CoroutineScope.getMineApi() = runCatching {
    BodyRequest().add {
    }.toURI_<BaseBean<User>>(basePath("user/getMine"))
}.getOrDefault(BaseBean())

suspend fun CoroutineScope.getFeedbackListApi() = runCatching {
    BodyRequest().add {
        it.param("page_number", 0)
        it.param("page_size", 0)
    }.toURI_<BaseBean<FeedbackListBean>>(basePath("feedback/getFeedbackList"))
}.getOrDefault(BaseBean())

suspend fun CoroutineScope.getFeedbackDetails(id:String) = runCatching {
    BodyRequest().add {
        it.param("feedback_id", id)
    }.toURI_<BaseBean<FeedbackItemBean>>(basePath("feedback/getFeedbackDetails"))
}.getOrDefault(BaseBean())

suspend fun CoroutineScope.feedbackApi(title:String,context:String) = runCatching {
    BodyRequest().add {
        it.param("title", title)
        it.param("text", context)
    }.toURI_<BaseBean<Data_>>(basePath("feedback/feedback"))
}.getOrDefault(BaseBean())

suspend fun CoroutineScope.closeFeedbackApi(id:String) = runCatching {
    BodyRequest().add {
        it.param("feedback_id", id)
    }.toURI_<BaseBean<Data_>>(basePath("feedback/closeFeedback"))
}.getOrDefault(BaseBean())
