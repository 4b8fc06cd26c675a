/*
 * Shows a titled screen where tapping set1 or set2 toggles that row's selected state and shows or
 * hides its paired view, t1 or t2.
 */
package uxz.bou.app.ui.live

import android.view.View
import com.pelsafen.base.BaseTitleActivity
import com.pelsafen.extension.onClick
import uxz.bou.app.databinding.ActivityShShowBinding

class ShShowActivity : BaseTitleActivity<ActivityShShowBinding>() {
    override fun getViewBinding(): ActivityShShowBinding {
        return ActivityShShowBinding.inflate(layoutInflater)
    }

    override fun initView() {

    }

    override fun onClick() {
        super.onClick()
        binding.set1.onClick {
            // Selection is the only open/closed flag: the first tap shows t1, and the second hides
            // it with GONE, so it takes no layout space.
            binding.set1.isSelected = !binding.set1.isSelected
            binding.t1.visibility = if (binding.set1.isSelected) View.VISIBLE else View.GONE
        }

        binding.set2.onClick {
            binding.set2.isSelected = !binding.set2.isSelected
            binding.t2.visibility = if (binding.set2.isSelected) View.VISIBLE else View.GONE
        }
    }

    override fun title(): String {
        return "守护说明"
    }
}
