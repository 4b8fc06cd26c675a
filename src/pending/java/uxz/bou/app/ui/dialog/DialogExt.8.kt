package uxz.bou.app.ui.dialog

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.pageCreate
import com.drake.logcat.LogCat
import com.pelsafen.extension.gone
import com.pelsafen.extension.invisible
import com.pelsafen.extension.load
import com.pelsafen.extension.onClick
import com.pelsafen.extension.toast
import com.pelsafen.extension.visible
import com.pelsafen.utils.SPUtil
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlinx.coroutines.launch
import per.goweii.layer.core.ktx.onClickToDismiss
import per.goweii.layer.core.ktx.onInitialize
import per.goweii.layer.dialog.DialogLayer
import per.goweii.layer.dialog.ktx.backgroundDimDefault
import per.goweii.layer.dialog.ktx.cancelableOnTouchOutside
import per.goweii.layer.dialog.ktx.contentView
import per.goweii.layer.dialog.ktx.gravity
import uxz.bou.app.MApplication
import uxz.bou.app.R
import uxz.bou.app.adapter.messageList
import uxz.bou.app.api.BeautifulID
import uxz.bou.app.api.DressData
import uxz.bou.app.api.MountInfo
import uxz.bou.app.utils.Tool

/**
 * Shared by every message dialog; reset to 0 on refresh, incremented by one on load-more, and
 * passed as the sequence argument of getConversationList.
 */
private var page = 0L
/**
 * Assigned only when showMessageDialog initialises; getMsgData and clean throw if they run before
 * that.
 */
private lateinit var refreshLayout: PageRefreshLayout

@SuppressLint("SetTextI18n", "NotifyDataSetChanged")
private fun buyCarClick(
    activity: AppCompatActivity,
    list: RecyclerView,
    model: MountInfo,
    isRenew: Boolean,
    callback: (String) -> Unit,
    it: DialogLayer,
    tvUse: View,
) {
    // Youth mode blocks the purchase before any coroutine starts; an unset flag reads as 0, which
    // allows buying.
    if (SPUtil.get(Tool.YOUNG_OPEN, 0) == 1) {
        activity.toast("当前为青少年模式，请解除青少年模式后操作")
        return
    }
    activity.lifecycleScope.launch {
        buyCarAction(
            list, model, isRenew, activity, callback, it
        )
    }

}

@SuppressLint("SetTextI18n", "NotifyDataSetChanged")
fun AppCompatActivity.showBeautifulDetailDialog(
    model: DressData,
    callback: (String) -> Unit
) {
    DialogLayer(this).contentView(R.layout.pop_beautiful_detail)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .addInputMethodCompat(true)
        .onInitialize {
            val tvBuy = requireViewById<TextView>(R.id.tv_buy)
            val tvName = requireViewById<TextView>(R.id.tv_name)
            val tvId = requireViewById<TextView>(R.id.tv_id)
            val tvIdDesc = requireViewById<TextView>(R.id.tv_id_desc)
            val tvTime = requireViewById<TextView>(R.id.tv_time)
            val tvUse = requireViewById<TextView>(R.id.tv_use)
            val tvState = requireViewById<TextView>(R.id.tv_state)
            tvId.text = model.beauty_info.beauty_id.toString()
            tvIdDesc.text = "靓号"
            tvName.text = "靓号：${model.beauty_info.beauty_id}"
            tvTime.text = "${model.beauty_die_time_format}" + " 到期"
            // is_use == 1 means the item is worn, so the button offers removal and shows
            // unselected.
            if (model.is_use == 1) {
                tvState.visible()
                tvUse.setText("取消穿戴")
                tvUse.isSelected = false
            } else {
                tvState.gone()
                tvUse.setText("穿戴")
                tvUse.isSelected = true
            }
            tvUse.onClick {
                lifecycleScope.launch {
                    beautifulUseAction(
                        model, tvState, tvUse, callback
                    )
                }
            }
            tvBuy.onClick {
                showBuyIdDialog(
                    BeautifulID(
                        model.beauty_info.id,
                        model.beauty_info.beauty_id.toString(),
                        model.beauty_info.price,
                    ), "靓号"
                ) {
                    // After a purchase completes, this detail dialog closes and the caller gets an
                    // empty string so it can reload.
                    this@onInitialize.dismiss()
                    callback.invoke("")
                }
            }
        }.show()
}

