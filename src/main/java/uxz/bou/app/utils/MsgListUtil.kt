/*
 * Appends a chat message to a CustomRecyclerView and scrolls to it, first dropping repeats. An
 * entry message (type 2) is dropped if the same user in the same live_id entered within 1500 ms. A
 * chat message (type 11) is dropped if its msgStr matches an existing item.
 */
package uxz.bou.app.utils

import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.logcat.LogCat
import com.pelsafen.extension.checkInt
import com.pelsafen.utils.SPUtil
import uxz.bou.app.api.MsgBean
import uxz.bou.app.widght.CustomRecyclerView

/**
 * Shared by all lists. Entries are only overwritten here, never removed.
 */
private val userLastActionTime: MutableMap<String, Long> = mutableMapOf()
fun CustomRecyclerView.setMsg(msg: MsgBean, type: Int = 0) {
    val items = bindingAdapter.models
    // mi is the count before adding, so it is also the new item's position. For example, with 3
    // items msg is inserted at 3 and the list scrolls to 3.
    val mi = items?.size.checkInt()
    when (msg.type) {
        //当用户刷新太快，发送的进场消息防止重复显示
        2 -> {
            //列表为空且type为0时不显示进场消息
            if (mi == 0 && type == 0) return
            val user = msg.user
            if (user != null) {
                val id = user.id
                val userId = SPUtil.get("live_id", "") + id
                //如果1.5秒内连续触发进场事件则忽略这次的请求
                val lastActionTime = userLastActionTime[userId]
                if (lastActionTime != null && System.currentTimeMillis() - lastActionTime < 1500 && type == 0) return
                userLastActionTime[userId] = System.currentTimeMillis()
            }
        }
        //普通聊天重复消息过滤
        11 -> {
            if (mi > 0) {
                if ((bindingAdapter.models as ArrayList<MsgBean>).any { it.msgStr == msg.msgStr }) return
            }
        }
    }
    addModels(arrayListOf(msg), true, mi)
    try {
        this.smoothScrollToPosition(mi)
    } catch (e: Exception) {
        LogCat.e("CustomRecyclerView.setMsg_scroll:  " + e.message)
    }
}
