/*
 * Shows a web page full screen under a title bar, reading the title and URL from the launching
 * intent. onCreate reads both strings with empty defaults, then builds a Compose tree: a
 * transparent surface, a background container, and a column with the title bar above
 * WebViewContent. WebViewContent keeps two pieces of remembered state, a loading flag and the
 * WebView that WebContent hands back, and uses them to show a spinner and to send the back key
 * into the page history. The title bar's back action finishes the activity directly.
 */
package uxz.bou.app.compose.web

import android.os.Bundle
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.pelsafen.extension.getIntentString
import com.pelsafen.extension.pk
import uxz.bou.app.compose.widght.BackgroundContainer
import uxz.bou.app.compose.widght.WebContent
import uxz.bou.app.compose.widght.WebTitleBar
import uxz.bou.app.utils.Tool

/**
 * 封装 WebView 的 Activity
 */
class WebViewActivity : ComponentActivity() {
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // 从 Intent 获取参数
        val title = getIntentString(Tool.TO_TITLE, "").pk()
        // Missing extras give empty strings. An empty title later falls back to the fixed label,
        // while an empty url is passed to WebContent unchanged.
        val url = getIntentString(Tool.TO_URL, "").pk()
        
        setContent {
            MaterialTheme {
                // The transparent colour lets whatever BackgroundContainer draws show through.
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = Color.Transparent
                ) {
                    BackgroundContainer {
                        // statusBarsPadding keeps the title bar below the system status bar.
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .statusBarsPadding(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // 标题栏
                            WebTitleBar(
                                title = title.ifEmpty { "协议" },
                                onBack = { finish() }
                            )
                            
                            // WebView 内容
                            WebViewContent(url = url)
                        }
                    }
                }
            }
        }
    }
    
    @Composable
    fun WebViewContent(url: String) {
        // This starts as true so the spinner shows before WebContent first reports. It changes
        // only through onLoadingChange.
        var isLoading by remember { mutableStateOf(true) }
        // This stays null until onWebViewAvailable fires, and while it is null the back handler is
        // disabled.
        var webView by remember { mutableStateOf<WebView?>(null) }
        
        // 拦截返回键：如果 WebView 可以返回，则后退；否则关闭 Activity
        BackHandler(enabled = webView?.canGoBack() == true) {
            webView?.goBack()
        }
        
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            WebContent(
                url = url,
                modifier = Modifier.fillMaxSize(),
                onLoadingChange = { loading ->
                    isLoading = loading
                },
                onWebViewAvailable = { wv ->
                    webView = wv
                }
            )
            
            // 加载指示器
            if (isLoading) {
                // It is placed after WebContent in the Box, so it draws on top of the page,
                // centred.
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = Color(0xFFFF59AF)
                )
            }
        }
    }
}
