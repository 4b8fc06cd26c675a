/*
 * Shows one help entry's title and HTML body, fetched using the id passed in the intent. The
 * intent's title also chooses the source: exactly 平台公告 loads a notice detail, and any other title
 * loads a help detail.
 */
package uxz.bou.app.ui.mine

import android.text.Html
import androidx.lifecycle.lifecycleScope
import com.pelsafen.base.BaseTitleActivity
import com.pelsafen.extension.getIntentInt
import com.pelsafen.extension.getIntentString
import kotlinx.coroutines.launch
import uxz.bou.app.api.BaseBean
import uxz.bou.app.api.HelpInfoBean
import uxz.bou.app.api.helpInfoApi
import uxz.bou.app.api.noticeDetail
import uxz.bou.app.databinding.ActivityHelpInfoBinding

class HelpInfoActivity : BaseTitleActivity<ActivityHelpInfoBinding>() {
    var mIdIn: Int = 0

    override fun getViewBinding(): ActivityHelpInfoBinding =
        ActivityHelpInfoBinding.inflate(layoutInflater)

    override fun initView() {
        mIdIn = getIntentInt("id", 0)
        val title = getIntentString("title", "详情")
        setTitle(title)
        lifecycleScope.launch {
            // The default title 详情 also goes to helpInfoApi, so callers must pass 平台公告 exactly to
            // get notice details.
            val response =if (title != "平台公告"){
                this.helpInfoApi(mIdIn) as BaseBean
            }else{
                this.noticeDetail(mIdIn) as BaseBean
            }
            if (response.code == 1) {
                val bean = response.data as HelpInfoBean?
                binding.titleHelp.text = bean?.title
                // Html.fromHtml turns the details markup into styled text. Both views are filled
                // only when the response code is 1.
                binding.infoHelp.text = Html.fromHtml(bean?.details)
            }
        }
    }

    override fun title(): String = "详情"
}
