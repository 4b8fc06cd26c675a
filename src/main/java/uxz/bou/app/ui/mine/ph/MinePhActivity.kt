/*
 * Shows four ranking lists as pages of a view pager with a linked tab strip, opening on the page
 * index passed in the "position" extra.
 */
package uxz.bou.app.ui.mine.ph

import com.pelsafen.base.BaseActivity
import com.pelsafen.extension.fragmentAdapter
import com.pelsafen.extension.pageChangedListener
import uxz.bou.app.databinding.ActivityMinePhBinding
import uxz.bou.app.ui.fragment.Ph1Fragment
import uxz.bou.app.ui.fragment.Ph2Fragment
import uxz.bou.app.ui.fragment.Ph3Fragment
import uxz.bou.app.ui.fragment.Ph4Fragment

/**
 * 我的排行
 */
class MinePhActivity : BaseActivity<ActivityMinePhBinding>() {
    override fun getViewBinding() = ActivityMinePhBinding.inflate(layoutInflater)

    override fun initView() {
        // Defaults to 0, the first tab, when the extra is absent; for example, 2 opens the third
        // title's page.
        val position = intent.getIntExtra("position", 0)
        // Titles and fragments pair by index, so both lists must keep the same order.
        binding.viewPager.fragmentAdapter(
            supportFragmentManager,
            arrayListOf("明星榜", "财富榜", "魅力榜", "周星榜")
        ) {
            add(Ph1Fragment.newInstance())
            add(Ph2Fragment.newInstance())
            add(Ph3Fragment.newInstance())
            add(Ph4Fragment.newInstance())
        }.pageChangedListener { }
        binding.tabs.setViewPager(binding.viewPager)
        // Applied last, after the adapter and tabs are set up.
        binding.viewPager.currentItem = position
    }
}
