/*
 * Shows a paged list of score records for the current user and, for users whose is_anchor is not
 * 1, a title-bar link to the exchange screen. Pull-to-refresh and load-more both call getData and
 * share currentPage to choose which page to request. Every onResume starts a refresh, so the list
 * reloads from page 1. Nothing is wired if UserManager.get() returns null.
 */
package uxz.bou.app.ui.mine

import androidx.lifecycle.lifecycleScope
import com.drake.brv.PageRefreshLayout
import com.pelsafen.base.BaseActivity
import com.pelsafen.extension.start
import uxz.bou.app.adapter.scoreList
import uxz.bou.app.api.scoreList
import uxz.bou.app.databinding.ActivityDiamondDetailBinding
import uxz.bou.app.model.UserManager
import kotlinx.coroutines.launch

class DiamondDetailActivity : BaseActivity<ActivityDiamondDetailBinding>() {

    /**
     * 当前页数
     */
    private var currentPage = 1
    override fun getViewBinding() = ActivityDiamondDetailBinding.inflate(layoutInflater)

    override fun initView() {
        UserManager.get()?.let { user ->
            if (user.is_anchor != 1) {
                binding.title.setRightOne("兑换U币")
                binding.title.setRightOneOnClick {
                    start(DiamondExchangeActivity::class.java)
                }
            }

            binding.included.recyclerView.scoreList()
            binding.included.refreshLayout.onRefresh {
                // A refresh sets the page back to 1, so after pages 1 to 3 have loaded, a
                // pull-down requests page 1 again.
                currentPage = 1
                getData()
            }
            binding.included.refreshLayout.onLoadMore {
                // The page number goes up before getData reads it, so the first load-more after a
                // refresh requests page 2.
                currentPage++
                getData()
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume and reloads the list from the first page.
        binding.included.refreshLayout.refresh()
    }

    /**
     * 获取数据
     */
    fun PageRefreshLayout.getData() {
        lifecycleScope.launch {
            val scoreListData = scoreList(currentPage)
            this@getData.addData(scoreListData.data?.data)
            // Both finish calls run after every response, so whichever gesture started this
            // request has its indicator stopped.
            binding.included.refreshLayout.finishRefresh()
            binding.included.refreshLayout.finishLoadMore()
        }
    }


}
