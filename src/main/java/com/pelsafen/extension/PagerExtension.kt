/*
 * Puts Fragment pages and tab titles into ViewPager and ViewPager2 with short builder calls. Each
 * fragmentAdapter runs block on a fresh list and hands the list to the adapter, which reads it for
 * the page count and the pages. The pageChangedListener helpers forward the three page callbacks
 * to lambdas; onPageSelected must be given, and the other two default to doing nothing.
 * setViewPager connects a TabLayout to a pager and labels each tab from titles by index, using an
 * empty label when the list is too short.
 */
package com.pelsafen.extension

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * ViewPager 装载 Fragment：block 里按顺序 add 页面，titles 按下标对应页面标题；不传 fm 时用所在 Fragment 的
 * childFragmentManager，不在 Fragment 里时用所在 Activity 的
 */
fun ViewPager.fragmentAdapter(
    fm: FragmentManager = try {
        // FragmentManager.findFragment throws IllegalStateException when this view is not inside a
        // Fragment. That case falls back to the Activity's manager, which needs context to be a
        // FragmentActivity.
        FragmentManager.findFragment<Fragment>(this).childFragmentManager
    } catch (e: IllegalStateException) {
        (context as FragmentActivity).supportFragmentManager
    },
    titles: List<String>? = null,
    block: ArrayList<Fragment>.() -> Unit
): ViewPager {
    val fragments = arrayListOf<Fragment>().apply(block)
    // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches RESUMED, and the
    // neighbouring pages the pager keeps stay at STARTED.
    adapter = object : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int = fragments.size

        override fun getItem(position: Int): Fragment = fragments[position]

        // getOrNull leaves a page untitled when titles is shorter than the page list. For example,
        // three pages with two titles leave the third page without a title.
        override fun getPageTitle(position: Int): CharSequence? = titles?.getOrNull(position)
    }
    return this
}

/**
 * ViewPager2 装载 Fragment：block 里按顺序 add 页面；不传 fm 时用所在 Activity 的
 */
fun ViewPager2.fragmentAdapter(
    fm: FragmentManager = (context as FragmentActivity).supportFragmentManager,
    lifecycle: Lifecycle = (context as FragmentActivity).lifecycle,
    block: ArrayList<Fragment>.() -> Unit
): ViewPager2 {
    val fragments = arrayListOf<Fragment>().apply(block)
    // The page instances are built up front in block, so createFragment hands back those same
    // objects whenever the adapter asks for a position.
    adapter = object : FragmentStateAdapter(fm, lifecycle) {
        override fun getItemCount(): Int = fragments.size

        override fun createFragment(position: Int): Fragment = fragments[position]
    }
    return this
}

/**
 * ViewPager2 装载 Fragment：页面列表作为参数交给 block 填充
 */
fun ViewPager2.fragmentAdapter2(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    block: (ArrayList<Fragment>) -> Unit
): ViewPager2 = fragmentAdapter(fm, lifecycle) { block(this) }

/**
 * ViewPager 页面切换监听，onPageSelected 收到选中页下标
 */
fun ViewPager.pageChangedListener(
    onPageScrolled: (position: Int, offset: Float, offsetPixels: Int) -> Unit = { _, _, _ -> },
    onPageScrollStateChanged: (state: Int) -> Unit = {},
    onPageSelected: (position: Int) -> Unit
): ViewPager {
    // addOnPageChangeListener adds to the listeners already on the pager instead of replacing
    // them, so calling this twice runs both sets of lambdas.
    addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            onPageSelected(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            onPageScrollStateChanged(state)
        }
    })
    return this
}

/**
 * ViewPager2 页面切换监听，onPageSelected 收到选中页下标
 */
fun ViewPager2.pageChangedListener(
    onPageScrolled: (position: Int, offset: Float, offsetPixels: Int) -> Unit = { _, _, _ -> },
    onPageScrollStateChanged: (state: Int) -> Unit = {},
    onPageSelected: (position: Int) -> Unit
): ViewPager2 {
    // Callbacks registered here add to any already on the pager, so calling this twice runs both
    // sets of lambdas.
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            onPageSelected(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            onPageScrollStateChanged(state)
        }
    })
    return this
}

/**
 * TabLayout 绑定 ViewPager2，titles 按下标作为标签文字
 */
fun TabLayout.setViewPager(viewPager: ViewPager2, titles: List<String>) {
    // The mediator calls this lambda for each tab it makes. attach() builds the tabs now and keeps
    // them matched to the pager's adapter.
    TabLayoutMediator(this, viewPager) { tab, position ->
        tab.text = titles.getOrNull(position).orEmpty()
    }.attach()
}

/**
 * TabLayout 绑定 ViewPager，titles 按下标作为标签文字
 */
fun TabLayout.setViewPager(viewPager: ViewPager, titles: List<String>) {
    // setupWithViewPager builds the tabs from the adapter. The loop then overwrites each tab's
    // text with titles, so the list takes precedence over getPageTitle.
    setupWithViewPager(viewPager)
    for (i in 0 until tabCount) {
        getTabAt(i)?.apply {
            text = titles.getOrNull(i).orEmpty()
            // a tab that a selection listener already gave its own TextView shows the title there
            (customView as? TextView)?.text = text
        }
    }
}
