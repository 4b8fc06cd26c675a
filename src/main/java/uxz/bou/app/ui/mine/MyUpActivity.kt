/*
 * Lists the posts for the user id passed in the intent, with paging and per-row actions. The
 * adapter's click handler opens the detail screen, deletes a post after confirmation, or likes it
 * once. The refresh layout's callbacks call getData to load pages of 15.
 */
package uxz.bou.app.ui.mine

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.drake.brv.PageRefreshLayout
import com.pelsafen.base.BaseActivity
import com.pelsafen.ext.showRedTipDialog
import com.pelsafen.extension.getIntentInt
import kotlinx.coroutines.launch
import uxz.bou.app.R
import uxz.bou.app.adapter.findAdapter
import uxz.bou.app.api.BaseSubData
import uxz.bou.app.api.FindData
import uxz.bou.app.api.delVideo
import uxz.bou.app.api.findMyUpdateList
import uxz.bou.app.api.videoLikeStore
import uxz.bou.app.databinding.ActivityBaseListBinding
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.dialog.unLoginDialog
import uxz.bou.app.ui.find.FindDetailActivity

class MyUpActivity : BaseActivity<ActivityBaseListBinding>() {
    @JvmField var userId = 0
    private var currentPage = 1
    override fun getViewBinding(): ActivityBaseListBinding {
        return ActivityBaseListBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.title.setTitle("我的动态")
        userId = getIntentInt("USER_ID", 0)

        binding.recyclerView.findAdapter(this, 1).apply {
            // One handler serves all four view ids and branches on viewId; model is the FindData
            // bound to the tapped row.
            onFastClick(R.id.cl_parent, R.id.iv_more, R.id.tv_say_hello, R.id.tv_like) { viewId ->
                val model = getModel<FindData>()
                if (viewId == R.id.cl_parent) {
                    this@MyUpActivity.startActivity(Intent(this@MyUpActivity, FindDetailActivity::class.java).apply {
                        putExtra("FIND_ID", model.id)
                    })
                }
                if (viewId == R.id.iv_more) {
                    // The delete request is sent only after the dialog is confirmed; on success
                    // autoRefresh reloads from page 1 instead of removing the row locally.
                    this@MyUpActivity.showRedTipDialog("确定删除动态？", "温馨提示") {
                        lifecycleScope.launch {
                            val bean = delVideo(model.id.toString())
                            if (bean.code == 1) {
                                binding.refreshLayout.autoRefresh()
                            }
                        }
                    }
                }
                if (viewId == R.id.tv_like) {
                    // Liking and greeting need a logged-in user; when UserManager has none the
                    // login dialog is shown and the click ends.
                    if (UserManager.get() == null) {
                        this@MyUpActivity.unLoginDialog()
                        return@onFastClick
                    }
                    // An already liked post is not sent again; after a successful like the count
                    // and flag change in place and only that row is redrawn.
                    if (model.is_like) return@onFastClick
                    lifecycleScope.launch {
                        val bean = videoLikeStore(model.id)
                        if (bean.code == 1) {
                            model.like++
                            model.is_like = true
                            notifyItemChanged(modelPosition)
                        }
                    }
                }
                if (viewId == R.id.tv_say_hello) {
                    if (UserManager.get() == null) {
                        this@MyUpActivity.unLoginDialog()
                        return@onFastClick
                    }
                    this@MyUpActivity.startActivity(Intent(this@MyUpActivity, FindDetailActivity::class.java).apply {
                        putExtra("FIND_ID", model.id)
                    })
                }
            }
        }

        binding.refreshLayout.onRefresh {
            currentPage = 1
            getData()
        }
        binding.refreshLayout.onLoadMore {
            currentPage++
            getData()
        }
        binding.refreshLayout.autoRefresh()
    }

    fun PageRefreshLayout.getData() {
        lifecycleScope.launch {
            // The page sent is the layout's own index with a page size of 15; a null body or null
            // list adds nothing.
            val bean = findMyUpdateList(index, 15, userId)
            (bean.data as BaseSubData<FindData>?)?.data?.let { addData(it) }
        }
    }
}
