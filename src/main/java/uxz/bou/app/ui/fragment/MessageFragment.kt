package uxz.bou.app.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import cn.bingoogolapple.bgabanner.BGABanner

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.drake.brv.utils.bindingAdapter
import com.drake.logcat.LogCat
import com.pelsafen.base.BaseFragment
import com.pelsafen.ext.showRedTipDialog
import com.pelsafen.ext.showTipDialog
import com.pelsafen.extension.checkLong
import com.pelsafen.extension.onClick
import com.pelsafen.extension.start
import com.pelsafen.extension.timestampToDateString
import com.pelsafen.extension.toast
import com.pelsafen.utils.SPUtil
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback

import kotlinx.coroutines.launch

import uxz.bou.app.MApplication
import uxz.bou.app.R
import uxz.bou.app.adapter.messageList
import uxz.bou.app.api.BannerBean
import uxz.bou.app.api.bannerApi
import uxz.bou.app.api.systemMsgApi
import uxz.bou.app.compose.ui.ChatActivity
import uxz.bou.app.databinding.FragmentMessageBinding
import uxz.bou.app.ui.message.FollowListActivity
import uxz.bou.app.ui.message.SysMsgListActivity
import uxz.bou.app.utils.LiveDataBus
import uxz.bou.app.utils.Tool
import uxz.bou.app.utils.clearOneNum

class MessageFragment : BaseFragment<FragmentMessageBinding>() {

    val arr = arrayListOf<V2TIMConversation>()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentMessageBinding.inflate(layoutInflater)

