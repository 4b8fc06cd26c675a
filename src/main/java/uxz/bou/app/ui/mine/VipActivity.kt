/*
 * Hosts a three-page shop in a ViewPager with tabs, opening on the page given by the "pageIndex"
 * intent extra, or 0 when it is absent. Pages are ShopCarFragment, ShopBeautifulFragment and
 * ShopVipFragment in that order, matching the three tab titles. The page-change listener keeps
 * pageIndex current and swaps the header image. Pages 0 and 1 show ivTop0 with a page-specific
 * background, and page 2 shows ivTop instead.
 */
package uxz.bou.app.ui.mine

import androidx.fragment.app.Fragment
import com.drake.logcat.LogCat
import com.pelsafen.base.BaseActivity
import com.pelsafen.extension.fragmentAdapter
import com.pelsafen.extension.getIntentInt
import com.pelsafen.extension.invisible
import com.pelsafen.extension.loadLocal
import com.pelsafen.extension.pageChangedListener
import com.pelsafen.extension.setViewPager
import com.pelsafen.extension.visible
import uxz.bou.app.R
import uxz.bou.app.databinding.ActivityPropShopBinding
import uxz.bou.app.ui.fragment.ShopBeautifulFragment
import uxz.bou.app.ui.fragment.ShopCarFragment
import uxz.bou.app.ui.fragment.ShopVipFragment

class VipActivity : BaseActivity<ActivityPropShopBinding>() {
    /**
     * Holds the current page; it starts from the intent extra and is overwritten on every page
     * change.
     */
    private var pageIndex = 0
    override fun getViewBinding(): ActivityPropShopBinding {
        return ActivityPropShopBinding.inflate(layoutInflater)
    }

    override fun initView() {
        pageIndex = getIntentInt("pageIndex", 0)
        val fragments: MutableList<Fragment> = ArrayList<Fragment>()
        fragments.add(ShopCarFragment.newInstance())
        fragments.add(ShopBeautifulFragment.newInstance())
        fragments.add(ShopVipFragment.newInstance())
        binding.viewPager.fragmentAdapter {
            for (fragment in fragments) {
                add(fragment)
            }
        }
            .pageChangedListener { page ->
                pageIndex = page
                LogCat.i(
                    "pageIndex: $pageIndex"
                )
                // Only one of the two header views is visible at a time; a value outside 0..2
                // matches no branch and leaves both views unchanged.
                when (pageIndex) {
                    0 -> {
                        binding.ivTop0.loadLocal(R.mipmap.bg_vip_1)
                        binding.ivTop0.visible()
                        binding.ivTop.invisible()
                    }

                    1 -> {
                        binding.ivTop0.loadLocal(R.mipmap.bg_vip_2)
                        binding.ivTop0.visible()
                        binding.ivTop.invisible()
                    }

                    2 -> {
                        binding.ivTop.loadLocal(R.mipmap.bg_top_prop_shop)
                        binding.ivTop.visible()
                        binding.ivTop0.invisible()
                    }
                }
            }
        // The three titles must stay in step with the three fragments added above, since tab
        // position and page position are the same index.
        binding.tabs.setViewPager(binding.viewPager, arrayListOf("座驾", "靓号", "VIP"))
        binding.viewPager.setCurrentItem(pageIndex, false)


    }

}
