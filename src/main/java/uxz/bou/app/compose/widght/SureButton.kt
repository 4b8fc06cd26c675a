/*
 * Draws a pink, rounded, 40 dp tall button with bold white centered text that fills the available
 * width and calls onClick when tapped.
 */
package uxz.bou.app.compose.widght

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import uxz.bou.app.compose.utils.fixedTextUnit

@Composable
fun SureOrRightButton(
    text: String = "继续生成记录",
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, so any size it sets wins over the height and fillMaxWidth
    // applied later. RoundedCornerShape(40) is a percentage of the shorter side, giving 16 dp
    // corners on a 40 dp button.
    Box(
        modifier = modifier
            .background(color = Color(0xFFFF5CA8), shape = RoundedCornerShape(40))
            .clickable(onClick = onClick)
            .height(40.dp)  // 👈 设置固定高度
            .fillMaxWidth()  // 👈 也可以设置横向撑满父布局
        ,
        contentAlignment = Alignment.TopStart
    ) {
        // The Box aligns content to TopStart, but align(Center) overrides that for the label, so
        // the text sits in the middle both ways.
        Text(
            text = text,
            modifier = Modifier.align(Alignment.Center),
            color = Color.White,
            fontSize = fixedTextUnit(16),
            fontWeight = FontWeight.Bold,

        )
    }
}
