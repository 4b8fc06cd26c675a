package uxz.bou.app.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.logcat.LogCat
import com.pelsafen.extension.getDp
import com.pelsafen.extension.format
import com.pelsafen.extension.load
import com.pelsafen.extension.loadFile
import com.pelsafen.extension.gone
import com.pelsafen.extension.visible
import com.pelsafen.utils.GsonUtil
import com.tencent.imsdk.v2.V2TIMMessage
import uxz.bou.app.R
import uxz.bou.app.api.MsgGift
import uxz.bou.app.databinding.EmojiListItemBinding
import uxz.bou.app.databinding.ItemChatMessageMineBinding
import uxz.bou.app.databinding.ItemChatMessageOtherBinding
import uxz.bou.app.model.UserManager
import uxz.bou.app.utils.MUtils

fun RecyclerView.chatMessage(): BindingAdapter {
    return linear().divider {
        setDivider(16.getDp())
        // Also draws the 16dp gap above the first message.
        startVisible = true
        orientation = DividerOrientation.VERTICAL
    }.setup {
        // Own messages use the "mine" layout and all others use the "other" layout. The when
        // (itemViewType) below relies on these two layout ids.
        addType<V2TIMMessage> {
            if (isSelf) R.layout.item_chat_message_mine else R.layout.item_chat_message_other
        }
        // These two vars live once per adapter, not per item, so whether a row shows its time
        // depends on the order in which rows are bound, including rebinds while scrolling.
        var isShowTime = false
        // Starts at the current time in seconds, the same unit as V2TIMMessage.timestamp. Messages
        // newer than this give a negative gap and never show a time.
        var currentTime = System.currentTimeMillis() / 1000
        onBind {
            val bean = getModel<V2TIMMessage>()
            // Show the time label when more than five minutes lie between this message and the last shown time
            isShowTime = currentTime - bean.timestamp > 5 * 60
            // For example, with currentTime 1000 and timestamp 600 the gap is 400 > 300, so the
            // label shows and later rows are measured from 600.
            if (isShowTime) {
                currentTime = bean.timestamp
            }
            LogCat.i(
                "bean.timestamp = ${isShowTime}  ${bean.timestamp}  ${currentTime}  " +
                        "${MUtils.outMi(bean.textElem.text)}"
            )

            when (itemViewType) {
                R.layout.item_chat_message_other -> {
                    val binding = getBinding<ItemChatMessageOtherBinding>()

                    if (isShowTime) {
                        // The timestamp is in seconds and format() is given milliseconds, so 600
                        // becomes 600000.
                        binding.tvTime.text = "${(bean.timestamp * 1000).format()}"
                        binding.tvTime.visible()
                    } else {
                        binding.tvTime.gone()
                    }


                    binding.ivAvatar.load(bean.faceUrl)

                    // Rows are recycled, so every branch sets the visibility of all four content
                    // views. Otherwise views from a previously bound message type would stay
                    // visible.
                    when (bean.elemType) {
                        V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> {
                            binding.tvMessage.visible()
                            binding.messageGift.gone()
                            binding.messageImg.gone()
                            binding.messageVoice.gone()
                            binding.tvMessage.text = MUtils.outMi(bean.textElem.text)
                        }
                        V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {
                            binding.tvMessage.gone()
                            binding.messageGift.visible()
                            binding.messageImg.gone()
                            binding.messageVoice.gone()
                            // Custom messages are read only as gifts. The raw bytes are turned
                            // into a String, passed through MUtils.outMi, and then parsed as
                            // MsgGift JSON.
                            val gift = GsonUtil.json2Obj(
                                MUtils.outMi(String(bean.customElem.data)),
                                MsgGift::class.java
                            )
                            binding.imGift.load(gift.gift_image_format)
                            binding.tvGift.text = gift.gift_name + " x" + gift.gift_num
                        }
                        V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> {
                            binding.tvMessage.gone()
                            binding.messageGift.gone()
                            binding.messageImg.visible()
                            binding.messageVoice.gone()
                            binding.messageImg.load(MUtils.outMi(bean.imageElem.path))
                        }
                        V2TIMMessage.V2TIM_ELEM_TYPE_SOUND -> {
                            binding.tvMessage.gone()
                            binding.messageGift.gone()
                            binding.messageImg.gone()
                            binding.messageVoice.visible()
                            binding.tvMessage.text = "[语音]"
                        }
                    }
                }
                R.layout.item_chat_message_mine -> {
                    val binding = getBinding<ItemChatMessageMineBinding>()
                    if (isShowTime) {
                        binding.tvTime.text = "${(bean.timestamp * 1000).format()}"
                        binding.tvTime.visible()
                    } else {
                        binding.tvTime.gone()
                    }

                    // Own messages take the avatar from the stored user rather than the message,
                    // and it is null when no user is stored.
                    binding.ivAvatar.load(UserManager.get()?.avatar_format)
                    when (bean.elemType) {
                        V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> {
                            binding.tvMessage.visible()
                            binding.messageGift.gone()
                            binding.messageImg.gone()
                            binding.messageVoice.gone()
                            binding.tvMessage.text = MUtils.outMi(bean.textElem.text)
                        }
                        V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {
                            binding.tvMessage.gone()
                            binding.messageGift.visible()
                            binding.messageImg.gone()
                            binding.messageVoice.gone()
                            val gift = GsonUtil.json2Obj(
                                MUtils.outMi(String(bean.customElem.data)),
                                MsgGift::class.java
                            )
                            binding.imGift.load(gift.gift_image_format)
                            binding.tvGift.text = gift.gift_name + " x" + gift.gift_num
                        }
                        V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> {
                            binding.tvMessage.gone()
                            binding.messageGift.gone()
                            binding.messageImg.visible()
                            binding.messageVoice.gone()
                            binding.messageImg.loadFile(bean.imageElem.path)
                        }
                        V2TIMMessage.V2TIM_ELEM_TYPE_SOUND -> {
                            binding.tvMessage.gone()
                            binding.messageGift.gone()
                            binding.messageImg.gone()
                            binding.messageVoice.visible()
                            binding.tvMessage.text = "[语音]"
                        }
                    }
                }
            }

        }

    }
}

fun RecyclerView.emojiListAdapter(): BindingAdapter {
    // Eight emoji per row.
    return grid(8).setup {
        addType<String>(R.layout.emoji_list_item)
        onBind {
            val bean = getModel<String>()
            val binding = getBinding<EmojiListItemBinding>()
            binding.tvContent.text = bean
        }

    }
}
