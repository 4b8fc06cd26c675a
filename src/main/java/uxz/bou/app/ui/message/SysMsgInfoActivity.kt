/*
 * Shows one system message from the intent extras "title" and "info", using "详情" and an empty
 * string when they are absent.
 */
package uxz.bou.app.ui.message

import com.pelsafen.base.BaseTitleActivity
import com.pelsafen.extension.getIntentString
import uxz.bou.app.databinding.ActivitySysMsgInfoBinding

//系统消息详情
class SysMsgInfoActivity:BaseTitleActivity<ActivitySysMsgInfoBinding>() {
    override fun getViewBinding(): ActivitySysMsgInfoBinding {
        return ActivitySysMsgInfoBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val title =getIntentString("title", "详情")
        val info =getIntentString("info", "")
        setTitle(title)
        binding.infoTv.text=info


    }
}