    override fun initView() {
        binding?.apply {
            banner.setAutoPlayAble(true)
            banner.setAdapter(
                BGABanner.Adapter<ImageView, BannerBean> { _, itemView, model, _ ->
                    itemView!!.scaleType = ImageView.ScaleType.CENTER_CROP
                    Glide.with(requireActivity()).load(model?.image_format)
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(20))).into(itemView)
                    itemView.onClick(2000) {
                        // Banner taps are posted to this bus key rather than handled here.
                        LiveDataBus.get().with("MAIN_ACTIVITY_BANNER").value = model
                    }
                }
            )
            lifecycleScope.launch {
                val result = this.bannerApi(1)
                banner.setData(result.data, null)
            }
            val adapter = included.recyclerView.messageList()
            adapter.onFastClick(R.id.parent) {
                val model = adapter.getModel<V2TIMConversation>(modelPosition)
                // Any exception from clearing the count or starting the chat is swallowed, and the
                // chat is then not opened.
                runCatching {
                    clearOneNum(model.userID)
                    activity?.start(ChatActivity::class.java) {
                        putExtra("USER_ID", model.userID)
                        putExtra(Tool.TALK_ID, model.conversationID)
                    }
                }
            }
            adapter.onLongClick(R.id.parent) {
                val model = adapter.getModel<V2TIMConversation>(modelPosition)
                showTipDialog("是否删除该聊天记录？", "删除") {
                    try {
                        cleanOne(model.userID, model.conversationID)
                    } catch (e: Exception) {
                    }
                }
            }
            included.refreshLayout.onRefresh {
                getData()
            }
            // Load-more is off because each refresh fetches the whole list at once.
            included.refreshLayout.setEnableLoadMore(false)
            // This first refresh triggers onRefresh, which loads the list when the view is built.
            included.refreshLayout.refresh()
        }
        lifecycleScope.launch {
            // Every unread-count emission reloads the list, but only while the fragment is at
            // least STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    MApplication.imMsgModel.unReadMsgNumber.collect {
                        getData()
                    }
                }
            }
        }
    }

    fun getData() {
        // getData can be triggered by the unread-count flow or a refresh while no view exists.
        // Without a view, binding is null and there is nothing to update.
        if (this.view == null) {
            return
        }
        MApplication.imMsgModel.getUnRead()
        lifecycleScope.launch {
            val result = this.systemMsgApi(1)
            // Only code 1 updates the preview, and only when there is at least one system message.
            // The first message is the one shown.
            if (result.code == 1) {
                if (result.data != null && result.data?.data != null && result.data!!.data!!.isNotEmpty()) {
                    val bean = result.data!!.data?.get(0)
                    binding?.tvMessage?.text =
                        bean?.content
                    binding?.tvTime?.text =
                        bean?.createtime.checkLong().times(1000).timestampToDateString()
                }
            }
            // The list is emptied before the conversation request. If that request fails or
            // returns no conversations, the list stays empty.
            binding?.included?.recyclerView?.bindingAdapter?.models = arrayListOf()
            V2TIMManager.getConversationManager()
                .getConversationList(0, 200, object : V2TIMValueCallback<V2TIMConversationResult> {
                    override fun onSuccess(v2TIMConversationResult: V2TIMConversationResult) {
                        if (v2TIMConversationResult.conversationList.size > 0) {
                            // arr is reused on every refresh, so it is cleared here. Otherwise
                            // rows from earlier loads would pile up.
                            arr.clear()
                            for (conversation in v2TIMConversationResult.conversationList) {
                                conversation.unreadCount
                                try {
                                    val lastMessage: V2TIMMessage = conversation.lastMessage
                                    if (lastMessage != null) {
                                        // custom messages carrying a "type" field are not shown in the list
                                        if (lastMessage.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                                            // The custom payload is decoded as UTF-8. Any payload
                                            // containing the text "type" anywhere is skipped.
                                            val customData = String(
                                                lastMessage.customElem.data,
                                                Charsets.UTF_8
                                            )
                                            if (customData.contains("type")) {
                                                continue
                                            }
                                        }
                                        // Conversations whose group type is "Community" or
                                        // "Meeting" are left out of this list.
                                        if (conversation.groupType != "Community" && conversation.groupType != "Meeting") {
                                            arr.add(conversation)
                                        }
                                    }
                                } catch (e: Exception) {
                                    // A conversation that throws while being read is only logged
                                    // and skipped. The loop carries on with the rest.
                                    LogCat.i("IM_MESSAGE   $conversation")
                                }
                            }
                            // distinct() drops repeated entries that compare as equal before they
                            // reach the adapter.
                            binding?.included?.recyclerView?.bindingAdapter?.models = arr.distinct()
                        }
                    }

                    override fun onError(code: Int, desc: String) {}
                })
            // These run once the system-message request returns. The conversation list fills in
            // later from its callback.
            binding?.included?.refreshLayout?.finishRefresh()
            binding?.included?.refreshLayout?.finishLoadMore()
        }
    }

    override fun onClick() {
        binding?.apply {
            co.onClick {
                start(SysMsgListActivity::class.java)
            }
            ivMine.onClick {
                activity?.startActivity(Intent(activity, FollowListActivity::class.java))
            }
            ivClean.onClick {
                showRedTipDialog("是否清空所有未读消息？") {
                    clean()
                }
            }
        }
    }

    /**
     * 清空此条会话
     */
    private fun cleanOne(uId: String, mId: String) {
        // The conversation is deleted only after its history clears. If clearing fails, nothing is
        // shown to the user.
        V2TIMManager.getMessageManager().clearC2CHistoryMessage(uId,object : V2TIMCallback {
                override fun onSuccess() {
                    V2TIMManager.getConversationManager().deleteConversation(mId,object : V2TIMCallback {
                            override fun onSuccess() {
                                binding?.included?.refreshLayout?.refresh()
                                MApplication.imMsgModel.getUnRead()
                            }

                            override fun onError(code: Int, desc: String) {
                                activity?.toast("删除失败")
                            }
                        })
                }

                override fun onError(code: Int, desc: String) {

                }
            })
    }

    /**
     * 清空所有未读
     */
    private fun clean() {
        // On success, the list reloads and the unread totals are fetched again.
        V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount("c2c",0,0,object :
                V2TIMCallback {
                override fun onSuccess() {
                    binding?.included?.refreshLayout?.refresh()
                    MApplication.imMsgModel.getUnRead()
                }

                override fun onError(code: Int, desc: String) {}
            })
    }

    override fun onResume() {
        super.onResume()
        binding?.apply {
            // The banner is hidden when this stored flag is 1. It is re-checked on every resume,
            // so a change made elsewhere applies on return.
            if (SPUtil.get(Tool.YOUNG_OPEN, 0) == 1) {
                banner.visibility = View.GONE
            } else {
                banner.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = MessageFragment().apply {
            arguments = Bundle().apply {}
        }
    }

}
