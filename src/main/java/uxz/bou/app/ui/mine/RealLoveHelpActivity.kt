/*
 * Inflates its layout and adds no behaviour, so the screen shows only what the layout defines.
 */
package uxz.bou.app.ui.mine

import com.pelsafen.base.BaseActivity
import uxz.bou.app.databinding.ActivityRealLoveHelpBinding

class RealLoveHelpActivity : BaseActivity<ActivityRealLoveHelpBinding>() {
    override fun getViewBinding()=ActivityRealLoveHelpBinding.inflate(layoutInflater)
    override fun initView() {
    }
}
