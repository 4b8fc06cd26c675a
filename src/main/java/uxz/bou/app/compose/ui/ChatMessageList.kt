/*
 * Builds the message list body for a scaffold by returning a composable that takes the content
 * padding. It pairs each message with display flags and draws the result in a LazyColumn bound to
 * the caller's listState. Because reverseLayout is true, the first list element sits at the
 * bottom. Every item gets a callback that reloads data for uId through viewModel.
 */
package uxz.bou.app.compose.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.tencent.imsdk.v2.V2TIMMessage
import uxz.bou.app.compose.model.ChatViewModel

/**
 * 消息列表内容
 */
@Composable
internal fun chatMessageList(
    listState: LazyListState,
    messages: State<List<V2TIMMessage>>,
    viewModel: ChatViewModel,
    uId: String
): @Composable (PaddingValues) -> Unit = { contentPadding ->
    val currentList = messages.value

    val processedMessages = remember(currentList) {
        // The flags are rebuilt only when the list value changes, so a message's time flag does
        // not change while the list stays the same.
        currentList.mapIndexed { index, msg ->
            val prevMsg = if (index > 0) currentList[index - 1] else null
            // The current time in milliseconds is converted to seconds to compare with
            // msg.timestamp. For example, a message sent 400 seconds ago gives 400 > 300, so its
            // time is shown.
            val showTime =
                (System.currentTimeMillis() / 1000) - msg.timestamp > 5 * 60
            // The flag is true only when the previous message comes from the same side (both
            // isSelf or both not). The first message has no predecessor, so it always gets false.
            val showAvatar = prevMsg != null && prevMsg.isSelf == msg.isSelf

            // The order of the Triple fixes the destructuring order used by the items block.
            Triple(msg, showTime, showAvatar)
        }
    }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(contentPadding)
            .background(Color.Transparent),
        state = listState,
        contentPadding = PaddingValues(16.dp),
        reverseLayout = true,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Each row receives the message and its time flag, plus a refresh lambda bound to this
        // viewModel and uId.
        items(processedMessages) { (msg, showTime) ->
            MessageItem(msg, showTime) { viewModel.getData(uId) }
        }
    }
}
