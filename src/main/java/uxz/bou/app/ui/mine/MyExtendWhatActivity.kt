/*
 * Shows an invitation tutorial whose HTML text comes from the "info" intent extra, rendered with
 * Html.fromHtml; a missing extra gives empty text.
 */
package uxz.bou.app.ui.mine

import android.text.Html
import com.pelsafen.base.BaseTitleActivity
import com.pelsafen.extension.getIntentString
import uxz.bou.app.databinding.ActivityMyExtendWhatBinding

class MyExtendWhatActivity: BaseTitleActivity<ActivityMyExtendWhatBinding>() {
    override fun getViewBinding(): ActivityMyExtendWhatBinding {
        return ActivityMyExtendWhatBinding.inflate(layoutInflater)
    }

    override fun title(): String = "邀请教程"

    override fun initView() {
        val info = getIntentString("info", "")
        binding.info.text = Html.fromHtml(info)
    }
}
