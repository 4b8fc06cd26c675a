package uxz.bou.app.ui.live

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager.widget.PagerAdapter
import com.drake.logcat.LogCat
import com.pelsafen.extension.onClick
import kotlinx.coroutines.launch
import uxz.bou.app.R
import uxz.bou.app.widght.NonSwipeableViewPager

class HorizontalScrollPortraitLiveManager constructor(private val mActivity: RoomActivity):
    LiveHandler {

    fun initView() {
        LogCat.i( "HorizontalScrollPortraitLiveManager_initView")
        initRootView()
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            ProcessLifecycleOwner.get().repeatOnLifecycle(Lifecycle.State.CREATED) {
            }
        }
        initEventDataBusListener()
        getData()
    }

    private var botPager: NonSwipeableViewPager? = null


    private val viewList = mutableListOf<View>()


    private fun initRootView() {
        botPager = LayoutInflater.from(mActivity)
            .inflate(R.layout.layout_horizontal_live, null) as NonSwipeableViewPager
        val emptyView = LayoutInflater.from(mActivity).inflate(R.layout.layout_empty, null, false)
        viewList.add(emptyView)
        // Runs after emptyView is added, so emptyView stays at index 0 and any view added here
        // starts at index 1.
        initBindingView()
        botPager?.adapter = object : PagerAdapter() {
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                container.addView(viewList.get(position));//添加页卡
                return viewList.get(position);
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(viewList.get(position));//删除页卡
            }

            override fun getCount(): Int {
                // The count is fixed at two, so viewList must hold at least two views, or
                // instantiateItem at position 1 throws IndexOutOfBoundsException.
                return 2 //返回页卡的数量
            }


            override fun isViewFromObject(view: View, ob: Any): Boolean {
                // instantiateItem returns the page view itself, so identity is the match.
                return view === ob;
            }
        };//设置适配器
        // Opens on page 1; emptyView, page 0, sits to its left.
        botPager?.setCurrentItem(1)
        // Both back controls on the empty page return to page 1.
        emptyView.findViewById<View>(R.id.viewBack).onClick {  botPager?.setCurrentItem(1) }
        emptyView.findViewById<View>(R.id.viewBackBottom).onClick {  botPager?.setCurrentItem(1) }
    }

}
