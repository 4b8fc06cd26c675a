/*
 * Pages between two fragments, MineRealLoveFragment and MineRealGuardFragment, using a tab strip
 * bound to a view pager. The help icon opens RealLoveHelpActivity.
 */
package uxz.bou.app.ui.mine

import android.content.Intent
import com.pelsafen.base.BaseActivity
import com.pelsafen.extension.fragmentAdapter
import com.pelsafen.extension.onClick
import uxz.bou.app.databinding.ActivityRealLoveBinding
import uxz.bou.app.ui.fragment.MineRealGuardFragment
import uxz.bou.app.ui.fragment.MineRealLoveFragment

class RealLoveActivity : BaseActivity<ActivityRealLoveBinding>() {
    override fun getViewBinding()=ActivityRealLoveBinding.inflate(layoutInflater)

    override fun initView() {
        binding.apply {
            // Tab labels pair with pages by position, so this title list must stay in the same
            // order as the add calls below.
            viewPager.fragmentAdapter(supportFragmentManager, arrayListOf("我的真爱","我的守护")) {
                add(MineRealLoveFragment())
                add(MineRealGuardFragment())
            }
            tabLayout.setViewPager(viewPager)
            // With only two pages, a limit of 2 keeps both fragments alive when switching tabs.
            viewPager.offscreenPageLimit=2
            viewPager.currentItem=0
        }
    }

    override fun onClick() {
        binding.ivHelp.onClick {
            startActivity(Intent(this,RealLoveHelpActivity::class.java))
        }
    }
}
