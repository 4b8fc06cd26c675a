/*
 * Draws a full-width, horizontally centered pull-to-refresh status area: while isRefreshing is
 * true it shows a small pink spinner above a gray label, and otherwise it draws nothing.
 */
package uxz.bou.app.compose.widght

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import uxz.bou.app.compose.utils.fixedTextUnit

@Composable
fun RefreshIndicator(isRefreshing: Boolean, text: String = "下拉刷新") {
    // The Box fills the parent's width, so centering places the column in the horizontal middle of
    // whatever list or container hosts the indicator.
    Box(
        Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        if (isRefreshing) {
            // 当正在刷新时，显示 CircularProgressIndicator
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                // No progress value is passed, so the 20 dp spinner with a 2 dp stroke is
                // indeterminate and keeps turning for as long as isRefreshing stays true.
                CircularProgressIndicator(
                    modifier = Modifier.size(20.dp),
                    color = Color(0xFFFF59AF),
                    strokeWidth = 2.dp,
                )
                Spacer(Modifier.height(8.dp))
                Text( "正在刷新…",color = Color(0xFF999999), fontSize = fixedTextUnit(14))
            }

        }
    }

}
