/*
 * Draws a circular avatar with a gradient ring from one of four kinds of source, choosing the
 * loader by the runtime type of data. A Box fixes the size, draws the ring and clips to a circle.
 * A single image child then fills that circle with Crop scaling. A value of any other type,
 * including null, leaves just the empty ringed circle.
 */
package uxz.bou.app.compose.widght

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest

/**
 * 通用的圆形头像显示组件，支持 URL (String)、本地资源 (@DrawableRes Int)、URI 和 Painter 四种方式加载头像。
 * 显示一个带渐变边框的圆形图像区域，其他类型的数据不显示图像。
 *
 * @param data         头像数据源，可以是网络 URL、本地资源 ID、URI 或 Painter。
 * @param size         圆形区域的直径，默认 82.dp。
 * @param borderWidth  渐变边框的宽度，默认 2.dp。
 * @param borderBrush  渐变效果的画刷，默认为从上到下的垂直渐变。
 */
@Composable
fun UserAvatar(
    data: Any?, // String (URL), Int (@DrawableRes), Uri or Painter
    modifier: Modifier = Modifier,   // 允许外部传入 padding.
    size: Dp = 82.dp,  // 减少一点点，因为要边框
    borderWidth: Dp = 2.dp,
    borderBrush: Brush = Brush.verticalGradient(
        listOf(
            Color(0xFFFFC525),   // 金黄
            Color(0xFFFF0084)    // 品红
        )
    )



) {
    // The border is drawn inside the given size, so a 2.dp ring on an 82.dp avatar keeps the whole
    // avatar 82.dp across. The clip comes after the border, so the child image is cut to the same
    // circle.
    Box(
        modifier = modifier
            .size(size)
            // 渐变边框
            .border(borderWidth, borderBrush, CircleShape)
            .clip(CircleShape)
    ) {
        // There is no else branch, so a Long, a Bitmap or null matches nothing and draws no image.
        // An Int must be a drawable resource id for painterResource to load it.
        when (data) { // 根据 data 类型决定使用哪种加载方式
            is String -> {
                // 网络 URL
                val context = LocalContext.current // 获取上下文，用于构建请求
                // Only the String branch reads LocalContext and builds a request, which adds a
                // crossfade. The Uri branch below hands the Uri straight to AsyncImage, with no
                // crossfade.
                AsyncImage( // 异步加载图像
                    model = ImageRequest.Builder(context)
                        .data(data)
                        .crossfade(true)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }
            is Int -> {
                // 本地资源
                Image( // 显示本地图片
                    painter = painterResource(data),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }
            is Uri -> {
                // Uri 资源 (用于本地图片预览)
                AsyncImage( // 异步加载图像
                    model = data, // 使用 Uri 作为数据源
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }
            is Painter -> {
                // 直接传入 Painter
                Image(
                    painter = data,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }
        }
    }

}
