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

class EditNicknameActivity : BaseComposeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra falls back to an empty string, so the field starts blank.
        val currentNickname = intent.getStringExtra("current_value") ?: ""
        setContent {
            MaterialTheme {
                Surface(modifier = Modifier.fillMaxSize(), color = Color.Transparent) {
                    BackgroundContainer {
                        // The state is seeded once from the incoming value, and later edits
                        // replace it.
                        var nickname by remember { mutableStateOf(currentNickname) }
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .statusBarsPadding(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Back finishes without setting a result, so the caller gets
                            // RESULT_CANCELED and its value stays unchanged.
                            WebTitleBar1("修改昵称", onBackClick = { finish() }) {
                                // clip comes before clickable so the ripple stays inside the
                                // rounded shape.
                                Box(
                                    modifier = Modifier
                                        .clip(RoundedCornerShape(24.dp))
                                        .background(
                                            Color(0xFFFF59AF),
                                            RoundedCornerShape(24.dp)
                                        )
                                        .size(54.dp, 27.dp)
                                        .clickable {
                                            // The nickname is read when the button is tapped, so
                                            // the result carries the latest edit. It is returned
                                            // as typed, with no trimming or check, so an empty
                                            // string can come back.
                                            val intent = Intent().apply {
                                                putExtra("edited_value", nickname)
                                            }
                                            // The result must be set before finish() or the caller
                                            // never receives it.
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
                            // The screen holds no state of its own, so every edit comes back
                            // through this lambda.
                            EditNicknameScreen(nickname) { nickname = it }
                        }
                    }
                }
            }
        }
    }
}
