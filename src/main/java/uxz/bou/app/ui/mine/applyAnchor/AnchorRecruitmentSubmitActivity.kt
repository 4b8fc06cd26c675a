/*
 * Shows a submission screen whose single action, tapping the finish view, ends it with RESULT_OK.
 */
package uxz.bou.app.ui.mine.applyAnchor

import com.pelsafen.base.BaseActivity
import com.pelsafen.extension.finish
import com.pelsafen.extension.onClick
import uxz.bou.app.databinding.ActivityAnchorRecruitmentSubmitBinding

class AnchorRecruitmentSubmitActivity : BaseActivity<ActivityAnchorRecruitmentSubmitBinding>() {

    override fun getViewBinding(): ActivityAnchorRecruitmentSubmitBinding {
        return ActivityAnchorRecruitmentSubmitBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.tvFinish.onClick {
            // Passes an empty block, so nothing runs besides the finish call itself.
            finish(RESULT_OK) { }
        }
    }

}