@SuppressLint("SetTextI18n")
fun AppCompatActivity.showDressCarDetailDialog(
    model: DressData,
    callback: (String) -> Unit
) {
    DialogLayer(this)
        .contentView(R.layout.pop_dress_detail)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .addInputMethodCompat(true)
        .onInitialize {
            val tvName = requireViewById<TextView>(R.id.tv_name)
            val tvTime = requireViewById<TextView>(R.id.tv_time)
            val tvUse = requireViewById<TextView>(R.id.tv_use)
            val tvState = requireViewById<TextView>(R.id.tv_state)
            val tvBuy = requireViewById<TextView>(R.id.tv_buy)
            val ivIcon = requireViewById<ImageView>(R.id.iv_icon)
            tvTime.text = model.mount_die_time_format
            ivIcon.load(model.mount_info.image_format)
            tvName.text = model.mount_info.mount_name
            // invisible rather than gone keeps the button's space, so the layout does not shift
            // when it cannot be bought.
            if (model.mount_info.is_buy == 1)
                tvBuy.visible()
            else
                tvBuy.invisible()
            if (model.is_use == 1) {
                tvState.visible()
                tvUse.text = "取消穿戴"
                tvUse.isSelected = false
            } else {
                tvState.gone()
                tvUse.text = "穿戴"
                tvUse.isSelected = true
            }
            tvBuy.onClick {
                showBuyCarDialog(model.mount_info, true, callback = {
                    this@onInitialize.dismiss()
                    callback.invoke("")
                })
            }
            tvUse.onClick {
                lifecycleScope.launch {
                    dressCarUseAction(
                        model, tvState, tvUse, callback
                    )
                }
            }
        }
        .show()
}


@SuppressLint("NotifyDataSetChanged")
fun AppCompatActivity.showMessageDialog() {
    DialogLayer(this)
        .contentView(R.layout.pop_room_chat_list)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .onClickToDismiss(R.id.iv_close)
        .addInputMethodCompat(true)
        .onInitialize {
            val scrollView = requireViewById<RecyclerView>(R.id.list)
            val adapter = scrollView.messageList()
            // Unread counts are cleared before opening the chat; a successful clear refreshes the
            // list.
            adapter.onFastClick(R.id.parent) {
                val model = adapter.getModel<V2TIMConversation>(modelPosition)
                val conversationID =
                    (adapter.getModel(modelPosition) as V2TIMConversation).conversationID
                clean(conversationID, refreshLayout)

                jumpToChat(
                    (adapter.getModel(modelPosition) as V2TIMConversation).userID,
                    (adapter.getModel(modelPosition) as V2TIMConversation).conversationID,
                )
                var msgModel = MApplication.imMsgModel
                var msgAllCount = msgModel.unRead
                this@onInitialize.dismiss()
            }
            refreshLayout = scrollView.pageCreate().onRefresh {
                page = 0
                getMsgData(scrollView.bindingAdapter)
            }.onLoadMore {
                page++
                getMsgData(scrollView.bindingAdapter)
            }
            // Triggers the onRefresh handler, so the first page loads with page set to 0.
            refreshLayout.autoRefresh()
            lifecycleScope.launch {
                messageDialogAction(this@showMessageDialog, scrollView)
            }
        }.show()

}


private var msgData = arrayListOf<V2TIMConversation>()
/**
 * Requests up to 50 conversations per call. Each successful non-empty result replaces the whole
 * list rather than appending; an empty result keeps the previous list and sets it again.
 */
fun getMsgData(bindingAdapter: BindingAdapter) {
    V2TIMManager.getConversationManager()
        .getConversationList(page, 50, object : V2TIMValueCallback<V2TIMConversationResult> {
            override fun onSuccess(v2TIMConversationResult: V2TIMConversationResult) {
                if (v2TIMConversationResult.conversationList.size > 0) {
                    msgData.clear()
                    v2TIMConversationResult.conversationList.forEach { item ->
                        item.unreadCount
                        try {
                            // A conversation without a last message, or a custom message without
                            // data, throws here; the catch logs it and leaves it out of the list.
                            item.lastMessage!!.let {
                                val contain =
                                    if (item.lastMessage?.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                                        String(
                                            item.lastMessage?.customElem?.data!!,
                                            Charsets.UTF_8
                                        ).contains("type")
                                    } else {
                                        false
                                    }
                                // Community and Meeting groups are never listed.
                                if (!contain && "Community" != item.groupType && "Meeting" != item.groupType) {
                                    msgData.add(item)
                                }
                            }

                        } catch (e: Exception) {
                            LogCat.i("IM_MESSAGE   $item")
                        }
                    }
                }
                // The callback cannot tell which gesture started the request, so both indicators
                // are finished.
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
                bindingAdapter.setModels(msgData)
            }

            override fun onError(code: Int, desc: String) {
                LogCat.i("======failure, code:$code, desc:$desc")
            }
        })
}

/**
 * Clears the unread count of one conversation; failures are ignored and the list is not refreshed.
 */
private fun clean(mId: String, refreshLayout: PageRefreshLayout) {
    V2TIMManager.getConversationManager()
        .cleanConversationUnreadMessageCount(mId, 0, 0, object : V2TIMCallback {
            override fun onSuccess() {
                refreshLayout.refresh()
            }

            override fun onError(code: Int, desc: String) {}
        })
}
