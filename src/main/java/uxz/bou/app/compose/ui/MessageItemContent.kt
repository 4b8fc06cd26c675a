/*
 * Builds the content of a message action menu: a dark rounded Surface with a row holding copy and
 * delete MenuItems. Both actions close the menu by setting the shared showMenu state to false.
 * Copy reads the message's text element, passes it through MUtils.outMi and puts the result on the
 * clipboard. Delete hands the getData refresh callback and the message to delMsg.
 */
package uxz.bou.app.compose.ui

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.pelsafen.extension.copyToClip
import com.tencent.imsdk.v2.V2TIMMessage
import uxz.bou.app.R
import uxz.bou.app.utils.MUtils

/**
 * 消息操作菜单（复制、删除）
 */
@Composable
internal fun messageItemContent(
    message: V2TIMMessage,
    context: Context,
    showMenu: MutableState<Boolean>,
    getData: () -> Unit
): @Composable () -> Unit = {
    Surface(
        modifier = Modifier
            .wrapContentSize()
            .padding(8.dp),
        shape = RoundedCornerShape(12.dp),
        color = Color(0xFF4C4C4C),
        shadowElevation = 8.dp
    ) {
        // Items are spaced 24dp apart and aligned to the top.
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(24.dp),
            verticalAlignment = Alignment.Top
        ) {
            MenuItem(icon = R.mipmap.ic_chat_copy, label ="复制", iconSize = 20.dp) {
                val content = message.textElem.text
                // The context must be an Activity. Otherwise the cast throws ClassCastException,
                // and the menu stays open because the next line is never reached.
                MUtils.outMi(content).copyToClip(context as Activity)
                showMenu.value = false
            }
            MenuItem(icon = R.mipmap.ic_chat_delete, label = "删除", iconSize = 20.dp) {
                // The menu closes through also only after delMsg returns, so a throw inside delMsg
                // leaves the menu open.
                delMsg(getData, message).also {
                    showMenu.value = false
                }
            }
        }
    }
}
