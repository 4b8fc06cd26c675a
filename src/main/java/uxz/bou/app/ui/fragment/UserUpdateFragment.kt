/*
 * Lists one user's posts, 15 per page, with taps to open a post, share, like or say hello. The
 * user id comes from the USER_ID argument set by newInstance. initView builds the adapter and
 * click handlers and loads the first page at once. It then makes refresh and load-more set
 * currentPage before calling getData. getData fetches that page for userId, closes both the
 * refresh and load-more indicators, and appends rows only when the code is 1 and data is present.
 * Liking and saying hello need a logged-in user; without one, the login dialog opens.
 */
package uxz.bou.app.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.drake.brv.PageRefreshLayout
import com.pelsafen.base.BaseFragment
import com.pelsafen.extension.getIntArgument
import kotlinx.coroutines.launch
import uxz.bou.app.R
import uxz.bou.app.adapter.findAdapter
import uxz.bou.app.api.findMyUpdateList
import uxz.bou.app.api.videoLikeStore
import uxz.bou.app.databinding.FragmentMineUpdateBinding
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.dialog.showAppShareDialog
import uxz.bou.app.ui.dialog.unLoginDialog
import uxz.bou.app.ui.find.FindDetailActivity
import uxz.bou.app.api.FindData

/**
 * 发现 我的动态
 */
class UserUpdateFragment : BaseFragment<FragmentMineUpdateBinding>() {
    /**
     * Stays 0 until initView reads it, then serves as the user filter in every getData call.
     */
    private var userId = 0
    /**
     * The page sent to findMyUpdateList. Refresh sets it to 1, and each load-more raises it by one
     * before getData runs.
     */
    var currentPage = 1

    /**
     * Inflates from the fragment's own layoutInflater and does not use the given inflater or
     * container.
     */
    override fun getViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentMineUpdateBinding = FragmentMineUpdateBinding.inflate(layoutInflater)


    override fun initView() {
        userId = getIntArgument("USER_ID")
        binding?.let { binding ->
            binding.included.refreshLayout.setEmptyLayout(com.pelsafen.base.R.layout.layout_common_empty_list_white)
            binding.included.recyclerView.apply {
                this.findAdapter(activity, 0).apply {
                    // Tapping the card opens the detail without a login check. The adapter's own
                    // say-hello handler, set on every row as it binds, replaces the one below.
                    onFastClick(
                        R.id.cl_parent,
                        R.id.iv_more,
                        R.id.tv_say_hello,
                        R.id.tv_like
                    ) {
                        val model = getModel<FindData>()
                        when (it) {
                            R.id.cl_parent -> {
                                activity?.apply {
                                    // Passes the post id as FIND_ID. The say-hello branch below
                                    // opens the same screen, but only after its login check.
                                    startActivity(Intent(this, FindDetailActivity::class.java).putExtra("FIND_ID", model.id))
                                }

                            }

                            R.id.iv_more -> {
                                (requireActivity() as AppCompatActivity).showAppShareDialog()
                            }

                            R.id.tv_like -> {
                                if (UserManager.get() == null) {
                                    activity?.unLoginDialog()
                                    return@onFastClick
                                }

                                lifecycleScope.launch {
                                    val bean = this.videoLikeStore(model.id)
                                    // Counts change only after the server returns code 1. A row
                                    // with like 5 and is_like true becomes like 4 and false, then
                                    // only that row is redrawn.
                                    if (bean.code == 1) {
                                        if (model.is_like) {
                                            model.like--
                                            model.is_like = false
                                        } else {
                                            model.like++
                                            model.is_like = true
                                        }
                                        notifyItemChanged(modelPosition)
                                    }
                                }
                            }

                            R.id.tv_say_hello -> {
                                if (UserManager.get() == null) {
                                    activity?.unLoginDialog()
                                    return@onFastClick
                                }
                                activity?.apply {
                                    startActivity(Intent(this, FindDetailActivity::class.java).putExtra("FIND_ID", model.id))
                                }
                            }
                        }
                    }
                }
            }


            // This first load runs with currentPage 1, before the refresh and load-more listeners
            // are set.
            binding.included.refreshLayout.getData()
            binding.included.refreshLayout.onRefresh {
                currentPage = 1
                getData()
            }
            binding.included.refreshLayout.onLoadMore {
                currentPage += 1
                getData()
            }
        }
    }

    fun PageRefreshLayout.getData() {
        lifecycleScope.launch {
            val bean = this.findMyUpdateList(currentPage, 15, userId)
            // If the view is gone when the response arrives, binding is null and the result is
            // dropped without finishing either indicator.
            binding?.let {
                it.included.refreshLayout.finishRefresh()
                it.included.refreshLayout.finishLoadMore()
                if (bean.code == 1 && bean.data != null) {
                    addData(bean.data?.data)
                }
            }
        }
    }


    companion object {
        @JvmStatic
        fun newInstance(userId: Int): UserUpdateFragment {
            val fragment = UserUpdateFragment()
            val bundle = Bundle()
            bundle.putInt("USER_ID", userId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
