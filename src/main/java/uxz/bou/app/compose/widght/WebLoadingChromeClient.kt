/*
 * Reports a WebView page as loading while its progress is below 100, and as done at 100.
 */
package uxz.bou.app.compose.widght

import android.webkit.WebChromeClient
import android.webkit.WebView

class WebLoadingChromeClient(
    private val onLoadingChange: (Boolean) -> Unit
) : WebChromeClient() {

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        onLoadingChange(newProgress < 100)
    }
}
