/*
 * Lists blocked users in a paged PageRefreshLayout and lets the user unblock one entry. Tapping
 * tv_remove sends the current user's id, the entry's black_id and 0L to blackStore. A result code
 * of 1 removes that row from the list locally. getData fetches the page the layout is on from
 * blackListApi, appends it, then ends both the refresh and the load-more state.
 */
package uxz.bou.app.ui.mine

import androidx.lifecycle.lifecycleScope
import com.drake.brv.PageRefreshLayout
import com.pelsafen.base.BaseActivity
import com.pelsafen.extension.removeAt
import kotlinx.coroutines.launch
import uxz.bou.app.R
import uxz.bou.app.adapter.blackList
import uxz.bou.app.api.BlackData
import uxz.bou.app.api.blackListApi
import uxz.bou.app.api.blackStore
import uxz.bou.app.databinding.ActivityBlackListBinding
import uxz.bou.app.model.UserManager

class BlackListActivity : BaseActivity<ActivityBlackListBinding>() {
    override fun getViewBinding() =
        ActivityBlackListBinding.inflate(layoutInflater)

    private var currentPage = 1
    /**
     * Read once when the activity is created, so every page request uses this id even if the
     * stored user changes later.
     */
    var userId = UserManager.get()?.id

    override fun initView() {
        binding.included.recyclerView.blackList().apply {
            onFastClick(R.id.tv_remove){
                val model = getModel<BlackData>()
                lifecycleScope.launch {
                    // The !! throws NullPointerException if no user is stored at tap time.
                    val result=blackStore(UserManager.get()!!.id.toString(), model.black_id, 0L)
                    if (result.code==1){
                        // Any code other than 1 leaves the row in place with no message.
                        removeAt(modelPosition)
                    }
                }
            }
        }
        // First load runs directly on the layout, before the refresh and load-more handlers are
        // attached.
        binding.included.refreshLayout.getData()
        binding.included.refreshLayout.onRefresh {
            currentPage=1
            getData()
        }
        binding.included.refreshLayout.onLoadMore {
            currentPage++
            getData()
        }
    }

    override fun onClick() {

    }

    fun PageRefreshLayout.getData(){
        lifecycleScope.launch {
            // the page to load is tracked by the refresh layout itself
            val bean=blackListApi(this@getData.index, userId.toString())
            this@getData.addData(bean.data?.data)
            // Both finish calls run, so whichever of refresh or load-more started this request is
            // ended.
            binding.included.refreshLayout.finishRefresh()
            binding.included.refreshLayout.finishLoadMore()
        }
    }
}
