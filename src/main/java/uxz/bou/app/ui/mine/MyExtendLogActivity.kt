/*
 * Shows a paged list of rebate records. The refresh layout's refresh and load-more callbacks move
 * currentPage and then call getData. getData requests that page, then either appends the returned
 * list or steps the page back.
 */
package uxz.bou.app.ui.mine

import androidx.lifecycle.lifecycleScope
import com.drake.brv.PageRefreshLayout
import com.pelsafen.base.BaseActivity
import com.pelsafen.extension.getIntentInt
import kotlinx.coroutines.launch
import uxz.bou.app.adapter.rvLog
import uxz.bou.app.api.rebateList
import uxz.bou.app.bean.RebateListBean
import uxz.bou.app.databinding.ActivityMyExtendLogBinding

class MyExtendLogActivity: BaseActivity<ActivityMyExtendLogBinding>() {

    private var userId = 0
    private var currentPage = 1
    override fun getViewBinding(): ActivityMyExtendLogBinding {
        return ActivityMyExtendLogBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.title.setTitle("返利记录")
        userId = getIntentInt("USER_ID",0)

        binding.recyclerView.rvLog()

        binding.refreshLayout.onRefresh {
            currentPage = 1
            getData()
        }
        binding.refreshLayout.onLoadMore {
            currentPage++
            getData()
        }
        // autoRefresh fires the onRefresh callback, so the first load always requests page 1.
        binding.refreshLayout.autoRefresh()

    }

    fun PageRefreshLayout.getData() {
        lifecycleScope.launch{
            val bean = rebateList(currentPage)
            if (bean.code == 1){
                binding.refreshLayout.addData((bean.data as RebateListBean?)?.data)
            } else {
                // On a code other than 1 the counter steps back so the next load-more asks for the
                // same page again; a failed page 3 leaves currentPage at 2, and finish(false) ends
                // loading as failed.
                if (currentPage > 1) currentPage--
                binding.refreshLayout.finish(false)
            }
        }
    }
}
