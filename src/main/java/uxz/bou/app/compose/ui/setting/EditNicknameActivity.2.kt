package uxz.bou.app.compose.ui.setting

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import uxz.bou.app.compose.utils.fixedTextUnit

/**
 * The caller owns the nickname state. The field only shows what is passed back in as nickname, so
 * onNicknameChange must store the new value or typing has no visible effect.
 */
@Composable
fun EditNicknameScreen(nickname: String, onNicknameChange: (String) -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // 标题栏
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0x1AFF59AF))
                .height(44.dp)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 昵称标签
            Text(
                text = "昵称", color = Color(0xFFAA8B93),
                fontSize = fixedTextUnit(14), // 字体大小 14sp
                modifier = Modifier.padding(horizontal = 12.dp) // 昵称标签水平间距
            )

            // 昵称输入框
            BasicTextField(
                value = nickname,
                onValueChange = {
                    if (it.length <= 10) { // 限制最大字符数
                        // An edit longer than 10 characters is dropped whole rather than cut, so
                        // pasting 11 characters leaves the old text showing. Length counts UTF-16
                        // chars, so one emoji outside the basic plane uses 2 of the 10, the same
                        // count the counter below shows.
                        onNicknameChange(it)
                    }
                },
                modifier = Modifier
                    .weight(1f)
                    .height(44.dp) // 设置标题栏高度
                    .wrapContentHeight(Alignment.CenterVertically), // 使文本框在标题栏中垂直居中
                singleLine = true,
                textStyle = TextStyle(
                    color = Color.White, // 输入框内容字体颜色
                    fontSize = fixedTextUnit(14), // 字体大小 14sp
                    lineHeight = fixedTextUnit(14), // 行高 14sp
                ),
                cursorBrush = SolidColor(Color.White) // 光标颜色
            )

            // 字符计数
            Text(
                text = "${nickname.length}/10", color = Color(0xFF999999),
                fontSize = fixedTextUnit(12), // 字体大小 12sp
                modifier = Modifier.padding(start = 8.dp)
            )
        }

        // 提示文字
        Text(
            modifier = Modifier.padding(start = 16.dp, top = 8.dp), // 提示文字与文本框之间的间距
            text = "*昵称可使用中文、英文、数字和部分字符。", color = Color(0xFFFF5656)
            , fontSize = 12.sp // 字体大小 12sp
        )
    }
}
