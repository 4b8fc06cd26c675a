/*
 * Keeps one switch in the "voiceOpen" preference. initView shows the saved value, defaulting to
 * off, and onClick attaches a handler that flips the button and saves the new state.
 */
package uxz.bou.app.ui.mine

import com.pelsafen.base.BaseActivity
import com.pelsafen.extension.onClick
import com.pelsafen.utils.SPUtil
import uxz.bou.app.databinding.ActivityVoiceSetBinding

class VoiceSetActivity : BaseActivity<ActivityVoiceSetBinding>() {
    override fun getViewBinding(): ActivityVoiceSetBinding {
        return ActivityVoiceSetBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val isOpen = SPUtil.getSp("voiceOpen",false)
        binding.ch1.isSelected = isOpen
    }

    override fun onClick() {
        super.onClick()
        binding.ch1.onClick {
            // Flip first, then save the flipped value, so the stored preference matches what the
            // button shows.
            binding.ch1.isSelected = !binding.ch1.isSelected
            SPUtil.setSp("voiceOpen",binding.ch1.isSelected)
        }
    }
}
