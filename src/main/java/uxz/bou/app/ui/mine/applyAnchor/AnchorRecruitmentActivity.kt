/*
 * Loads the cooperation protocol while a progress indicator shows, renders its data as HTML and
 * reveals the agree button when the response code is 1. Agreeing opens
 * AnchorRecruitmentInfoActivity for a result, and an OK result from it closes this screen with
 * RESULT_OK as well.
 */
package uxz.bou.app.ui.mine.applyAnchor

import android.content.Intent
import android.text.Html
import androidx.lifecycle.lifecycleScope
import com.pelsafen.base.BaseActivity
import com.pelsafen.extension.finish
import com.pelsafen.extension.onClick
import com.pelsafen.extension.startCode
import com.pelsafen.extension.visible
import kotlinx.coroutines.launch
import uxz.bou.app.api.getCooperationProtocol
import uxz.bou.app.databinding.ActivityAnchorRecruitmentBinding

/**
 *
 * 主播入驻申请页面
 *
 */
class AnchorRecruitmentActivity : BaseActivity<ActivityAnchorRecruitmentBinding>() {

    override fun getViewBinding() = ActivityAnchorRecruitmentBinding.inflate(layoutInflater)

    override fun initView() {
        lifecycleScope.launch {
            getProgress(this@AnchorRecruitmentActivity)
            val bean = getCooperationProtocol()
            // Any code other than 1 leaves the content unset and the agree button not made
            // visible.
            if (bean.code == 1) {
                binding.tvAgree.visible()
                binding.tvContent.text =
                    Html.fromHtml(bean.data as String)
            }
            // Runs whether or not the code was 1.
            hindProgress()
        }
    }

    override fun onClick() {
        binding.tvAgree.onClick {
            startCode(AnchorRecruitmentInfoActivity::class.java, 1002)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode is checked, not requestCode 1002, so any OK result closes this screen.
        if (resultCode == RESULT_OK) {
            finish(RESULT_OK)

        }
    }
}
