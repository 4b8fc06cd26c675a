/*
 * Shows the user's items as eight view pager pages, each a TabPropFragment built with a type code
 * from the companion, with a tab strip bound to the pager.
 */
package uxz.bou.app.ui.mine.props

import com.pelsafen.base.BaseActivity
import com.pelsafen.extension.fragmentAdapter
import uxz.bou.app.databinding.ActivityMyPropsBinding

/**
 * 我的道具
 */
class MyPropsActivity : BaseActivity<ActivityMyPropsBinding>() {
    override fun getViewBinding() = ActivityMyPropsBinding.inflate(layoutInflater)

    override fun initView() {
        // Titles match fragments by position, not by type code: the fourth title goes with
        // TYPE_COUPON (4) and the fifth with TYPE_HEADER (3).
        binding.viewPager.fragmentAdapter(
            supportFragmentManager,
            arrayListOf("礼物", "靓号", "座驾", "优惠券", "头像框", "气泡", "徽章", "道具")
        ) {
            add(TabPropFragment(TYPE_GIFT))
            add(TabPropFragment(TYPE_BEAUTIFUL))
            add(TabPropFragment(TYPE_CAR))
            add(TabPropFragment(TYPE_COUPON))
            add(TabPropFragment(TYPE_HEADER))
            add(TabPropFragment(TYPE_QP))
            add(TabPropFragment(TYPE_BADGE))
            add(TabPropFragment(TYPE_PROPS))
        }
        binding.tabLayout.setViewPager(binding.viewPager)
    }

    /**
     * Codes 0 to 7 are each used once, but their numeric order is not the tab order.
     */
    companion object {
        val TYPE_GIFT = 0
        val TYPE_BEAUTIFUL = 1
        val TYPE_CAR = 2
        val TYPE_HEADER = 3
        val TYPE_COUPON = 4
        val TYPE_QP = 5
        val TYPE_BADGE = 6
        val TYPE_PROPS = 7
    }
}
