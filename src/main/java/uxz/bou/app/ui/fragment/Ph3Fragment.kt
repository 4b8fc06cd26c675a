/*
 * Shows four ranking pages in a ViewPager and uses four check views as a hand-made tab bar kept in
 * step with it. initView fills the pager with four Ph33Fragment pages and starts on page 0 with
 * check1 selected. onClick wires each check view to one page index, check1 to page 0 through
 * check4 to page 3. After any click, exactly one check view is marked selected.
 */
package uxz.bou.app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.pelsafen.base.BaseFragment
import com.pelsafen.extension.fragmentAdapter
import com.pelsafen.extension.pageChangedListener

import kotlin.jvm.JvmStatic

import uxz.bou.app.databinding.FragmentPh3Binding

class Ph3Fragment : BaseFragment<FragmentPh3Binding>(){
    companion object {

        @JvmStatic
        fun newInstance() = Ph3Fragment().apply {
            arguments = Bundle()
        }
    }


    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPh3Binding {
        return FragmentPh3Binding.inflate(layoutInflater)
    }

    /**
     * Pages are added through childFragmentManager, so they live inside this fragment. The order
     * of the add calls must match both the title list and the check views: page n holds
     * Ph33Fragment.newInstance(n+1).
     */
    override fun initView() {
        binding?.apply {
          check1.isSelected = true
            viewPager.fragmentAdapter(
                childFragmentManager,
                arrayListOf("日榜", "周榜", "月榜", "总榜")
            ) {
                add(Ph33Fragment.newInstance(1))
                add(Ph33Fragment.newInstance(2))
                add(Ph33Fragment.newInstance(3))
                add(Ph33Fragment.newInstance(4))
             }.pageChangedListener { }
            viewPager.currentItem = 0

        }
    }

    override fun onClick() {
        super.onClick()
        binding?.apply {
            // Each listener moves the pager and clears the other three selections. For example, a
            // click on check3 shows page 2 and leaves only check3 selected.
            check1.setOnClickListener {
                viewPager.currentItem = 0
                check1.isSelected = true
                check2.isSelected = false
                check3.isSelected = false
                check4.isSelected = false
            }
            check2.setOnClickListener {
                viewPager.currentItem = 1
                check1.isSelected = false
                check2.isSelected = true
                check3.isSelected = false
                check4.isSelected = false
            }
            check3.setOnClickListener {
                viewPager.currentItem = 2
                check1.isSelected = false
                check2.isSelected = false
                check3.isSelected = true
                check4.isSelected = false
            }
            check4.setOnClickListener {
                viewPager.currentItem = 3
                check1.isSelected = false
                check2.isSelected = false
                check3.isSelected = false
                check4.isSelected = true
            }
        }
    }
}
