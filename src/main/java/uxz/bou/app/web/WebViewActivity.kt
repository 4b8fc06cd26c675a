/*
 * Shows an HTML text page under a title taken from the intent. It always fetches the about data,
 * then renders the user agreement, the privacy policy, or the intent's own info text, chosen by
 * keywords in the title.
 */
package uxz.bou.app.web

import android.text.Html
import androidx.lifecycle.lifecycleScope
import com.pelsafen.base.BaseActivity
import com.pelsafen.extension.getIntentString
import kotlinx.coroutines.launch
import uxz.bou.app.api.aboutApi
import uxz.bou.app.databinding.ActivityWebViewBinding

/**
 * web活动主页
 */
class WebViewActivity : BaseActivity<ActivityWebViewBinding>() {
    override fun getViewBinding() = ActivityWebViewBinding.inflate(layoutInflater)

    override fun initView() {
        val title = getIntentString("title", "").pk()
        val info = getIntentString("info", "").pk()

        binding.title.titleView.text = title

        lifecycleScope.launch {
            val bean = (this.aboutApi()).data
            val userProtocol = bean?.user_protocol.pk()
            val privateProtocol = bean?.private_protocol.pk()
            // Matching is by substring, and the user check runs first, so a title holding both 用户
            // and 隐私 shows the user agreement.
            if (title.contains("用户")) {//用户协议
                binding.info.text = Html.fromHtml(userProtocol)
            } else if (title.contains("隐私")) {
                binding.info.text = Html.fromHtml(privateProtocol)
            } else {
                // The info extra is used only when the title matches neither keyword; it defaults
                // to an empty string.
                binding.info.text = Html.fromHtml(info)
            }
        }
    }
}
