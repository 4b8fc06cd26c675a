/*
 * Wraps three POST endpoints under divide_gift as suspend extensions on CoroutineScope, each
 * awaiting a BaseBean typed to a gift list or a gift info model. The info and divide calls
 * identify their target with divide_id.
 */
package uxz.bou.app.dialog

import com.drake.net.Post
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.api.BaseBean

// Each call falls back to an empty BaseBean when the request or conversion fails
suspend fun CoroutineScope.getDivideGiftListApi(): BaseBean<List<DivideGiftModel>> =
    try {
        Post<BaseBean<List<DivideGiftModel>>>("divide_gift/getDivideGiftList") {
        }.await()
    } catch (e: Exception) {
        // Cancellation is rethrown so that a cancelled scope still stops the caller, instead of
        // the caller getting an empty bean as if the request had failed.
        if (e is CancellationException) throw e
        BaseBean()
    }



suspend fun CoroutineScope.getDivideGiftInfo(divideId:Int): BaseBean<DivideGiftInfoModel> =
    try {
        Post<BaseBean<DivideGiftInfoModel>>("divide_gift/getDivideGiftInfo") {
            param("divide_id", divideId)
        }.await()
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        BaseBean()
    }


/**
 * divide_gift_id defaults to 0 when omitted. The reply has the same info model that
 * getDivideGiftInfo returns.
 */
suspend fun CoroutineScope.divideGift(divideId:Int,num:Int,divide_gift_id:Int?=0): BaseBean<DivideGiftInfoModel> =
    try {
        Post<BaseBean<DivideGiftInfoModel>>("divide_gift/divideGift") {
            param("divide_id", divideId)
            param("num", num)
            param("divide_gift_id", divide_gift_id)
        }.await()
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        BaseBean()
    }
