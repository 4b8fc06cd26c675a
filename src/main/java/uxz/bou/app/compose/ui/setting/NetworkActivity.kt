/*
 * Runs a repeatable network check. NetworkPage asks the activity to download a page once on first
 * composition and again on each button press. startDownload times each download in lifecycleScope
 * and passes a text line back through a callback. NetworkPage appends each line to a state-held
 * list that a LazyColumn renders, so results pile up in the order the downloads succeed.
 */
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
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import uxz.bou.app.compose.utils.fixedTextUnit
import uxz.bou.app.compose.widght.BackgroundContainer
import uxz.bou.app.compose.widght.SureOrRightButton
import uxz.bou.app.compose.widght.WebTitleBar
import uxz.bou.app.utils.Tool

class NetworkActivity:BaseComposeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent{
         MaterialTheme{
             Surface(
                 modifier = Modifier.fillMaxSize(),
                 color = Color.Transparent
             ) {
                 // onDownloadClick is declared suspend, but startDownload only launches its
                 // coroutine and returns, so the caller does not wait for the download.
                 NetworkPage(onBack = { finish() },
                     onDownloadClick = { startDownload(it) })
             }
         }
        }
    }

    /**
     * onResult is called only from the success path, possibly after this function has returned.
     * For example, isFast true and a 350 ms download give "true loadTime:350".
     */
    fun startDownload(onResult: (String) -> Unit) {
        lifecycleScope.launch {
            getProgress()
            val startTime = System.currentTimeMillis()
            // startTime is both the timing origin and the file-name suffix, so a start time of
            // 5000 gives "strings5000".
            val fileName = "strings$startTime"
            val url = Tool.onApiHost("https://admin.example/vip_rules.html")
            // As a local function it captures startTime and onResult. Elapsed time runs from just
            // before the URL is built until success.
            fun onSuccess(file: File) {
                val isFast = isFastNetworking()
                val loadTime = System.currentTimeMillis() - startTime
                onResult("$isFast loadTime:$loadTime")
                hindProgress()
            }
            // ::onSuccess is the completion callback, and the explicit this is the launched
            // coroutine's scope.
            this.downloadFile(this@NetworkActivity, fileName, url, ::onSuccess)
        }
    }


}

@Composable
fun NetworkPage(onBack: () -> Unit, onDownloadClick: suspend (addResult: (String) -> Unit) -> Unit) {
    // The list is held in Compose state so each appended line recomposes the LazyColumn.
    var dataList by remember { mutableStateOf(emptyList<String>()) }

    // Appends one result line to the displayed list
    fun addResult(result: String) {
        // Building a new list rather than mutating the old one gives the state a new value, which
        // triggers recomposition.
        dataList = dataList + result
    }

    val coroutineScope = rememberCoroutineScope()
    // Keyed on Unit, so the automatic first check runs once when the page enters composition and
    // not on recomposition.
    LaunchedEffect(Unit) {
        onDownloadClick { addResult(it) }
    }
    BackgroundContainer {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            WebTitleBar(
                "网络检测", { onBack() },
            )
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(16.dp, 8.dp)
                    .background(color = Color.Transparent)
            ) {
                items(dataList) {
                    Text(
                        it, modifier = Modifier.padding(vertical = 8.dp),
                        color = Color.White,
                        fontSize = fixedTextUnit(16),
                        fontWeight = FontWeight.Normal,
                    )
                }
            }
            SureOrRightButton(
                "继续生成记录",
                {
                    // Each press launches another check, so checks can overlap and each adds its
                    // own line.
                    coroutineScope.launch {
                        onDownloadClick { addResult(it) }
                    }
                },
                Modifier
                    .fillMaxWidth()
                    .padding(32.dp)
            )
        }
    }
}
