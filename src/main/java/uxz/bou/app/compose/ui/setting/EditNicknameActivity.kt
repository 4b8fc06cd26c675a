/*
 * Runs a screen for editing a nickname. The starting text comes from the launching Intent's
 * "current_value" extra and is held in Compose state inside the activity. The pink "完成" button
 * returns the current text under "edited_value" with RESULT_OK and closes the screen.
 * EditNicknameScreen keeps no state of its own: it draws the value it is given and reports each
 * accepted edit through its callback, which writes back into the activity's state. Input longer
 * than 10 characters is rejected before it reaches that state.
 */
package uxz.bou.app.compose.ui.setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import uxz.bou.app.compose.base.BaseComposeActivity
import uxz.bou.app.compose.utils.fixedTextUnit
import uxz.bou.app.compose.widght.BackgroundContainer
import uxz.bou.app.compose.widght.WebTitleBar1
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

class EditNicknameActivity : BaseComposeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra becomes an empty string, so the field opens blank and the counter shows
        // 0/10 instead of failing on null.
        val currentNickname = intent.getStringExtra("current_value") ?: ""
        setContent {
            MaterialTheme {
                Surface(modifier = Modifier.fillMaxSize(), color = Color.Transparent) {
                    BackgroundContainer {
                        // remember keeps the edited text across recompositions but not across
                        // activity recreation. When the activity is recreated, onCreate reads
                        // "current_value" again and the typed text is lost.
                        var nickname by remember { mutableStateOf(currentNickname) }
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .statusBarsPadding(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Back calls finish() without setResult. The caller then gets
                            // RESULT_CANCELED and no "edited_value" extra, so leaving this way
                            // discards the edit.
                            WebTitleBar1("修改昵称", onBack = { finish() }) {
                                Box(
                                    modifier = Modifier
                                        .clip(RoundedCornerShape(24.dp))
                                        .background(
                                            Color(0xFFFF59AF),
                                            RoundedCornerShape(24.dp)
                                        )
                                        .size(54.dp, 27.dp)
                                        .clickable {
                                            // The click lambda reads the delegated state at tap
                                            // time, so it returns the latest accepted text and not
                                            // the starting value.
                                            val intent = Intent().apply {
                                                putExtra("edited_value", nickname)
                                            }
                                            // setResult has to come before finish(), because a
                                            // result set after the activity has begun finishing is
                                            // not delivered to the caller.
                                            setResult(Activity.RESULT_OK, intent)
                                            finish()
                                        },
                                    contentAlignment = Alignment.Center
                                ) {
                                    Text(
                                        "完成",
                                        fontSize = fixedTextUnit(12),
                                        textAlign = TextAlign.Center,
                                        color = Color.White
                                    )
                                }
                            }
                            // The screen receives the current value, and its callback assigns into
                            // the state above. Assigning to that state triggers recomposition,
                            // which shows the new text in both the field and the counter.
                            EditNicknameScreen(nickname) { nickname = it }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws a tinted input row with a label, a single-line field and a length counter, followed by a
 * hint line. The 10-character limit lives only in onValueChange, so the caller never receives a
 * longer value.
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
                        // Suppose the field holds 10 characters and one more is typed, giving
                        // length 11. The callback is skipped, the state keeps the old value and
                        // the field redraws unchanged. A paste that would go over the limit is
                        // dropped whole, not truncated. length counts UTF-16 units, so a character
                        // outside the basic plane, such as many emoji, uses two of the ten.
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
