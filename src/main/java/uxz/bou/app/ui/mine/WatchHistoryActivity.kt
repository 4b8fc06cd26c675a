/*
 * Shows the user's watch history as a paged list that can be refreshed, extended, cleared and
 * acted on row by row. The refresh and load-more handlers share one page counter: refresh resets
 * it to 1, load-more raises it, and getData fetches that page and adds it to the list. Tapping a
 * row opens a profile, enters a live room or follows the user. A successful follow or clear ends
 * in a list refresh, so paging restarts at page 1.
 */
package uxz.bou.app.ui.mine

import androidx.lifecycle.lifecycleScope
import com.drake.brv.PageRefreshLayout
import com.pelsafen.base.BaseActivity
import com.pelsafen.extension.onClick
import kotlinx.coroutines.launch
import uxz.bou.app.R
import uxz.bou.app.adapter.watchHistoryList
import uxz.bou.app.api.BaseSubData
import uxz.bou.app.api.WatchHistoryData
import uxz.bou.app.api.clearWatchLog
import uxz.bou.app.api.followApi
import uxz.bou.app.api.getWatchLog
import uxz.bou.app.databinding.ActivityWatchHistoryBinding
import uxz.bou.app.ui.dialog.jumpToUserInfo
import uxz.bou.app.utils.MUtils
import uxz.bou.app.utils.MUtils.Companion.enterRoomIn

class WatchHistoryActivity : BaseActivity<ActivityWatchHistoryBinding>() {
    /**
     * Page that the next getData call requests; after two load-mores from a refresh it is 3.
     */
    private var currentPage = 1
    override fun initView() {
        val dataBinding = binding

        dataBinding.recyclerView.watchHistoryList()
            .onFastClick(
                R.id.parent, R.id.tv_follow, R.id.tv_live_state
            ) { id ->
                val bean = getModel<WatchHistoryData>()
                when (id) {
                    R.id.parent -> jumpToUserInfo(bean.user_id)
                    R.id.tv_live_state -> this@WatchHistoryActivity.enterRoomIn(
                        bean.user_id, bean.live_id.toString(), false
                    ) { }

                    R.id.tv_follow -> {
                        // Rows that are already followed (follow_type 1) send no request.
                        if (bean.follow_type == 1) {
                            return@onFastClick
                        }
                        lifecycleScope.launch {
                            val baseBean = followApi(bean.user_id)
                            if (baseBean.code == 1) {
                                // Reloads from page 1 so the row shows its new follow state.
                                dataBinding.refreshLayout.refresh()
                            }
                        }
                    }
                }
            }


        // The first load goes straight to getData with currentPage still at 1, skipping the
        // onRefresh handler.
        dataBinding.refreshLayout.getData()

        binding.refreshLayout.onRefresh {
            currentPage = 1
            getData()
        }


        binding.refreshLayout.onLoadMore {
            currentPage++
            getData()
        }

        binding.title.rightTitleOneView.onClick {
            lifecycleScope.launch {
                val data = clearWatchLog()
                if (data.code == 1) {
                    dataBinding.refreshLayout.refresh()
                }
            }
        }

    }

    fun PageRefreshLayout.getData() {
        lifecycleScope.launch {
            getProgress(this@WatchHistoryActivity)

            val data = getWatchLog(currentPage)
            this@getData.addData((data.data as BaseSubData<WatchHistoryData>?)?.data)

            // Both finish calls run whichever action started the load, so one helper serves both
            // refresh and load-more.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()

            hindProgress()

        }

    }

    override fun getViewBinding(): ActivityWatchHistoryBinding =
        ActivityWatchHistoryBinding.inflate(layoutInflater)


}
