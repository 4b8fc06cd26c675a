/*
 * Hosts a web page inside AgentWeb and loads the intent's URL with a Referer header. It exposes a
 * JavaScript object named AndroidFun and hands WeChat pay links to an outside app. Once such a
 * link is opened, isUp is set, and the next onResume queries the order's status and shows a result
 * dialog that closes the page, instead of reloading it. The lifecycle callbacks forward to
 * AgentWeb's webLifeCycle.
 */
package uxz.bou.app.web

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.drake.logcat.LogCat
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebViewClient
import com.pelsafen.base.BaseTitleActivity
import com.pelsafen.extension.checkInt
import com.pelsafen.extension.getIntentInt
import com.pelsafen.extension.getIntentString
import kotlinx.coroutines.launch
import uxz.bou.app.R
import uxz.bou.app.api.orderStatus
import uxz.bou.app.databinding.ActivityWebBinding
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.dialog.showOrderDialog
import uxz.bou.app.ui.mine.GoldRechargeActivity
import uxz.bou.app.utils.Tool

class WebActivity : BaseTitleActivity<ActivityWebBinding>() {
    /**
     * Null until initView runs; onPause uses !! and so depends on initView having assigned it.
     */
    private var mAgentWeb: AgentWeb? = null

    private var title = ""
    private var url = ""
    private var type = ""
    private var referer = ""
    private var orderId = 0
    /**
     * Set to true only in the pay-link branch and never cleared, so every resume after a hand-off
     * takes the order-status path.
     */
    private var isUp = false

    override fun getViewBinding() = ActivityWebBinding.inflate(layoutInflater)

    override fun initView() {
        title = getIntentString(Tool.TO_TITLE, "").pk()
        url = getIntentString(Tool.TO_URL, "").pk()
        type = getIntentString(Tool.TO_TYPE, "").pk()
        referer = getIntentString(Tool.REFERER, "").pk()
        // Defaults to 0, and onResume then skips the status query.
        orderId = getIntentInt(Tool.ORDER_ID, 0)

        LogCat.i("referer: $referer url: $url type: $type orderId: $orderId")
        setTitle(title)
        // go("") opens an empty page first, and the real URL is loaded at the end of initView so
        // the Referer header can go with it.
        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
            .setAgentWebParent(
                binding.container as ViewGroup,
                FrameLayout.LayoutParams(-1, -1)
            )//传入AgentWeb的父控件
            .useDefaultIndicator(-1, 3)//设置进度条颜色与高度
            //设置安全与权限类型
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setMainFrameErrorView(R.layout.error_view, -1)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)//打开其他页面时，不允许打开外部应用
            .interceptUnkownUrl()//拦截找不到相关页面的Url
            .createAgentWeb() //创建AgentWeb。
            .ready()//设置WebSettings。
            .go("") //WebView载入该url地址的页面并显示。
        //2.添加JS回调对象
        mAgentWeb?.jsInterfaceHolder?.addJavaObject(
            "AndroidFun",
            AndroidFun()
        )//注入的JS对象名称为：AndroidFun。JS端通过这个名称调用pay

        // 支付
        mAgentWeb?.webCreator?.webView?.webViewClient = object : WebViewClient() {
            // Returning true tells the WebView not to load the link itself.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest
            ): Boolean {
                val url = request.url.toString()
                LogCat.i("url: $url")
                var result = false
                // An empty URL returns false, so the WebView handles it as usual.
                if (url.isEmpty()) return result
                if (url.contains("weixin://wap/pay")) {
                    result = true
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse(url)
                    // If no installed app can open the link, startActivity throws, isUp stays as it
                    // was, and result goes back to false so the WebView tries the link itself.
                    try {
                        startActivity(intent)
                        isUp = true
                    } catch (e: Exception) {
                        result = false
                    }
                }
                return result
            }
        }
        // The Referer header is sent even when the extra was missing and the value is empty.
        val extraHeaders = HashMap<String, String>()
        extraHeaders["Referer"] = referer
        mAgentWeb?.urlLoader?.loadUrl(url, extraHeaders)
    }


    override fun onPause() {
        mAgentWeb!!.webLifeCycle.onPause()
        super.onPause()
    }


    override fun onResume() {
        mAgentWeb?.webLifeCycle?.onResume()
        // Without a pay hand-off, every resume reloads the page.
        if (!isUp) {
            mAgentWeb?.webCreator?.webView?.reload()
        } else {
            // After a hand-off with orderId 0, neither a reload nor a query happens.
            if (orderId > 0) {
                lifecycleScope.launch {
                    val bean = this.orderStatus(orderId)
                    // A code of 1 shows the dialog with the returned status, and any other code
                    // shows it with status 0; closing the dialog finishes the activity.
                    if (bean.code == 1) {
                        val data = bean.data
                        this@WebActivity.showOrderDialog(data?.status.checkInt()) {
                            finish()
                        }
                    } else {
                        this@WebActivity.showOrderDialog(0) {
                            finish()
                        }
                    }
                }
            }
        }
        super.onResume()
    }

    override fun onDestroy() {
        // The web cache is cleared before AgentWeb's destroy call tears down the WebView.
        mAgentWeb?.clearWebCache()
        mAgentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }


    /**
     * Page scripts call this object as AndroidFun.pay; WebView runs such calls on a background
     * thread, not the main thread.
     */
    inner class AndroidFun {
        @JavascriptInterface
        fun pay(type: Int, url: String) {
            LogCat.i("WebActivity_pay")
            // Only type 2 does anything: it opens the gold recharge screen.
            if (type == 2) {
                val bean = UserManager.get()
                val intent = Intent(this@WebActivity, GoldRechargeActivity::class.java)
                // If UserManager returns null, the extra becomes the text "null".
                intent.putExtra("USER_GOLD", bean?.money.toString())
                startActivity(intent)
            }
        }
    }

}
