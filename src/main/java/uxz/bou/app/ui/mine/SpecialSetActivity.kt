/*
 * Shows six on/off switches backed by stored boolean flags. initView reads each flag, defaulting
 * to true when nothing is stored, and copies it into the matching button's selected state. It then
 * attaches click handlers that flip that state and write it back under the same key. The button's
 * selected state is this screen's only copy of each flag, so the saved value tracks the last
 * click.
 */
package uxz.bou.app.ui.mine

import com.pelsafen.base.BaseActivity
import com.pelsafen.extension.onClick
import com.pelsafen.utils.SPUtil
import uxz.bou.app.databinding.ActivitySpecialSetBinding
import uxz.bou.app.utils.Tool

class SpecialSetActivity : BaseActivity<ActivitySpecialSetBinding>() {
    override fun getViewBinding(): ActivitySpecialSetBinding {
        return ActivitySpecialSetBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val giftOpen = SPUtil.get(Tool.GIFT_SHOW,true)
        // Button and key names do not pair by name: btCar reads and writes JOIN_SHOW while btJoin
        // reads and writes JOIN2_SHOW, and the reads below and the click handlers use the same
        // pairing.
        val vipOpen = SPUtil.get(Tool.JOIN_SHOW,true)
        val carOpen = SPUtil.get(Tool.JOIN2_SHOW,true)
        val wordsOpen = SPUtil.get(Tool.WORDS_SHOW,true)
        val chOpen = SPUtil.get(Tool.ALL_SHOW,true)
        val whoOpen = SPUtil.get(Tool.WHO_SHOW,true)



        binding.btGift.isSelected = giftOpen
        binding.btCar.isSelected= vipOpen
        binding.btJoin.isSelected = carOpen
        binding.btWords.isSelected = wordsOpen
        binding.btAll.isSelected = chOpen
        binding.btWho.isSelected = whoOpen

        binding.btCar.onClick {
            // The button is flipped first and the flipped value is saved, so a selected button
            // turns unselected and false is stored.
            binding.btCar.isSelected = !binding.btCar.isSelected
            SPUtil.set(Tool.JOIN_SHOW,binding.btCar.isSelected)
        }
        binding.btGift.onClick {
            binding.btGift.isSelected = !binding.btGift.isSelected
            SPUtil.set(Tool.GIFT_SHOW,binding.btGift.isSelected)
        }
        binding.btWho.onClick {
            binding.btWho.isSelected = !binding.btWho.isSelected
            SPUtil.set(Tool.WHO_SHOW,binding.btWho.isSelected)
        }
        binding.btJoin.onClick {
            binding.btJoin.isSelected = !binding.btJoin.isSelected
            SPUtil.set(Tool.JOIN2_SHOW,binding.btJoin.isSelected)
        }
        binding.btWords.onClick {
            binding.btWords.isSelected = !binding.btWords.isSelected
            SPUtil.set(Tool.WORDS_SHOW,binding.btWords.isSelected)
        }
        binding.btAll.onClick {
            binding.btAll.isSelected = !binding.btAll.isSelected
            SPUtil.set(Tool.ALL_SHOW,binding.btAll.isSelected)
        }
    }
}
