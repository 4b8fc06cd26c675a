/*
 * Hosts a WebView in a full-size Compose box. The WebView is built once in the AndroidView factory
 * and wired to report loading state through WebLoadingChromeClient. It then starts loading the
 * given url and is handed to the caller.
 */
package uxz.bou.app.compose.widght

import android.graphics.Color
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun WebContent(
    url: String,
    modifier: Modifier = Modifier,
    onLoadingChange: (Boolean) -> Unit,
    onWebViewAvailable: (WebView) -> Unit
) {
    // 普通UI
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {

        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    settings.apply {
                        javaScriptEnabled = true
                        domStorageEnabled = true
                    }

                    // 背景透明
                    setBackgroundColor(Color.TRANSPARENT)

                    webViewClient = WebViewClient()
                    webChromeClient = WebLoadingChromeClient(onLoadingChange)

                    // The url is read only when the view is created, so a later change to url does
                    // not reload the page.
                    loadUrl(url)
                    // This runs after loadUrl, so the caller receives a view that is already
                    // loading.
                    onWebViewAvailable(this)
                }
            },
            modifier = Modifier.fillMaxSize()
        )


    }
}
