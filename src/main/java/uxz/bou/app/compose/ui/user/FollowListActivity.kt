/*
 * Shows the follow list full screen. It reads one int from the launch intent and passes it to
 * FollowListPage as the starting page. The page is drawn over BackgroundContainer and sits below
 * the status bar.
 */
package uxz.bou.app.compose.ui.user

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.pelsafen.extension.getIntentInt
import uxz.bou.app.compose.base.BaseComposeActivity
import uxz.bou.app.compose.page.FollowListPage
import uxz.bou.app.compose.widght.BackgroundContainer
import uxz.bou.app.utils.Tool

class FollowListActivity : BaseComposeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The value is read once, before setContent, so it is fixed for this activity instance.
        // Despite the variable name, it is used only as the page's initialPage. Zero is passed as
        // the default.
        val targetUserId = getIntentInt(Tool.CURRENT,0)
        setContent {
            MaterialTheme {
                Surface(modifier = Modifier.fillMaxSize(), color = Color.Transparent) {
                    BackgroundContainer {
                        // statusBarsPadding keeps the page content out from under the status bar,
                        // while the background behind it still fills the whole screen.
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .statusBarsPadding()
                        ) {
                            // onBack calls finish(), so leaving the page closes the whole
                            // activity.
                            FollowListPage(
                                initialPage = targetUserId,
                                onBack = { finish() }
                            )
                        }
                    }
                }
            }
        }
    }
}
