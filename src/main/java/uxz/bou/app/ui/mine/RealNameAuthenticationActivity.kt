/*
 * Inflates its layout and does nothing else, because initView is empty and shows only the layout's
 * content.
 */
package uxz.bou.app.ui.mine

import com.pelsafen.base.BaseActivity
import uxz.bou.app.databinding.ActivityRealNameAuthenticationBinding

class RealNameAuthenticationActivity : BaseActivity<ActivityRealNameAuthenticationBinding>() {
    override fun getViewBinding()=ActivityRealNameAuthenticationBinding.inflate(layoutInflater)
    override fun initView() {
    }
}
