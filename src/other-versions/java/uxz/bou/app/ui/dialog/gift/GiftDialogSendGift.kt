/*
 * Sends the selected gift through one of four request functions, chosen by whether the view pager
 * is on its last page and by the gift's is_lottery and activity_type. On a code-1 response it
 * stores the returned nonce, may replace the gift held in the shared sendingGift reference, then
 * builds a MsgGift and reports it through callback. The caller sees the replaced gift after the
 * call returns, because sendingGift is a Ref.ObjectRef. Last, it may show the hit view and refresh
 * the bag tab.
 */
package uxz.bou.app.ui.dialog.gift

import com.drake.logcat.LogCat
import com.pelsafen.extension.checkInt
import com.pelsafen.extension.checkLong
import com.pelsafen.extension.getSysTime
import com.pelsafen.extension.pk
import com.pelsafen.utils.SPUtil
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.api.ActGiftBean
import uxz.bou.app.api.BaseBean
import uxz.bou.app.api.BoxOpenBean
import uxz.bou.app.api.GiftBean
import uxz.bou.app.api.GiftMsgBean
import uxz.bou.app.api.MsgGift
import uxz.bou.app.api.MsgMD5Bean
import uxz.bou.app.api.boxApi
import uxz.bou.app.api.sendActGiftApi
import uxz.bou.app.api.sendBagGiftApi
import uxz.bou.app.api.sendGiftApi
import uxz.bou.app.bean.UserBean
import uxz.bou.app.utils.Tool

/**
 * 发送礼物
 */
