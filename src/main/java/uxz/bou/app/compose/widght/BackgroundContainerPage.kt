package uxz.bou.app.compose.widght

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import uxz.bou.app.R

@Composable
// modifier：外部样式定制，backgroundColor：背景底色，backgroundContent：背景图像布局，content：实际页面内容
fun BackgroundContainer(
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color(0xFF0A0005),   // 深色底
    backgroundContent: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.bg),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
    },
    content: @Composable () -> Unit  // 实际页面内容，绘制在背景之上
) {
    // The caller's modifier comes first, so its padding shrinks the area that fillMaxSize and the
    // background color cover.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(backgroundColor)
    ) {
        // Box stacks children in call order: the background color, then this image, then the page
        // content on top. Swapping these two calls would hide the page behind the background.
        backgroundContent()
        content()
    }
}


/**
 * 背景容器组件
 *
 * @param resId 背景图资源 ID
 * @param modifier Modifier 对象，可用于设置外边距、填充、大小、位置等布局样式
 * @param content 背景的 Composable 内容部分，内容填充在背景上方
 */
@Composable
fun GroupWithBackground(
    @DrawableRes resId: Int, // 背景图资源ID
    modifier: Modifier = Modifier, // 外部传入的布局样式
    content: @Composable () -> Unit
) {
    // FillBounds stretches the image to the content-sized box, so its aspect ratio is not kept.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .paint( // 设置背景图片，FillBounds 表示拉伸填充
                painter = painterResource(resId),
                contentScale = ContentScale.FillBounds
            )
    ) {
        Column { content() } // 内容：各行自上而下排列
    }
}
