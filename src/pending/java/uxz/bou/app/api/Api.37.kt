package uxz.bou.app.api

import com.drake.net.Post
import com.pelsafen.extension.androidId
import com.pelsafen.extension.id
import com.pelsafen.utils.MD5Util
import uxz.bou.app.MApplication

// Suspend calls that fetch the lucky gift info, activate the app for promotion and read the
// pay configuration; each one posts a request and converts the response, falling back to an
// empty BaseBean when the call fails.

/**
 *@Description:   API
 */


suspend fun CoroutineScope.getLuckyGiftInfoApi() = try {

   Post<BaseBean<LuckyGiftBean>>("gift/getLuckyGiftInfo")  {
    }.await()
}catch (e :Exception){
    // Any exception from the request yields a default BaseBean, so callers get no exception and
    // must check its contents.
    BaseBean<LuckyGiftBean>()
}

suspend fun CoroutineScope.appActivateApi() = try {
    Post<BaseBean<Any>>("promotion/appActivate")  {
        param("android_id", MApplication.get().androidId())
        // The imei field carries the MD5 hash of the Android ID, not a device IMEI.
        param("imei", MD5Util.getMD5(MApplication.get().androidId()))
        param("oaid", MApplication.get().id())
    }.await()
}catch (e :Exception){
    BaseBean<Any>()
}

suspend fun CoroutineScope.payConfigApi() =try {

   Post<BaseBean<PayConfigBean>>("Recharge/payConfig")  {
   }.await()
}catch (e :Exception){
    BaseBean<PayConfigBean>()
}
