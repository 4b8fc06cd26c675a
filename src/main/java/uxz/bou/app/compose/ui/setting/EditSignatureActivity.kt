/*
 * Lets the user edit a personal signature and hand it back to the screen that opened this one. The
 * activity reads the starting text from the "current_value" extra and keeps the edited text in
 * Compose state. It renders EditSignatureScreen as a controlled field that reports each change
 * back to that state. Tapping the pill-shaped done button in the title bar returns the current
 * text under "edited_value" with RESULT_OK and finishes. The back action finishes without setting
 * a result.
 */
package uxz.bou.app.compose.ui.setting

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
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import uxz.bou.app.compose.base.BaseComposeActivity
import uxz.bou.app.compose.utils.fixedTextUnit
import uxz.bou.app.compose.widght.BackgroundContainer
import uxz.bou.app.compose.widght.WebTitleBar1

class EditSignatureActivity : BaseComposeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // A missing extra yields an empty string, so the field opens empty and shows its
        // placeholder.
        val currentSignature = intent.getStringExtra("current_value") ?: ""
        
        setContent {
            MaterialTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = Color.Transparent
                ) {
                    BackgroundContainer {
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .statusBarsPadding(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The state is held here so that the done button and the text field
                            // share one value. The remember block runs only on first composition,
                            // so recompositions keep the typed text instead of resetting it to
                            // currentSignature.
                            var signature by remember { mutableStateOf(currentSignature) }
                            
                            // Back calls finish with no setResult, so the caller receives
                            // Android's default RESULT_CANCELED and no "edited_value" extra.
                            WebTitleBar1(
                                title = "修改个性签名",
                                onBack = {
                                    finish()
                                }, {
                                    // The clip comes before clickable, so the touch ripple stays
                                    // inside the 24dp rounded shape rather than filling the
                                    // 54x27dp rectangle.
                                    Box(
                                        modifier = Modifier
                                            .clip(RoundedCornerShape(24.dp))
                                            .background(
                                                color = Color(0xFFFF59AF),
                                                shape = RoundedCornerShape(24.dp)
                                            )
                                            .size(54.dp,27.dp)
                                            .clickable {
                                                // 返回修改后的签名
                                                val intent = Intent()
                                                // The lambda reads the delegated state when the
                                                // button is tapped, so it sends the latest typed
                                                // text. That text is sent as is, untrimmed and
                                                // possibly empty.
                                                intent.putExtra("edited_value", signature)
                                                // The result must be set before finish, because a
                                                // result set after the activity finishes is not
                                                // delivered to the caller.
                                                setResult(RESULT_OK, intent)
                                                finish()
                                            },
                                        contentAlignment = Alignment.Center
                                    ) {
                                        Text(
                                            text = "完成",
                                            color = Color.White,
                                            fontSize = fixedTextUnit(12),
                                            textAlign = TextAlign.Center
                                        )
                                    }
                                })
                            
                            // Passing the state and its setter makes this activity the single
                            // owner of the text, and the screen only displays it.
                            EditSignatureScreen(
                                signature = signature,
                                onSignatureChange = {
                                    signature = it
                                }
                            )
                            
                        }
                    }
                }
            }
        }
    }
}

/**
 * Controlled like EditNicknameScreen: the field shows only what comes back in as signature.
 */
@Composable
fun EditSignatureScreen(signature: String, onSignatureChange: (String) -> Unit) {
    // In the field's modifier chain the tint comes before heightIn and padding. The tint therefore
    // fills the whole box of at least 120dp, and the 16dp padding sits inside it.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // 签名输入框
        BasicTextField(
            value = signature,
            onValueChange = onSignatureChange,
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0x1AFF59AF))
                .heightIn(min = 120.dp)
                .padding(16.dp),
            textStyle = TextStyle(
                color = Color.White,
                fontSize = fixedTextUnit(14),
            ),
            cursorBrush = SolidColor(Color.White),
            decorationBox = { innerTextField ->
                Box {
                    // The check uses the signature parameter, so the hint disappears as soon as
                    // the parent stores the first typed character. For example, typing "a" sets
                    // the state to "a", recomposes, and skips the hint.
                    if (signature.isEmpty()) {
                        Text("介绍一下自己吧", color = Color(0xFF999999), fontSize = fixedTextUnit(14))
                    }
                    // The inner field is drawn after the hint, so Box stacks it on top and the
                    // cursor stays visible over the placeholder text.
                    innerTextField()
                }
            }
        )
    }
}
