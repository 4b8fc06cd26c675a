// Stand-in for AgentWeb (io.github.justson:agentweb-core): a WebView put into a parent layout,
// with a progress line on top, an error view for failed pages, JS bridge helpers and lifecycle
// calls, all on android.webkit.WebView.
package com.just.agentweb

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.content.res.ColorStateList
import android.net.Uri
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import java.util.WeakHashMap

class AgentWeb private constructor(builder: AgentBuilder) {

    enum class SecurityType { DEFAULT_CHECK, STRICT_CHECK }

    private val activity = builder.activity
    private val securityType = builder.securityType
    private val openOtherPageWays = builder.openOtherPageWays
    private val interceptUnknownUrl = builder.interceptUnknownUrl
    private val errorLayout = builder.errorLayout
    private val errorClickId = builder.errorClickId
    private var errorView: View? = null
    private var pageFailed = false

    val webCreator = WebCreator(activity, builder.indicatorColor, builder.indicatorHeightDp)
    val jsInterfaceHolder = JsInterfaceHolder()
    val jsAccessEntrace = JsAccessEntrace()
    val urlLoader = UrlLoader()
    val webLifeCycle = WebLifeCycle()
    val agentWebSettings = AgentWebSettings()

    init {
        instances[webCreator.webView] = this
        builder.parent?.addView(webCreator.webParentLayout, builder.layoutParams)
        webCreator.webView.webViewClient = WebViewClient()
        webCreator.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                webCreator.indicator?.apply {
                    progress = newProgress
                    visibility = if (newProgress in 1..99) View.VISIBLE else View.GONE
                }
            }
        }
    }

    fun clearWebCache() {
        webCreator.webView.clearCache(true)
    }

    fun destroy() {
        webLifeCycle.onDestroy()
    }

    /** Answers shouldOverrideUrlLoading: web links load in place, others follow openOtherPageWays. */
    internal fun handleUrl(uri: Uri): Boolean {
        if (uri.scheme == "http" || uri.scheme == "https") return false
        // Every value other than DISALLOW, ASK included, opens the other app at once here, while
        // the library's ASK first asks the user.
        if (openOtherPageWays == DefaultWebClient.OpenOtherPageWays.DISALLOW) return true
        return try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            true
        } catch (e: ActivityNotFoundException) {
            interceptUnknownUrl
        }
    }

    internal fun onPageStarted() {
        pageFailed = false
    }

    internal fun onPageFinished() {
        if (!pageFailed) errorView?.visibility = View.GONE
    }

    /** Covers the page with the error layout; tapping it (or its clickId view) loads the page again. */
    internal fun showErrorView() {
        pageFailed = true
        if (errorLayout == 0) return
        val view = errorView ?: LayoutInflater.from(activity)
            .inflate(errorLayout, webCreator.webParentLayout, false).also { view ->
                webCreator.webParentLayout.addView(view)
                val target = if (errorClickId == -1) view else view.findViewById(errorClickId) ?: view
                target.setOnClickListener {
                    view.visibility = View.GONE
                    webCreator.webView.reload()
                }
                errorView = view
            }
        view.visibility = View.VISIBLE
    }

    private fun applySettings() {
        agentWebSettings.webSettings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            allowFileAccess = securityType != SecurityType.STRICT_CHECK
        }
    }

    class WebCreator internal constructor(activity: Activity, indicatorColor: Int, indicatorHeightDp: Int) {
        val webView = WebView(activity)
        val webParentLayout = FrameLayout(activity)
        internal val indicator: ProgressBar?

        init {
            webParentLayout.addView(webView, FrameLayout.LayoutParams(-1, -1))
            indicator = if (indicatorHeightDp > 0) {
                ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal).apply {
                    max = 100
                    visibility = View.GONE
                    progressTintList = ColorStateList.valueOf(indicatorColor)
                    val height = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, indicatorHeightDp.toFloat(), activity.resources.displayMetrics
                    ).toInt()
                    webParentLayout.addView(this, FrameLayout.LayoutParams(-1, height, Gravity.TOP))
                }
            } else null
        }
    }

    inner class JsInterfaceHolder internal constructor() {
        /** Makes [obj]'s @JavascriptInterface methods reachable from the page as window.[name]. */
        fun addJavaObject(name: String, obj: Any): JsInterfaceHolder {
            webCreator.webView.addJavascriptInterface(obj, name)
            return this
        }
    }

    inner class JsAccessEntrace internal constructor() {
        /** Calls the page's function [method] with the strings [params]. */
        fun quickCallJs(method: String, vararg params: String?) {
            val args = params.joinToString(",") { param ->
                if (param == null) "null" else "'" + param.replace("\\", "\\\\").replace("'", "\\'")
                    .replace("\n", "\\n").replace("\r", "\\r") + "'"
            }
            webCreator.webView.evaluateJavascript("$method($args)", null)
        }
    }

    inner class UrlLoader internal constructor() {
        fun loadUrl(url: String) {
            webCreator.webView.loadUrl(url)
        }

        fun loadUrl(url: String, headers: Map<String, String>) {
            webCreator.webView.loadUrl(url, headers)
        }
    }

    /**
     * These methods only resume and pause this WebView. The library also calls resumeTimers and
     * pauseTimers, which act on every WebView in the process.
     */
    inner class WebLifeCycle internal constructor() {
        fun onResume() {
            webCreator.webView.onResume()
        }

        fun onPause() {
            webCreator.webView.onPause()
        }

        fun onDestroy() {
            val webView = webCreator.webView
            instances.remove(webView)
            (webView.parent as? ViewGroup)?.removeView(webView)
            webView.stopLoading()
            webView.destroy()
        }
    }

    inner class AgentWebSettings internal constructor() {
        val webSettings: WebSettings
            get() = webCreator.webView.settings
    }

    class AgentBuilder internal constructor(internal val activity: Activity) {
        internal var parent: ViewGroup? = null
        internal var layoutParams: ViewGroup.LayoutParams? = null
        internal var indicatorColor = DEFAULT_INDICATOR_COLOR
        internal var indicatorHeightDp = 0
        internal var securityType = SecurityType.DEFAULT_CHECK
        internal var errorLayout = 0
        internal var errorClickId = -1
        internal var openOtherPageWays = DefaultWebClient.OpenOtherPageWays.DERECT
        internal var interceptUnknownUrl = false

        fun setAgentWebParent(parent: ViewGroup, layoutParams: ViewGroup.LayoutParams) = apply {
            this.parent = parent
            this.layoutParams = layoutParams
        }

        fun useDefaultIndicator() = useDefaultIndicator(-1, 2)

        /** A progress line of [heightDp] dp; color -1 takes the default colour. */
        fun useDefaultIndicator(color: Int, heightDp: Int) = apply {
            indicatorColor = if (color == -1) DEFAULT_INDICATOR_COLOR else color
            indicatorHeightDp = heightDp
        }

        fun setSecurityType(type: SecurityType) = apply { securityType = type }

        /** [layoutRes] is shown when the page fails; a tap on [clickId] (-1: anywhere) reloads. */
        fun setMainFrameErrorView(layoutRes: Int, clickId: Int) = apply {
            errorLayout = layoutRes
            errorClickId = clickId
        }

        fun setOpenOtherPageWays(ways: DefaultWebClient.OpenOtherPageWays) = apply { openOtherPageWays = ways }

        /** Links no app can open are dropped instead of being loaded by the WebView. */
        fun interceptUnkownUrl() = apply { interceptUnknownUrl = true }

        fun createAgentWeb(): PreAgentWeb = PreAgentWeb(AgentWeb(this))
    }

    class PreAgentWeb internal constructor(private val agentWeb: AgentWeb) {
        fun ready(): PreAgentWeb {
            agentWeb.applySettings()
            return this
        }

        /**
         * Settings are applied only by ready(). Calling go() without it leaves JavaScript and DOM
         * storage at the WebView defaults, which are off. The library's go() calls ready() itself
         * when it has not run yet.
         */
        fun go(url: String?): AgentWeb {
            if (!url.isNullOrEmpty()) agentWeb.urlLoader.loadUrl(url)
            return agentWeb
        }
    }

    companion object {
        private val DEFAULT_INDICATOR_COLOR = Color.parseColor("#1AAD19")
        private val instances = WeakHashMap<WebView, AgentWeb>()

        internal fun of(view: WebView?): AgentWeb? = view?.let { instances[it] }

        fun with(activity: Activity): AgentBuilder = AgentBuilder(activity)
    }
}
