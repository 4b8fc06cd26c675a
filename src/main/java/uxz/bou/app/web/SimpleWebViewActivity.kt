/*
 * Shows a page in a plain WebView. It reads the title and URL from intent extras, sets the title,
 * enables JavaScript and loads the URL.
 */
package uxz.bou.app.web

import androidx.lifecycle.lifecycleScope
import com.pelsafen.base.BaseTitleActivity
import com.pelsafen.extension.getIntentString
import kotlinx.coroutines.launch
import uxz.bou.app.databinding.ActivitySimpleWebviewBinding
import uxz.bou.app.utils.Tool

/**
 * 简单WebView
 */
class SimpleWebViewActivity : BaseTitleActivity<ActivitySimpleWebviewBinding>() {
    override fun getViewBinding() = ActivitySimpleWebviewBinding.inflate(layoutInflater)

    override fun initView() {
        // A missing extra falls back to an empty string for both title and URL.
        val title = getIntentString(Tool.TO_TITLE, "").pk()
        val url = getIntentString(Tool.TO_URL, "").pk()
        lifecycleScope.launch {
            setTitle(title)
            val webSettings = binding.webView.settings
            // JavaScript is switched on before loadUrl, so scripts already run on the first load.
            webSettings.javaScriptEnabled = true
            binding.webView.loadUrl(url)
        }
    }
}
