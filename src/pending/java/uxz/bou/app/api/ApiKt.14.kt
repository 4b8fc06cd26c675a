package uxz.bou.app.api

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

// Server calls that post a form to an endpoint and read back a wrapped result.
// Used here, declared in other parts:
//   private fun beautyConfigBody(page: Int, keywords: String, beautyType: String, request: BodyRequest)
suspend fun CoroutineScope.useDressStore(dressId: Int, use: Int): BaseBean<Any> =
    try {
        Post<BaseBean<Any>>("dress/useDressStore") {
            param("user_dress_id", dressId)
            param("is_use", use)

        }.await()
    } catch (e: Exception) {
        // Any exception from sending or parsing returns a default BaseBean instead of propagating
        // to the caller.
        BaseBean()
    }


suspend fun CoroutineScope.applyAnchorStore(
    hand_image: String?,
    hand_image_back: String?,
    real_name: String,
    id_card: String,
    phone: String,
    wechat: String,
    gender: String?,
    address: String,
    invitecode: String,
    image: String?,
    name: String,
    alipay: String,
    household_name: String,
    card_number: String,
    card_opening_location: String,
    bank_name: String,
): BaseBean<Any> =
    try {
        Post<BaseBean<Any>>("apply_anchor/applyAnchorStore") {
            // Front and back images share one field, joined by " ,". A null side is sent as the
            // text "null" by the string template.
            param("hand_image", "$hand_image ,$hand_image_back")
            param("real_name", real_name)
            param("id_card", id_card)
            param("phone", phone)
            param("wechat", wechat)
            param("gender", gender)
            param("address", address)
            param("invitecode", invitecode)
            param("image", image)
            param("name", name)
            param("alipay", alipay)
            param("household_name", household_name)
            param("card_number", card_number)
            param("card_opening_location", card_opening_location)
            param("bank_name", bank_name)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }


/**
 * Since beautyType has a default and comes before keywords, callers that skip it must pass
 * keywords by name.
 */
suspend fun CoroutineScope.beautyConfig(page: Int, beautyType: String = "1", keywords: String): BaseBean<BaseSubData<BeautifulID>> =
    try {
        Post<BaseBean<BaseSubData<BeautifulID>>>("beauty_id/beautyConfig") {
            // beautyConfigBody takes keywords before beautyType, unlike this signature.
            beautyConfigBody(page, keywords, beautyType, this)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
