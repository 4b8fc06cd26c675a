package uxz.bou.app.compose.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.material3.MaterialTheme
import com.pelsafen.extension.getIntentString
import com.pelsafen.extension.pk
import uxz.bou.app.compose.base.BaseComposeActivity
import uxz.bou.app.utils.Tool

class ChatActivity : BaseComposeActivity() {
    var uId = ""
    var talkId = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // A missing extra falls back to an empty string before pk() is applied.
        uId = getIntentString("USER_ID", "").pk()
        talkId = getIntentString(Tool.TALK_ID, "").pk()
        setContent {
            MaterialTheme() {
                // The page's close callback ends this activity.
                ChatPage(uId,talkId){
                    finish()
                }
            }
        }
    }
}
