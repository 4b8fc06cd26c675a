/*
 * Sends a gift through one of three APIs, picked by isBag and whether the gift's tag is "盲盒". It
 * then stores the returned nonce, posts a gift message to the room model for every send except box
 * opens, and reports success and the sent count through callBack. giftNum is written before each
 * request, so the callback and the caller both see the count that was used.
 */
package uxz.bou.app.ui.live

import com.drake.logcat.LogCat
import com.pelsafen.extension.pk
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import uxz.bou.app.api.BaseBean
import uxz.bou.app.api.BoxOpenBean
import uxz.bou.app.api.GiftMsgBean
import uxz.bou.app.api.MsgBean
import uxz.bou.app.api.MsgGift
import uxz.bou.app.api.boxApi
import uxz.bou.app.api.sendBagGiftApi
import uxz.bou.app.api.sendGiftApi
import uxz.bou.app.utils.Member
import uxz.bou.app.utils.Tool

internal suspend fun sendGiftAndNotify(
    scope: CoroutineScope,
    isBag: Boolean,
    gift: MsgGift,
    giftNum: Ref.IntRef,
    roomId: String?,
    model: RoomViewModel,
    callBack: (Boolean, Int) -> Unit
) {
    val bean: BaseBean<*>
    if (isBag) {
        // Bag sends and normal sends use the gift's own gift_num as the count.
        giftNum.element = gift.gift_num
        bean = scope.sendBagGiftApi(
            roomId!!, gift.id.toString(),
            giftNum.element.toString(), model.mActivity.roomInfo.value!!.user_id.toString()
        )
    } else {
        if (gift.tag != "盲盒") {
            giftNum.element = gift.gift_num
            bean = scope.sendGiftApi(
                roomId!!, gift.id.toString(),
                giftNum.element.toString(), model.mActivity.roomInfo.value!!.user_id.toString()
            )
        } else {
            // Boxes tagged "盲盒" always open one at a time, so giftNum becomes 1 whatever gift_num
            // holds.
            giftNum.element = 1
            // 开箱子
            bean = scope.boxApi(gift.id, roomId!!, gift.activity_type, giftNum.element)
        }
    }

    // Only code 1 counts as success; any other code calls pkHandler.setLastGift and reports false
    // with the count.
    if (bean.code == 1) {
        if (!isBag && gift.tag != "盲盒") {
            val open: GiftMsgBean = bean.data as GiftMsgBean
            // Each success branch stores the response nonce under Tool.NONCE, replacing the
            // previous value.
            SPUtil.set(Tool.NONCE, open.nonce)
            // The room message is posted only when Member.getMe yields a member; a null member
            // leaves the chat unchanged.
            Member.getMe(roomId!!) {
                if (it != null) {
                    LogCat.i("setMsg --> sendGift")
                    val msg = (bean.data as GiftMsgBean).msg
                    model.setMsg(MsgBean(msg, gift, 42, it.getMsgUser()), false)
                }
            }
        } else if (!isBag && gift.tag == "盲盒") {
            // Box opens post no room message here; only the nonce is kept.
            val open = bean.data as BoxOpenBean
            SPUtil.set(Tool.NONCE, open.nonce)
        } else {
            val open: GiftMsgBean = bean.data as GiftMsgBean
            SPUtil.set(Tool.NONCE, open.nonce)
            Member.getMe(roomId!!) {
                if (it != null) {
                    LogCat.i("setMsg --> sendGift 2")
                    // Bag sends pass open.msg through pk() instead of using msg as it is.
                    model.setMsg(MsgBean(open.msg.pk(), gift, 42, it.getMsgUser()), false)
                }
            }
        }
        // Reached on every success path, whether or not a message was posted.
        callBack(true, giftNum.element)
    } else {
        model.pkHandler.setLastGift()
        callBack(false, giftNum.element)
    }
}
