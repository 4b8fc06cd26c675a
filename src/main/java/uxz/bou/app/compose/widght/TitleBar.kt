/*
 * Provides three Compose top bars. Each one is a CenterAlignedTopAppBar with a transparent
 * container, a bold title sized by fixedTextUnit(18), and a left-arrow navigation button that
 * calls onBack. WebTitleBar and WebTitleBar1 differ only in the button that wraps that arrow, and
 * both take an actions slot from the caller. WebTitleBar2 has no actions slot and builds its title
 * and right side from an optional subtitle and an optional icon painter. The bars hold no state,
 * so each call renders from its parameters alone.
 */
package uxz.bou.app.compose.widght

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import uxz.bou.app.compose.utils.fixedTextUnit

/**
 * The default actions lambda draws a light gray Refresh icon with no click handler, so a tappable
 * right-side action has to come from the caller's own actions.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WebTitleBar(
    title: String,
    onBack: () -> Unit,
    actions: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Filled.Refresh,
            contentDescription = null,
            tint = Color(0xFFE8E8E8)
        )
    }
) {
    // With a transparent container the bar paints no background of its own, so whatever sits
    // behind it shows through under the white title.
    CenterAlignedTopAppBar(
        title = {
            Text(
                text = title,
                color = Color(0xFFFFFFFF),
                fontSize = fixedTextUnit(18),
                fontWeight = FontWeight.Bold
            )
        },
        navigationIcon = {
            IconButton(onClick = onBack) {
                // Color.Unspecified skips tinting, so the arrow keeps the vector's own colors
                // instead of taking the bar's navigation icon content color.
                Icon(
                    imageVector = Icons.Default.KeyboardArrowLeft,
                    contentDescription = "返回",
                    tint = Color.Unspecified
                )
            }
        },
        actions = actions,
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
            containerColor = Color.Transparent
        )
    )
}

/**
 * Uses the same layout as WebTitleBar, except that the back arrow sits in a TextButton instead of
 * an IconButton, so it takes the text button's padding, shape and ripple.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WebTitleBar1(
    title: String,
    onBack: () -> Unit,
    actions: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Filled.Refresh,
            contentDescription = null,
            tint = Color(0xFFE8E8E8)
        )
    }
) {
    CenterAlignedTopAppBar(
        title = {
            Text(
                text = title,
                color = Color(0xFFFFFFFF),
                fontSize = fixedTextUnit(18),
                fontWeight = FontWeight.Bold
            )
        },
        navigationIcon = {
            TextButton(onClick = onBack) {
                Icon(
                    imageVector = Icons.Default.KeyboardArrowLeft,
                    contentDescription = "返回",
                    tint = Color.Unspecified
                )
            }
        },
        actions = actions,
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
            containerColor = Color.Transparent
        )
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WebTitleBar2(
    title: String,
    onBack: () -> Unit,
    subtitle: String? = null, // 可选副标题
    rightIcon: Painter? = null, // 可选右侧图标
    onRightClick: () -> Unit = {}, // 右侧图标点击事件
    rightIconTint: Color = Color.Unspecified
) {
    CenterAlignedTopAppBar(
        title = {
            if (subtitle == null) {
                // 主标题样式
                Text(
                    text = title,
                    color = Color(0xFF333333), // 深色字体
                    fontSize = fixedTextUnit(18),
                    fontWeight = FontWeight.Bold
                )
            } else {
                // 双行标题样式
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The fixed line heights of 24.sp here and 16.sp on the subtitle give the
                    // stacked pair 40sp of line height in total, independent of fixedTextUnit.
                    Text(
                        text = title,
                        color = Color.White,
                        fontSize = fixedTextUnit(18),
                        fontWeight = FontWeight.Bold,
                        lineHeight = 24.sp
                    )
                    Text(
                        text = subtitle,
                        color = Color(0xFF999999), // 次要文字色
                        fontSize = fixedTextUnit(12),
                        fontWeight = FontWeight.Normal,
                        lineHeight = 16.sp
                    )
                }
            }
        },
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(
                    imageVector = Icons.Default.KeyboardArrowLeft,
                    contentDescription = null,
                    tint = Color.Unspecified // 黑色返回箭头
                )
            }
        },
        actions = {
            // 右侧图标
            rightIcon?.let {
                // When rightIcon is null, the actions slot emits nothing and onRightClick and
                // rightIconTint go unused. Both have defaults, so callers without a right icon can
                // leave them out.
                IconButton(onClick = onRightClick) {
                    Icon(
                        painter = it,
                        contentDescription = "右侧按钮",
                        tint = rightIconTint
                    )
                }
            }
        },
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
            containerColor = Color.Transparent
        )
    )
}
