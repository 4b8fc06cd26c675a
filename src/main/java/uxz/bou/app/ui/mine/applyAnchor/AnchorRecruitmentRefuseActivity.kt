/*
 * Shows why an anchor application was rejected, using the "content" extra behind a label. Finish
 * just closes the screen. Retry opens AnchorRecruitmentActivity and then finishes, so the refusal
 * screen does not stay on the back stack.
 */
package uxz.bou.app.ui.mine.applyAnchor

import android.content.Intent
import com.pelsafen.base.BaseActivity
import com.pelsafen.extension.getIntentString
import com.pelsafen.extension.onClick
import uxz.bou.app.databinding.ActivityAnchorRecruitmentRefuseBinding

class AnchorRecruitmentRefuseActivity : BaseActivity<ActivityAnchorRecruitmentRefuseBinding>() {
    override fun initView() {
        val content = getIntentString("content", "")
        // With no extra, the default "" leaves only the label.
        binding.tvDesc.text = "驳回原因：" + content
    }

    override fun onClick() {
        binding.tvFinish.onClick {
            finish()
        }
        binding.tvRetry.onClick {
            startActivity(Intent(this, AnchorRecruitmentActivity::class.java))
            finish()
        }
    }

    override fun getViewBinding(): ActivityAnchorRecruitmentRefuseBinding {
        return ActivityAnchorRecruitmentRefuseBinding.inflate(layoutInflater)
    }
}
