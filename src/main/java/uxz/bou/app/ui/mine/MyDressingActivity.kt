/*
 * Shows the user's dress items in four swipeable tabs, each backed by a TabFragment that reads its
 * category from an int stored in its arguments. The fragment sets up its list for that category,
 * then its refresh layout drives paging. The first load and each pull-to-refresh use page 1, and
 * each load-more moves to the next page. getData fetches inside the fragment's lifecycle coroutine
 * scope and appends the result to the layout's list.
 */
package uxz.bou.app.ui.mine

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.drake.brv.PageRefreshLayout
import com.pelsafen.base.BaseActivity
import com.pelsafen.base.BaseListFragment
import com.pelsafen.extension.fragmentAdapter
import com.pelsafen.extension.getIntArgument
import kotlinx.coroutines.launch
import uxz.bou.app.R
import uxz.bou.app.adapter.dressShop
import uxz.bou.app.adapter.myPropList
import uxz.bou.app.api.DressData
import uxz.bou.app.api.myDressList
import uxz.bou.app.databinding.ActivityMyDressingBinding
import uxz.bou.app.ui.dialog.showDressCarDetailDialog

/**
 * 我的装扮
 */
class MyDressingActivity : BaseActivity<ActivityMyDressingBinding>() {
    override fun getViewBinding(): ActivityMyDressingBinding {
        return ActivityMyDressingBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.apply {
            // Titles pair with fragments by position, so the four adds must keep the same order as
            // the title list.
            viewPager.fragmentAdapter(
                supportFragmentManager,
                arrayListOf("头像框", "座驾", "徽章", "发言气泡")
            ) {
                add(TabFragment(TYPE_AVATAR))
                add(TabFragment(TYPE_CAR))
                add(TabFragment(TYPE_BADGE))
                add(TabFragment(TYPE_MESSAGE))
            }
            tabLayout.setViewPager(viewPager)
        }
    }

    class TabFragment() : BaseListFragment() {
        /**
         * The type goes into the arguments bundle so it survives when the system recreates the
         * fragment through the no-arg constructor.
         */
        constructor(type: Int) : this() {
            arguments = Bundle().apply { putInt("type", type) }
        }
        val type get() = getIntArgument("type")
        override fun initView() {
            binding?.apply {
                when (type) {
                    TYPE_AVATAR -> recyclerView.dressShop(2)
                    // Tapping a row's parent view opens the car detail dialog for that row's
                    // DressData, and the dialog's callback refreshes the list from page 1.
                    TYPE_CAR ->  recyclerView.myPropList(type).onFastClick(R.id.parent) {
                        val data = getModel<DressData>()
                        (requireActivity() as AppCompatActivity).showDressCarDetailDialog(data) {
                            refreshLayout.refresh()
                        }

                    }
                }
                refreshLayout.getData()
                refreshLayout.onRefresh {
                    currentPage = 1
                    getData()
                }
                refreshLayout.onLoadMore {
                    // The page is incremented before fetching, so the request asks for the next
                    // page.
                    currentPage++
                    getData()
                }
            }
        }

        var currentPage = 1
        override fun PageRefreshLayout.getData() {
            lifecycleScope.launch {
                // only the car tab loads its list here
                when (type) {
                    TYPE_CAR -> {
                        myDressList(type, currentPage).data?.data.let { list ->
                            addData(list)
                        }
                    }
                }

            }
            // These finish calls run as soon as the coroutine is launched, without waiting for the
            // fetch inside it.
            binding?.apply {
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
            }
        }
    }

    /**
     * The car tab passes its code as the type argument to myDressList.
     */
    companion object {
        val TYPE_AVATAR = 1
        val TYPE_CAR = 2
        val TYPE_BADGE = 4
        val TYPE_MESSAGE = 5
    }
}
