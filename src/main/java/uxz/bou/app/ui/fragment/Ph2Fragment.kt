/*
 * Hosts four Ph22Fragment pages in a ViewPager and uses four check views as tab selectors. The
 * pages get types 1 to 4, in the same order as the four titles given to the adapter. initView
 * builds the pager, opens page 0 and marks check1 as selected to match. Each click handler in
 * onClick moves the pager and then sets selection so that exactly one check view is selected.
 */
package uxz.bou.app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelsafen.base.BaseFragment
import com.pelsafen.extension.pageChangedListener
import com.pelsafen.extension.fragmentAdapter
import uxz.bou.app.databinding.FragmentPh2Binding

class Ph2Fragment : BaseFragment<FragmentPh2Binding>() {

    companion object {
        @JvmStatic
        fun newInstance() =
            Ph2Fragment().apply {
                arguments = Bundle().apply {

                }
            }
    }


    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPh2Binding {
        return FragmentPh2Binding.inflate(layoutInflater)
    }
    override fun initView() {
        binding?.apply {
            check1.isSelected = true
            // Title index i pairs with the fragment added i-th, whose type is i + 1.
            viewPager.fragmentAdapter(childFragmentManager,
                arrayListOf("日榜","周榜","月榜","总榜")){
                add(Ph22Fragment.newInstance(1))
                add(Ph22Fragment.newInstance(2))
                add(Ph22Fragment.newInstance(3))
                add(Ph22Fragment.newInstance(4))
            }.pageChangedListener { }
            viewPager.currentItem = 0
        }
    }

    override fun onClick() {
        // Base click handling runs before the four selectors are wired.
        super.onClick()
        binding?.apply {
            // Check number n maps to pager index n - 1; the other three selectors are cleared so
            // only one stays selected.
            check1.setOnClickListener{
                viewPager.currentItem = 0
                check1.isSelected = true
                check2.isSelected = false
                check3.isSelected = false
                check4.isSelected = false
            }
            check2.setOnClickListener{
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
