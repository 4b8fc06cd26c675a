/*
 * Shows the profile-editing screen in a full-screen Compose activity. A transparent Material
 * surface lets BackgroundContainer show through, and a column stacks a title bar above
 * EditUserInfoScreen. The title bar's back action closes the activity.
 */
package uxz.bou.app.compose.ui.setting

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import uxz.bou.app.compose.base.BaseComposeActivity
import uxz.bou.app.compose.page.EditUserInfoScreen
import uxz.bou.app.compose.widght.BackgroundContainer
import uxz.bou.app.compose.widght.WebTitleBar

class EditUserInfoActivity : BaseComposeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MaterialTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = Color.Transparent
                ) {
                    BackgroundContainer {
                        // statusBarsPadding insets the column so the title bar is not drawn under
                        // the status bar.
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .statusBarsPadding(),
                        ) {
                            // The back action only calls finish(), so leaving this screen saves
                            // nothing here.
                            WebTitleBar(title = "编辑资料", onBack = { finish() })
                            EditUserInfoScreen()
                        }
                    }
                }
            }
        }
    }
}
