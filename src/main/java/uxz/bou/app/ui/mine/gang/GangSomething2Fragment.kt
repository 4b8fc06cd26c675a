/*
 * Lists the rooms of one gang page by page and opens a room when its cover is tapped. The first
 * load waits for onLazyLoad, and a flag stops later calls from loading again. The gang id is
 * passed under the "id" key.
 */
package uxz.bou.app.ui.mine.gang

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.drake.brv.PageRefreshLayout
import com.pelsafen.base.BaseLazyListFragment
import kotlinx.coroutines.launch
import uxz.bou.app.R
import uxz.bou.app.api.applyListGangApi
import uxz.bou.app.api.RoomListData
import uxz.bou.app.utils.MUtils
import com.drake.brv.BindingAdapter
import uxz.bou.app.utils.MUtils.Companion.enterRoomIn

//帮会房间
class GangSomething2Fragment : BaseLazyListFragment() {
    var gang_id = 0
    private var isDataLoaded = false
    var adapter: BindingAdapter?=null
    override fun onLazyLoad() {
        if (!isDataLoaded) {
            binding?.refreshLayout?.autoRefresh()
            isDataLoaded = true
        }
    }

    override fun initView() {
        super.initView()
        arguments?.let {
            gang_id = it.getInt("id", 0)
        }
        // The row model is read as RoomListData, so its owner id, room id and cover format go to
        // enterRoomIn.
        this.adapter?.onClick(R.id.iv_cover) {
            val model = getModel<RoomListData>()
            (activity as AppCompatActivity).enterRoomIn(model.user_id, model.id.toString(), false, model.cover_image_format) {

            }
        }
    }


    override fun PageRefreshLayout.getData(isRefresh: Boolean) {
        lifecycleScope.launch {
            // Once the page passes the last page seen, it wraps back to 1. For example, with
            // lastPage 3 a request for page 4 asks for page 1.
            if (page > lastPage) page = 1
            val result = this.applyListGangApi(gang_id, page)
            // A null data field adds nothing and leaves lastPage as it was.
            result.data?.let {
                addData(it.data)
                // lastPage is taken from each response, so the wrap check above uses the newest
                // page count.
                lastPage = it.last_page
            }

        }
    }

    companion object {
        @JvmStatic
        fun newInstance(gang_id:Int) = GangSomething2Fragment().apply {
            arguments = Bundle().apply {
                // The key must match the "id" that initView reads.
                putInt("id", gang_id)
            }
        }
    }
}