internal suspend fun GiftDialog.sendGift(
    scope: CoroutineScope,
    sendingGift: Ref.ObjectRef<GiftBean>,
    roomId: String,
    giftImageFormat: String,
    isLotteryInt: Int,
    mGift: GiftBean,
    me: UserBean
) {
    var msg = ""
    // The same count string goes to the request and is later parsed with toInt for the message,
    // the hit view and the bag refresh.
    val count = binding?.tvNum?.text.toString()
    val time = getSysTime()
    // lastPage is false when binding or its viewPager is null, and list must be non-null whenever
    // the pager exists. With 4 pages, currentItem 3 gives true.
    val lastPage = binding?.viewPager?.let { it.currentItem == list!!.size - 1 } ?: false
    // Off the last page, a lottery gift with activity_type above 0 opens a box and every other
    // gift uses the ordinary send. hitNumber above 1 becomes the flag.
    val result: BaseBean<*> = if (!lastPage) {
        if (sendingGift.element!!.is_lottery == 1 && sendingGift.element!!.activity_type > 0) {
            //盲盒抽取接口
            scope.boxApi(sendingGift.element!!.id,
                roomId,
                sendingGift.element!!.activity_type, 1
            )
        } else {
            //赠送礼物接口
            scope.sendGiftApi(roomId, sendingGift.element!!.id.toString() + "",
                count, pk(userId), hitNumber > 1
            )
        }
    } else {
        // On the last page, a lottery gift with activity_type 0 or below is sent by activity id,
        // and a non-lottery gift is sent from the bag.
        if (sendingGift.element!!.is_lottery == 1) {
            if (sendingGift.element!!.activity_type > 0) {
                //盲盒抽取接口
                scope.boxApi(sendingGift.element!!.id,
                    roomId,
                    sendingGift.element!!.activity_type, 1
                )
            } else {
                //用活动ID赠送礼物
                scope.sendActGiftApi(roomId, sendingGift.element!!.id.toString() + "", count,
                    sendingGift.element!!.activity_id.toString() + ""
                )
            }
        } else {
            //使用背包的礼物
            scope.sendBagGiftApi(roomId, sendingGift.element!!.id.toString() + "", count, pk(userId),
                hitNumber > 1
            )
        }
    }
    LogCat.i("GiftDialog_sendGift_userTime:  " + (getSysTime() - time))
    // Any code other than 1 ends the method with no message, callback or refresh.
    if (result.code == 1) {
        var actGiftBean = false
        // With null data the gift stays as it was, but the message below is still built and
        // reported.
        if (result.data != null) {
            if (sendingGift.element!!.is_lottery == 1) {
                if (sendingGift.element!!.activity_type > 0) {
                    //普通盲盒
                    val id = sendingGift.element!!.id
                    val activityType = sendingGift.element!!.activity_type
                    val bean = result.data as BoxOpenBean
                    SPUtil.set(Tool.NONCE, bean.nonce)
                    // toGiftBean builds a fresh object, so the saved id and activity_type are
                    // written back. give_type is set to 2 and the PC animation format comes from
                    // giftImageFormat.
                    sendingGift.element = bean.toGiftBean()
                    sendingGift.element!!.id = id
                    sendingGift.element!!.activity_type = activityType
                    sendingGift.element!!.gift_image_format = bean.gift_image_format
                    sendingGift.element!!.pc_dynamic_gift_file_format = giftImageFormat
                    sendingGift.element!!.give_type = 2
                } else {
                    //使用活动ID赠送的礼物
                    actGiftBean = true
                    val bean = result.data as ActGiftBean
                    SPUtil.set(Tool.NONCE, bean.nonce)
                    if (bean.gift_info != null) {
                        sendingGift.element = bean.gift_info!!
                    }
                    msg = pk(bean.msg)
                }
            } else {
                //礼物和背包的礼物
                val bean = result.data as GiftMsgBean
                SPUtil.set(Tool.NONCE, bean.nonce)
                if (bean.msg != null) {
                    msg = pk(bean.msg)
                }
                // The fourth argument is next_grade_amount minus user_add_out_money. For example,
                // 5000 and 1200 give 3800.
                setUserMessage(
                    pk(bean.money), pk(bean.score),
                    checkInt(bean.user_grade_id),
                    checkLong(bean.next_grade_amount)
                        - checkLong(bean.user_add_out_money),
                    checkLong(bean.grade_amount),
                    checkLong(bean.next_grade_amount)
                )
            }
        }
        // is_lottery is reset to the caller's isLotteryInt, because the element may now be a
        // response object.
        sendingGift.element!!.is_lottery = isLotteryInt
        val msgGift = MsgGift(
            sendingGift.element!!.dynamic_gift_file_format,
            sendingGift.element!!.gift_image_format,
            sendingGift.element!!.gift_name,
            sendingGift.element!!.activity_type,
            count.toInt(),
            sendingGift.element!!.id,
            sendingGift.element!!.price,
            sendingGift.element!!.pc_gift_json_format,
            sendingGift.element!!.pc_dynamic_gift_file_format,
            pk(userName),
            sendingGift.element!!.tag,
            "",
            sendingGift.element!!.is_lottery,
            "",
            sendingGift.element!!.give_type
        )
        if (sendingGift.element!!.source_gift_name != null) {
            msgGift.source_gift_name = sendingGift.element!!.source_gift_name!!
        }
        val sendTime = getSysTime() / 1000
        // For activity-id sends, msg is replaced with a congratulation text and callback runs only
        // when source_gift_name is non-blank. Otherwise nothing is reported.
        if (actGiftBean) {
            if (sendingGift.element!!.source_gift_name != null
                && !sendingGift.element!!.source_gift_name!!.isBlank()
            ) {
                msg = ("恭喜" + userName + "开" + sendingGift.element!!.source_gift_name
                        + ",获得" + sendingGift.element!!.gift_name + "x1")
                callback(
                    0,
                    binding?.viewPager?.let { it.currentItem == list!!.size - 1 } ?: false,
                    MsgMD5Bean(
                        SPUtil.get(Tool.NONCE, "0"),
                        "", msgGift, 1, me.msgUser,
                        sendTime = sendTime
                    ),
                    msg
                )
            }
        } else {
            // The last-page flag is read from the pager again at this point instead of reusing
            // lastPage. The nonce is read back from storage, with "0" as the default.
            callback(
                0,
                binding?.viewPager?.let { it.currentItem == list!!.size - 1 } ?: false,
                MsgMD5Bean(
                    SPUtil.get(Tool.NONCE, "0"),
                    "", msgGift, 1, me.msgUser,
                    sendTime = sendTime
                ),
                msg
            )
        }
        // Gifts of type 9 never show the hit view.
        if (sendingGift.element!!.type != 9) showHitView(count.toInt())
        if (isBag) { // 刷新背包数据
            tabF?.refreshItem(
                mGift.id,
                count.toInt()
            ) {
                // When refreshItem reports 0, the hit view is hidden and the selected gift is
                // reset.
                if (it == 0) {
                    hintHitClickView()
                    callbackResetGift()
                }
            }
        }
    }
}
