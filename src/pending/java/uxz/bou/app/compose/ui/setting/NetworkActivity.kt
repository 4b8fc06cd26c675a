package uxz.bou.app.compose.ui.setting

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.lifecycleScope
import com.pelsafen.extension.getProgress
import com.pelsafen.extension.hindProgress
import com.pelsafen.utils.isFastNetworking
import java.io.File
import kotlinx.coroutines.launch
import uxz.bou.app.api.downloadFile
import uxz.bou.app.compose.base.BaseComposeActivity

class NetworkActivity:BaseComposeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent{
         MaterialTheme{
             Surface(
                 modifier = Modifier.fillMaxSize(),
                 color = Color.Transparent
             ) {
                 // The activity runs the download; NetworkPage only receives the result string
                 // through the callback.
                 NetworkPage(onBack = { finish() },
                     onTestDownload = { startDownload(it) })
             }
         }
        }
    }

    fun startDownload(onResult: (String) -> Unit) {
        lifecycleScope.launch {
            getProgress()
            val startTime = System.currentTimeMillis()
            // The start time in the name gives each test run its own file.
            val fileName = "strings$startTime"
            val url = "https://admin.example/vip_rules.html"
            fun onSuccess(file: File) {
                val isFast = isFastNetworking()
                // Timed from just after the progress indicator appears, e.g. start 1000 ms, finish
                // 1350 ms gives "true loadTime:350" when fast.
                val loadTime = System.currentTimeMillis() - startTime
                onResult("$isFast loadTime:$loadTime")
                hindProgress()
            }
            this.downloadFile(this@NetworkActivity, fileName, url, ::onSuccess)
        }
    }


}
