/*
 * Hosts four ranking pages in a ViewPager, one Ph11Fragment for each ranking type 1 to 4. Four
 * check views act as tab buttons. Each click handler moves the pager to its page and marks only
 * that check as selected, keeping exactly one tab highlighted. initView starts on page 0 with
 * check1 selected, matching the check1 handler's state.
 */
package uxz.bou.app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelsafen.base.BaseFragment
import com.pelsafen.extension.fragmentAdapter
import com.pelsafen.extension.pageChangedListener
import uxz.bou.app.databinding.FragmentPh1Binding

class Ph1Fragment : BaseFragment<FragmentPh1Binding>() {
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentPh1Binding.inflate(layoutInflater)

    companion object {
        @JvmStatic
        fun newInstance() = Ph1Fragment().apply {
            arguments = Bundle()
        }
    }



    override fun initView() {
        binding?.apply {
            check1.isSelected = true
            // The four empty strings supply one title per page; their count must match the four
            // fragments added below.
            viewPager.fragmentAdapter(childFragmentManager, arrayListOf<String>("", "", "", "")) {
                // Page index i holds type i + 1, so page 2 shows the type-3 ranking.
                add(Ph11Fragment.newInstance(1))
                add(Ph11Fragment.newInstance(2))
                add(Ph11Fragment.newInstance(3))
                add(Ph11Fragment.newInstance(4))
            }.pageChangedListener {

            }
            viewPager.currentItem = 0

        }
    }


    override fun onClick() {
        super.onClick()
        binding?.apply {
            // Each handler sets the page, then clears the other three checks so only one stays
            // selected.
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
