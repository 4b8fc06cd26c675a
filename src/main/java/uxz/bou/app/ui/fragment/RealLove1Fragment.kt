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
        val arr0 = resources.getStringArray(R.array.real)
        // Icon ids are copied out first so the TypedArray can be recycled before the list is
        // built.
        val arr = resources.obtainTypedArray(R.array.real_icon)
        val size = arr.length()
        val resIds = IntArray(size)
        val  list1 = mutableListOf<MineCommonData>()
        // An entry that is not a resource gives 0.
        for (i in 0 until size) resIds[i] = arr.getResourceId(i, 0)
        arr.recycle()
        // The loop runs over the titles, so real_icon needs at least as many entries as real or
        // this throws.
        for (i in arr0.indices){
            list1.add(MineCommonData(resIds[i],arr0[i]))
        }
        return  list1
    }

}
