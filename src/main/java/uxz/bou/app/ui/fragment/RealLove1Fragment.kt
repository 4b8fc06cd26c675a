/*
 * Fills a list with icon-and-title rows, built from two resource arrays, through the
 * mineCommonUsed2 adapter on the binding's list.
 */
package uxz.bou.app.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import com.pelsafen.base.BaseFragment

import uxz.bou.app.R
import uxz.bou.app.adapter.mineCommonUsed2
import uxz.bou.app.api.MineCommonData
import uxz.bou.app.databinding.FragmentRealLove1Binding

class RealLove1Fragment : BaseFragment<FragmentRealLove1Binding>(){

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRealLove1Binding {
        return FragmentRealLove1Binding.inflate(layoutInflater)
    }

    override fun initView() {
        binding?.apply {
            list?.mineCommonUsed2()?.setModels(getRealData())
        }
    }

    // Pairs each title from R.array.real with the icon at the same index in R.array.real_icon
    fun getRealData(): MutableList<MineCommonData> {
        val titles = resources.getStringArray(R.array.real)
        // The resource ids are copied into resIds before recycle, because a TypedArray cannot be
        // read after it is recycled. An entry with no resource id yields 0.
        val icons = resources.obtainTypedArray(R.array.real_icon)
        val size = icons.length()
        val resIds = IntArray(size)
        val  realData = mutableListOf<MineCommonData>()
        for (i in 0 until size) resIds[i] = icons.getResourceId(i, 0)
        icons.recycle()
        // The loop runs over titles, so R.array.real_icon needs at least as many entries as
        // R.array.real. With 3 titles and 3 icons, three rows result.
        for (i in titles.indices){
            realData.add(MineCommonData(resIds[i],titles[i]))
        }
        return  realData
    }

}
