/*
 * Sends the selected gift through one of four APIs, chosen by whether the last pager page (the
 * bag) is showing, the lottery flag and the activity type. On a response code of 1 it saves the
 * returned nonce and may replace the gift held in the shared Ref with the returned gift. It then
 * builds a MsgGift for the effect and passes a MsgMD5Bean to callback. After that it updates the
 * hit view, the bag count and the combo. isLoading is cleared at the end in every case.
 */
package uxz.bou.app.ui.dialog.gift

import com.drake.logcat.LogCat
import com.pelsafen.extension.checkInt
import com.pelsafen.extension.checkLong
import com.pelsafen.extension.getSysTime
import com.pelsafen.extension.pk
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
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
 * 礼物送出
 */
internal suspend fun GiftDialog.sendGift(scope: CoroutineScope, sendingGift: Ref.ObjectRef<GiftBean>, roomId: String, giftImageFormat: String, isLotteryInt: Int, extractedGift: GiftBean, me: UserBean) {
    var dataMsg = ""
    var bean: BaseBean<*>
    var isOnlyActName = false

    //发送礼物到接口
    val num = binding?.tvNum?.text.toString()
    val start = getSysTime()
    // 当前页是否为最后一页（背包）
    val isBag = binding?.viewPager?.let { it.currentItem == list!!.size - 1 } ?: false
    val giftId = sendingGift.element.id
    val actType = sendingGift.element.activity_type
    // Off the bag page, lottery gifts with activity_type > 0 use boxApi and all others use
    // sendGiftApi. On the bag page, non-lottery gifts use sendBagGiftApi and lottery gifts use
    // sendActGiftApi when activity_type <= 0, otherwise boxApi.
    bean =
        if (!isBag) {
            if (sendingGift.element.is_lottery == 1 && sendingGift.element.activity_type > 0) scope.boxApi(giftId, roomId, actType, 1)
            else {
                dataMsg = ""
                scope.sendGiftApi(roomId, giftId.toString(), num, pk(userId), hitNumber > 1)
            }
        } else {
            dataMsg = ""
            if (sendingGift.element.is_lottery != 1) scope.sendBagGiftApi(roomId, giftId.toString(), num, pk(userId), hitNumber > 1)
            else {
                if (sendingGift.element.activity_type <= 0) {
                    scope.sendActGiftApi(roomId, giftId.toString(), num, sendingGift.element.activity_id.toString())
                } else scope.boxApi(giftId, roomId, actType, 1)
            }
        }
    LogCat.i("GiftDialog_sendGift_userTime:  ${(getSysTime() - start)}")
    //返回数据 前台发送端的特效显示
    if (bean.code == 1) {
        if (bean.data != null) {
            // This test matches exactly the boxApi and sendActGiftApi routes, so each cast below
            // fits the API that was called.
            if (sendingGift.element.is_lottery == 1 && (isBag || sendingGift.element.activity_type > 0)) {
                if (sendingGift.element.activity_type > 0) { //盲盒
                    val data = bean.data as BoxOpenBean
                    SPUtil.set(Tool.NONCE, data.nonce)
                    // The opened gift replaces the box, but the box's id and activity type are
                    // restored so the next send opens the same box again.
                    sendingGift.element = data.toGiftBean()
                    sendingGift.element.id = giftId
                    sendingGift.element.activity_type = actType
                    sendingGift.element.gift_image_format = data.gift_image_format
                    sendingGift.element.pc_dynamic_gift_file_format = giftImageFormat
                    sendingGift.element.give_type = 2
                } else {
                    // For this route, callback later fires only when the returned gift has a
                    // source_gift_name.
                    isOnlyActName = true
                    val data = bean.data as ActGiftBean
                    SPUtil.set(Tool.NONCE, data.nonce)
                    // 礼物对象
                    data.gift_info?.let {
                        sendingGift.element = it
                    }
                    dataMsg = pk(data.msg)
                }
            } else {
                val data = bean.data as GiftMsgBean
                SPUtil.set(Tool.NONCE, data.nonce);
                // 聊天前台消息
                if (data.msg != null) dataMsg = pk(data.msg)
                //刷新聊天页面用户数据
                setUserMessage(pk(data.money),pk(data.score),checkInt(data.user_grade_id),checkLong(data.next_grade_amount)-checkLong(data.user_add_out_money),checkLong(data.grade_amount),checkLong(data.next_grade_amount))
            }
        }
        // The caller's lottery flag is put back, because the element may have been replaced by a
        // returned gift.
        sendingGift.element.is_lottery = isLotteryInt
        //特效显示
        val sendGift = sendingGift.element.run {
            // num.toInt() throws if tvNum does not hold a plain integer.
            val sg = MsgGift(pk(dynamic_gift_file_format), pk(gift_image_format), pk(gift_name), activity_type, num.toInt(), id, price, pk(pc_gift_json_format), pk(pc_dynamic_gift_file_format), pk(this@sendGift.userName), tag, "", is_lottery, "", give_type)
            source_gift_name?.let { sg.source_gift_name = it }
            sg
        }
        val time = (getSysTime() / 1000)
        if (isOnlyActName) {
            if (!sendingGift.element.source_gift_name.isNullOrBlank()) {
                dataMsg = "恭喜${userName}开${sendingGift.element.source_gift_name},获得${sendingGift.element.gift_name}x1"
                //去房间聊天显示一条盲盒开出的消息
                callback.invoke(0, binding?.viewPager?.let { it.currentItem == list!!.size - 1 } ?: false, MsgMD5Bean(SPUtil.get(Tool.NONCE, "0"), "", sendGift, 1, me.getMsgUser(), time = time), dataMsg)
            }
        } else {
            callback.invoke(0, binding?.viewPager?.let { it.currentItem == list!!.size - 1 } ?: false, MsgMD5Bean(SPUtil.get(Tool.NONCE, "0"), "", sendGift, 1, me.getMsgUser(), time = time), dataMsg)
        }
        // Gifts of type 9 skip the hit view.
        if (sendingGift.element.type != 9) showHitView(num.toInt())
        // 礼物包
        if (this.isBag) {
            tabF?.refreshItem(extractedGift.id, num.toInt()) {
                if (it == 0) {
                    mGift = null
                    hintHitClickView()
                    callbackResetGift.invoke()
                }
            }
        }
        //开始连击
        showCombo()
    }
    // This runs whatever the response code was, so the dialog can send again.
    isLoading = false
}
