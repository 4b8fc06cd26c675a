/*
 * Sends one gift through one of three endpoints. On success it stores the returned nonce and,
 * except for a non-bag 盲盒 gift, posts a local type-42 gift message for the current member. On any
 * code other than 1, nothing is stored and pkHandler.setLastGift is called instead.
 */
package uxz.bou.app.ui.live

import com.pelsafen.extension.toast
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.api.BoxOpenBean
import uxz.bou.app.api.GiftMsgBean
import uxz.bou.app.api.MsgBean
import uxz.bou.app.api.MsgGift
import uxz.bou.app.api.boxApi
import uxz.bou.app.api.sendBagGiftApi
import uxz.bou.app.api.sendGiftApi
import uxz.bou.app.utils.Member
import uxz.bou.app.utils.Tool

class SendGiftAction(
    private val isBag: Boolean,
    private val gift: MsgGift,
    private val roomId: String,
    private val viewModel: RoomViewModel,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) = viewModel.run {
        // RoomViewModel has a gift of its own; this is the gift being sent.
        val gift = this@SendGiftAction.gift
        // isBag is checked before the tag, so a bag gift tagged 盲盒 still goes to sendBagGiftApi.
        val giftBean = if (isBag) {
            // roomInfo must already hold a value; the !! throws if it is null.
            coroutineScope.sendBagGiftApi(
                roomId, gift.id.toString(), gift.gift_num.toString(),
                mActivity.roomInfo.value!!.user_id.toString()
            )
        } else if (gift.tag != "盲盒") {
            coroutineScope.sendGiftApi(
                roomId, gift.id.toString(), gift.gift_num.toString(),
                mActivity.roomInfo.value!!.user_id.toString()
            )
        } else {
            // The box path always requests a count of 1, whatever gift_num holds.
            coroutineScope.boxApi(gift.id,roomId,gift.activity_type,1)
        }
        if (giftBean.code == 1) {
            mActivity.toast("赠送成功")
            if (isBag || gift.tag=="盲盒") {
                // Only the boxApi path (not bag, tag 盲盒) matches here. The else branch is the bag
                // path, which handles its result like the plain gift path below.
                if(!isBag && gift.tag=="盲盒"){
                    // Only the box path returns a BoxOpenBean, and its data must be non-null. The
                    // other paths cast to GiftMsgBean.
                    val boxBean = giftBean.data!! as BoxOpenBean
                    SPUtil.set(Tool.NONCE, boxBean.nonce)
                }else{
                    val giftMsgBean = giftBean.data as GiftMsgBean
                    SPUtil.set(Tool.NONCE, giftMsgBean.nonce)
                    // Member.getMe answers through a callback, and no message is posted when it
                    // yields null.
                    Member.getMe(roomId) {
                        if (it != null) {
                            setMsg(MsgBean("", gift, 42, it.getMsgUser()), false)
                        }
                    }
                }
            } else {
                val giftMsgBean = giftBean.data as GiftMsgBean
                SPUtil.set(Tool.NONCE, giftMsgBean.nonce)
                Member.getMe(roomId) {
                    if (it != null) {
                        setMsg(MsgBean("", gift, 42, it.getMsgUser()), false)
                    }
                }
            }
        } else {
            pkHandler.setLastGift()
        }
    }
}
