/*
 * Shows the app's label and version read from the package info. It loads the about text and two
 * agreement strings from aboutApi into fields. It opens web pages from the settings rows. The set1
 * row forwards the loaded about text. The set2 and set3 rows pass fixed URLs from Tool to a
 * different web view activity.
 */
package uxz.bou.app.ui.mine

import androidx.lifecycle.lifecycleScope
import com.pelsafen.base.BaseActivity
import com.pelsafen.extension.onClick
import com.pelsafen.extension.start
import com.pelsafen.extension.pk
import kotlinx.coroutines.launch
import uxz.bou.app.api.aboutApi
import uxz.bou.app.databinding.ActivityAboutBinding
import uxz.bou.app.utils.Tool
import uxz.bou.app.web.WebViewActivity
import uxz.bou.app.compose.web.WebViewActivity as CusWebViewActivity

class AboutActivity : BaseActivity<ActivityAboutBinding>() {

    /**
     * Empty until the aboutApi call launched in initView completes, so tapping set1 before then
     * passes the empty value through pk.
     */
    private var aboutString: String = ""
    private var userAgreement: String = ""
    private var privacyAgreement: String = ""

    override fun getViewBinding(): ActivityAboutBinding {
        return ActivityAboutBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        binding.tvAppName.text = resources.getString(packageInfo.applicationInfo!!.labelRes)
        binding.tvVersion.text = packageInfo.versionName

        lifecycleScope.launch {
            val res = this.aboutApi()
            // When the response has no data, all three fields keep their previous values, which
            // start out empty.
            res.data?.let {
                aboutString = pk(it.about)
                userAgreement = pk(it.user_protocol)
                privacyAgreement = pk(it.private_protocol)
            }
        }
    }

    override fun onClick() {
        super.onClick()
        binding.run {
            set1.onClick {
                // This WebViewActivity reads the plain "title" and "info" keys and receives
                // content rather than a URL. The rows below use the compose WebViewActivity with
                // Tool's key constants and a URL.
                start(WebViewActivity::class.java) {
                    putExtra("title", "《关于我们》")
                    putExtra("info", pk(aboutString))
                }
            }
            set2.onClick {
                start(CusWebViewActivity::class.java) {
                    putExtra(Tool.TO_TITLE, "《用户协议》")
                    putExtra(Tool.TO_URL, Tool.USER_PROTOCOL)
                }
            }
            set3.onClick {
                start(CusWebViewActivity::class.java) {
                    putExtra(Tool.TO_TITLE, "《隐私政策》")
                    putExtra(Tool.TO_URL, Tool.PRIVATE_PROTOCOL)
                }
            }
            set4.onClick {

            }
            set5.onClick {

            }
        }
    }
}
