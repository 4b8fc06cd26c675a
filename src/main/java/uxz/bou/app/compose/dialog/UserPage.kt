/*
 * Shows a modal bottom sheet of actions on one user, built only while the caller passes visible as
 * true. A header card shows the name and the numeric id, and tapping the copy icon puts the id on
 * the clipboard. A second card holds four options, and each passes userId to its own callback and
 * then calls onDismiss. The sheet keeps no state of its own, so it closes only when the caller's
 * onDismiss sets visible back to false.
 */
package uxz.bou.app.compose.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.draw.paint
import com.pelsafen.utils.showToast
import uxz.bou.app.R
import uxz.bou.app.compose.utils.fixedTextUnit

/**
 * Each action callback receives the same userId shown in the header, so the caller needs no other
 * way to tell which user the sheet is about.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FansMoreBottomSheet(
    userId: Int,
    userName: String,
    visible: Boolean,
    onDismiss: () -> Unit,
    onChatClick: (Int) -> Unit,
    onRemoveFans: (Int) -> Unit,
    onBlock: (Int) -> Unit,
    onReport: (Int) -> Unit,
) {
    // Returning before anything is composed also drops the remembered sheet state, so every reopen
    // starts with a fresh, fully expanded sheet rather than the last position.
    if (!visible) return
    // The clipboard manager and context are read here, in composable scope, because the click
    // lambda below is not composable and cannot read composition locals itself.
    val clipboardManager = LocalClipboardManager.current
    val context = LocalContext.current

    // skipPartiallyExpanded opens the sheet straight to its full content height. The transparent
    // container lets the painted image in the Box below show as the sheet background. Swiping down
    // or tapping the scrim reaches onDismiss through onDismissRequest.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = Color.Transparent,
    ) {
        // FillBounds stretches the image to whatever size the content gives the Box, ignoring the
        // image's aspect ratio, so the background always matches the sheet height.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .paint(
                    painterResource(R.mipmap.bg_share_gray),
                    contentScale = ContentScale.FillBounds
                ),
        ) {
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                // The ARGB colour is white with a low alpha, laid over the painted background to
                // tint this block as a card.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color(0x0AFFFFFF))
                        .padding(bottom = 4.dp)
                ) {
                    Column {
                        // 顶部区域包装成卡片样式
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 8.dp, bottom = 2.dp)
                                .padding(horizontal = 16.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = userName,
                                color = Color.White,
                                fontSize = fixedTextUnit(16),
                                fontWeight = FontWeight.Bold
                            )
                            // The weighted spacer takes all leftover width, which pushes the close
                            // button to the trailing edge however long the name is.
                            Spacer(modifier = Modifier.weight(1f))
                            // The close button calls onDismiss directly, the same path that a
                            // swipe takes, so closing by either route works the same way.
                            IconButton(
                                onClick = onDismiss,
                                modifier = Modifier.size(32.dp),
                                content = {
                                    Icon(
                                        Icons.Default.Close,
                                        contentDescription = "关闭",
                                        tint = Color.White
                                    )
                                }
                            )
                        }

                        // 用户ID显示（在名字下面）
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp)
                                .padding(bottom = 6.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // ID标签
                            Box(
                                modifier = Modifier
                                    .width(18.dp)
                                    .height(12.dp)
                                    .clip(RoundedCornerShape(24.dp))
                                    .background(Color(0x2BFFFFFF)),
                                contentAlignment = Alignment.Center,
                                content = {
                                    Text(
                                        "ID",
                                        color = Color(0xFFFF59AF),
                                        fontSize = fixedTextUnit(10),
                                        fontWeight = FontWeight.Bold,
                                        textAlign = TextAlign.Center,
                                        lineHeight = fixedTextUnit(10)
                                    )
                                }
                            )
                            Spacer(modifier = Modifier.width(2.dp))
                            // The string template prints the id in decimal. For example, userId
                            // 1024 shows as "1024".
                            Text(
                                text = "$userId",
                                color = Color(0xFF999999),
                                fontSize = fixedTextUnit(12)
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                            // offset moves only where the icon is drawn, 2dp higher, without
                            // changing the row's layout, to line it up visually with the id text.
                            Image(
                                painter = painterResource(R.mipmap.ic_id_copy),
                                contentDescription = "复制",
                                modifier = Modifier
                                    .size(14.dp)
                                    .offset(y = -2.dp)
                                    .clickable {
                                        // The clipboard gets exactly the same text that the row
                                        // shows, so 1024 is copied as "1024" with no prefix.
                                        clipboardManager.setText(AnnotatedString("$userId"))
                                        // The toast confirms the copy, because writing to the
                                        // clipboard gives no visible change inside the sheet.
                                        showToast(context, "已复制到剪贴板")
                                    },
                                colorFilter = ColorFilter.tint(Color(0xFFFF59AF))
                            )
                        }
                    }
                }

                // This 2dp gap lets the painted background show between the two cards as a thin
                // divider.
                Spacer(modifier = Modifier.height(2.dp))

                // 命令列表包装成卡片样式
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color(0x0AFFFFFF))
                ) {
                    // The Row uses SpaceEvenly to spread the leftover width over five equal gaps
                    // around the four fixed 72dp options. On a 360dp wide sheet, for example, 360
                    // − 288 leaves 72dp, so each gap is 14.4dp.
                    Column {
                        // 命令列表
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 12.dp),
                            horizontalArrangement = Arrangement.SpaceEvenly,
                            verticalAlignment = Alignment.Top
                        ) {
                            // Each option calls its action callback with userId first and then
                            // onDismiss. The caller therefore handles the action before it hides
                            // the sheet.
                            BottomSheetOption(
                                icon = R.drawable.icon_chat_private,
                                label = "私聊",
                                onClick = {
                                    onChatClick(userId)
                                    onDismiss()
                                }
                            )

                            // As with chat, onDismiss comes after the callback, so the sheet
                            // closes even if the caller only updates a list.
                            BottomSheetOption(
                                icon = R.drawable.icon_remove_user,
                                label = "移除粉丝",
                                onClick = {
                                    onRemoveFans(userId)
                                    onDismiss()
                                }
                            )

                            BottomSheetOption(
                                icon = R.drawable.icon_block_user,
                                label = "拉黑",
                                onClick = {
                                    onBlock(userId)
                                    onDismiss()
                                }
                            )

                            // Reporting follows the same callback-then-dismiss order as the other
                            // three options.
                            BottomSheetOption(
                                icon = R.drawable.icon_report_user,
                                label = "举报",
                                onClick = {
                                    onReport(userId)
                                    onDismiss()
                                }
                            )
                        }
                        // This 48dp spacer adds empty space below the options inside the card,
                        // which makes the sheet taller than its buttons.
                        Spacer(modifier = Modifier.height(48.dp))
                    }
                }
            }
        }
    }
}

/**
 * Draws one tappable tile: an icon from a drawable resource id above a short label. The tile is a
 * fixed 72dp wide, so the four tiles in the row are the same size.
 */
@Composable
private fun BottomSheetOption(
    icon: Int,
    label: String,
    onClick: () -> Unit,
) {
    // clickable comes before padding in the chain, so the touch area and ripple cover the whole
    // padded column, not only the icon and the text.
    Column(
        modifier = Modifier
            .width(72.dp)
            .clickable(onClick = onClick)
            .padding(vertical = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // contentDescription is null because the label Text below already gives the readable name
        // of the option. The tint recolours the drawable white whatever colours it was drawn in.
        Icon(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.size(40.dp),
            tint = Color.White
        )
        // This 6dp gap separates the 40dp icon from its label.
        Spacer(modifier = Modifier.height(6.dp))
        Text(
            text = label,
            color = Color.White,
            fontSize = fixedTextUnit(12),
            fontWeight = FontWeight.Medium
        )
    }
}
