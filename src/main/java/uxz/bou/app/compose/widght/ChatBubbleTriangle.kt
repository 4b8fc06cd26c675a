/*
 * Draws a filled 6 by 12 dp triangle beside a chat bubble. The tip points right when isSelf is
 * true and left otherwise.
 */
package uxz.bou.app.compose.widght

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.dp

/**
 * 聊天气泡的小三角，指向头像：自己的消息朝右，对方的朝左
 */
@Composable
fun ChatBubbleTriangle(isSelf: Boolean, color: Color, modifier: Modifier = Modifier) {
    Canvas(modifier = modifier.size(6.dp, 12.dp)) {
        val path = Path().apply {
            // For self, the base lies on the left edge and the tip sits at the right middle, at (6
            // dp, 6 dp). The other branch mirrors this.
            if (isSelf) {
                moveTo(0f, 0f)
                lineTo(size.width, size.height / 2)
                lineTo(0f, size.height)
            } else {
                moveTo(size.width, 0f)
                lineTo(0f, size.height / 2)
                lineTo(size.width, size.height)
            }
            close()
        }
        // The path is closed, so drawPath fills the whole triangle in color.
        drawPath(path, color)
    }
}
