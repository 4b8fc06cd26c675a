/*
 * Shows a dressing shop screen with two pages in a ViewPager, a car shop fragment and a list tab,
 * plus a button that opens the user's own dressing screen. Each list tab reads its type from its
 * arguments and loads pages through dressShop into a PageRefreshLayout. currentPage is reset on
 * refresh and advanced on load-more.
 */
package uxz.bou.app.ui.mine

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.drake.brv.PageRefreshLayout
import com.pelsafen.base.BaseActivity
import com.pelsafen.base.BaseListFragment
import com.pelsafen.extension.fragmentAdapter
import com.pelsafen.extension.getIntArgument
import com.pelsafen.extension.onClick
import kotlinx.coroutines.launch
import uxz.bou.app.R
import uxz.bou.app.adapter.dressShop
import uxz.bou.app.api.dressShop
import uxz.bou.app.databinding.ActivityDressingCenterBinding
import uxz.bou.app.ui.dialog.xzDialog
import uxz.bou.app.ui.fragment.ShopCarFragment

/**
 * 装扮中心
 */
class DressingCenterActivity : BaseActivity<ActivityDressingCenterBinding>() {

    override fun getViewBinding(): ActivityDressingCenterBinding {
        return ActivityDressingCenterBinding.inflate(layoutInflater)
    }

    override fun initView() = binding.run {
        viewPager.fragmentAdapter(
            supportFragmentManager,
            arrayListOf(
                "座驾","头像框"
            )
        ) {
            add(ShopCarFragment.newInstance())
            // TYPE_AVATAR is 1, so the type == 2 click handler in TabFragment does not apply to
            // this tab.
            add(TabFragment(TYPE_AVATAR))
        }
        // Binding the tabs after the adapter is set lets the tab strip take its pages from the
        // ViewPager.
        tabLayout.setViewPager(viewPager)
    }

    override fun onClick() = binding.run {
        tvMy.onClick {
            startActivity(Intent(this@DressingCenterActivity, MyDressingActivity::class.java))
        }
    }

    class TabFragment() : BaseListFragment() {
        /**
         * Storing type in the arguments Bundle, rather than a field, keeps it when the system
         * recreates the fragment through the empty constructor.
         */
        constructor(type: Int) : this() {
            arguments = Bundle().apply { putInt("type", type) }
        }
        val type get() = getIntArgument("type")

        var currentPage = 1

        override fun initView() {
            binding?.run {
                recyclerView.dressShop(type).apply {
                    // Only type 2 lists react to taps, opening xzDialog with the tapped row's
                    // model.
                    if (type == 2) onClick(R.id.parent) { _ ->
                        (requireActivity() as AppCompatActivity).xzDialog(getModel())
                    }
                }
                refreshLayout.getData()
                refreshLayout.onRefresh {
                    // A refresh goes back to page 1, while load-more increments first, so the
                    // first load-more requests page 2.
                    currentPage=1
                    getData()
                }
                refreshLayout.onLoadMore {
                    currentPage++
                    getData()
                }
            }
        }

        override fun PageRefreshLayout.getData() {
            lifecycleScope.launch {
                this.dressShop(type, currentPage).run {
                    // Rows are appended only when the response code is 1; any other code adds
                    // nothing.
                    if (code ==1)
                        this@getData.addData(data)
                }
            }
            binding?.run {
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
            }
        }
    }

    companion object {
        val TYPE_AVATAR = 1
        val TYPE_BADGE = 2
        val TYPE_MESSAGE = 3
    }

}
