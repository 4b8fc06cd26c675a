/*
 * Shows search results in two lists, live rooms and users, and refreshes them whenever a string is
 * posted on the "search" channel of LiveDataBus. initView wires the clicks: a room cover enters
 * that room through enterRoomIn, and a user row opens OtherHomePageActivity. getData runs two
 * liveSearch calls one after the other in lifecycleScope and fills each list from its own result.
 */
package uxz.bou.app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.drake.brv.utils.bindingAdapter
import com.pelsafen.base.BaseFragment
import com.pelsafen.extension.start
import kotlinx.coroutines.launch
import uxz.bou.app.R
import uxz.bou.app.adapter.homeLiveAdapter
import uxz.bou.app.adapter.searchUserAdapter
import uxz.bou.app.api.RoomListData
import uxz.bou.app.api.liveSearch
import uxz.bou.app.databinding.FragmentSearchBinding
import uxz.bou.app.ui.message.OtherHomePageActivity
import uxz.bou.app.utils.LiveDataBus
import uxz.bou.app.utils.MUtils
import uxz.bou.app.utils.MUtils.Companion.enterRoomIn

class SearchFragment : BaseFragment<FragmentSearchBinding>() {

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSearchBinding {
        return FragmentSearchBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding?.liveList?.homeLiveAdapter()?.onClick(R.id.iv_cover) {
            (this@SearchFragment.activity as AppCompatActivity).enterRoomIn(getModel<RoomListData>().user_id, getModel<RoomListData>().id.toString(), false, getModel<RoomListData>().cover_image_format){

            }
        }
        binding?.userList?.searchUserAdapter()?.onClick(R.id.parent) {
            start(OtherHomePageActivity::class.java){
                // The user row's model is read as RoomListData, and its user_id is passed under
                // the "USER_ID" key.
                putExtra("USER_ID", getModel<RoomListData>().user_id)
            }
        }
        // The activity is the lifecycle owner here, so updates follow the activity's lifecycle,
        // not the fragment view's.
        LiveDataBus.get().with("search", String::class.java).observe(requireActivity()){
            getData(it)
        }
    }

    override fun onClick() {

    }

    private fun getData(string: String){
        // Empty or whitespace-only queries leave both lists showing their previous results.
        if (string.isBlank()) return
          lifecycleScope.launch {
              liveSearch(string,1)?.apply {
                  // Models are replaced only when the nested data is non-null; otherwise the old
                  // list stays.
                  data?.data?. let { binding?.liveList?.bindingAdapter?.setModels(it) }
              }
              liveSearch(string).apply {
                  data?.data?. let { binding?.userList?.bindingAdapter?.setModels(it) }
              }
          }
    }

    companion object {
        @JvmStatic
        fun newInstance(): SearchFragment {
            val args = Bundle()
            val fragment = SearchFragment()
            fragment.arguments = args
            return fragment
        }
    }


}
