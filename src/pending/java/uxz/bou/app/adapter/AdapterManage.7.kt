package uxz.bou.app.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.logcat.LogCat
import com.pelsafen.extension.checkLong
import com.pelsafen.extension.dp
import com.pelsafen.extension.gone
import com.pelsafen.extension.invisible
import com.pelsafen.extension.load
import com.pelsafen.extension.pk
import com.pelsafen.extension.timestampToDateString
import com.pelsafen.extension.visible
import com.pelsafen.utils.GsonUtil
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMMessage
import uxz.bou.app.R
import uxz.bou.app.api.PhoneBean
import uxz.bou.app.databinding.ItemChatUserList2Binding
import uxz.bou.app.databinding.ItemMessageListBinding
import uxz.bou.app.utils.MUtils

fun RecyclerView.chatClassUserListTemp() =
    linear().setup {
        addType<PhoneBean>(R.layout.item_chat_user_list2)
        onBind {
            setSingleMode(false)
            when (itemViewType) {
                R.layout.item_chat_user_list2 -> {
                    val model: PhoneBean = getModel()
                    val binding = getBinding<ItemChatUserList2Binding>()
                    binding.run {
                        tvUserName.text = model.nickname.pk("未知")
                        tvIndex.text=model.header
                        ivAvatar.load(model.avatar)
                        tvId.text = "${model.new_id}"
                        if (model.isHeader == true) {
                            group.gone()
                            viewLine.gone()
                            tvIndex.visible()
                        } else {
                            group.visible()
                            tvIndex.gone()
                            if (model.isLastItem == true) {
                                viewLine.invisible()
                            } else {
                                viewLine.visible()
                            }
                        }
                    }
                }
            }
        }

    }

fun RecyclerView.messageList() =
    linear().divider {
        setDivider(1.dp)
        setColor("#472643")
        orientation = DividerOrientation.VERTICAL
        endVisible = true
    }.setup {
        addType<V2TIMConversation>(R.layout.item_message_list)
        onBind {
            val model: V2TIMConversation = getModel()
            val binding = getBinding<ItemMessageListBinding>()
            binding.run {
                tvName.text = model.showName
                ivAvatar.load(20,model.faceUrl)
                if (model.unreadCount > 0) {
                    tvNumber.visible()
                    tvNumber.text = model.unreadCount.toString()
                } else {
                    tvNumber.gone()
                }
                if (model.lastMessage != null) {
                    tvTime.text = (model.lastMessage.timestamp.checkLong() * 1000).timestampToDateString()
                    when (model.lastMessage.elemType) {
                        V2TIMMessage.V2TIM_ELEM_TYPE_TEXT ->{
                            val text=model.lastMessage.textElem.text
                            if (model.lastMessage.status==V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL){
                                tvMessage.text = MUtils.outMi(text!!)+"  [发送失败]"
                            }else{
                                tvMessage.text = MUtils.outMi(text!!)
                            }
                        }
                        V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> tvMessage.text = "[图片]"
                        V2TIMMessage.V2TIM_ELEM_TYPE_SOUND -> tvMessage.text = "[语音]"
                        V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {
                            tvMessage.text = "[其它消息]"
                            val description = model.lastMessage.customElem.description
                            LogCat.i("===ch=${GsonUtil.obj2Json(description)}")
                        }
                    }
                }
            }
        }
    }
