/*
 * Building blocks for a profile list: a bold section title, a 52 dp clickable row and a
 * right-arrow icon for the row's end. The row holds a title, an end-aligned single-line value and
 * a trailing slot. All text sizes go through fixedTextUnit.
 */
package uxz.bou.app.compose.widght

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import uxz.bou.app.compose.utils.fixedTextUnit

/**
 * 分组标题，如「基本资料」「账号信息」
 */
@Composable
fun SectionTitle(text: String) {
    // The 16 dp side padding matches the rows' inset, so section titles line up with row titles.
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        color = Color(0xFFAA8B93),
        fontSize = fixedTextUnit(14),
        fontWeight = FontWeight.Bold
    )
}

/**
 * 资料行：左侧标题，右侧取值和尾部内容，底部可选分割线
 */
@Composable
fun ProfileRowItem(
    title: String,
    value: String?,
    onClick: () -> Unit = {},
    trailingContent: @Composable () -> Unit = {},
    showDivider: Boolean = true
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // clickable comes before padding, so the whole row reacts to taps, including the 16 dp
        // sides.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp)
                .clickable(onClick = onClick)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The title takes its natural width; only the value is weighted and shrinks with an
            // ellipsis.
            Text(text = title, color = Color.White, fontSize = fixedTextUnit(14))
            Spacer(Modifier.width(16.dp))
            // A null value leaves the middle empty, so the trailing content stays at the end.
            Text(
                text = value ?: "",
                modifier = Modifier.weight(1f),
                color = Color(0xFF999999),
                fontSize = fixedTextUnit(14),
                textAlign = TextAlign.End,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // The 4 dp gap separates the value from the trailing content even when the slot is
            // empty.
            Spacer(Modifier.width(4.dp))
            trailingContent()
        }
        // The divider sits below the row, outside its click area, inset 16 dp on each side.
        if (showDivider) {
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 16.dp),
                thickness = 0.5.dp,
                color = Color(0x1AFFFFFF)
            )
        }
    }
}

/**
 * 行尾的右箭头
 */
@Composable
fun CaretIcon(tint: Color = Color(0xFF999999)) {
    // The icon is decorative: with no content description, screen readers skip it.
    Icon(
        imageVector = Icons.Filled.KeyboardArrowRight,
        contentDescription = null,
        modifier = Modifier.size(20.dp),
        tint = tint
    )
}
