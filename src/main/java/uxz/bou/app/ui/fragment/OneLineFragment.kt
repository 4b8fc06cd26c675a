/*
 * Shows a list of users and passes the one the user taps back to the host through the constructor
 * callback. initView disables pull-to-refresh, binds the online adapter and seeds the list from
 * Member.getMembers(). getData, run as the page-load hook of the refresh layout, fetches the
 * other-user list off the main thread and appends the users. Entries whose id is -1 are shown but
 * cannot be selected.
 */
package uxz.bou.app.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.drake.brv.PageRefreshLayout
import com.drake.logcat.LogCat
import com.drake.net.utils.TipUtils
import com.pelsafen.base.BaseListFragment2
import com.pelsafen.utils.GsonUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uxz.bou.app.R
import uxz.bou.app.adapter.onlineAdapter
import uxz.bou.app.api.otherUserList
import uxz.bou.app.bean.UserBean
import uxz.bou.app.utils.Member

/**
 * callBack runs on the main thread with the tapped UserBean, only for entries whose id is not -1.
 */
class OneLineFragment(val callBack:(UserBean)->Unit) :BaseListFragment2(){


    override fun initView() {
        super.initView()
        binding?.let{
            it.refreshLayout.setEnableRefresh(false)
            it.recyclerView.onlineAdapter().onClick(R.id.itemUser) { pos ->
                val model = getModel<UserBean>()
                // An id of -1 marks a user who left the room, so a toast is shown and callBack is
                // not invoked.
                if(model.id==-1){
                    TipUtils.toast("用户已离开房间")
                    return@onClick
                }
                LogCat.i("onClick model \n ${GsonUtil.obj2Json(model)}")
                callBack(model)
            }
          it.refreshLayout.addData(Member.getMembers())
        }

    }
    override fun PageRefreshLayout.getData() {

        lifecycleScope.launch {
            val prv = async { withContext(Dispatchers.IO) { otherUserList() } }.await()
            if (prv.code == 1) {
                prv.data?.let { list ->
                    addData(list.map { it.user }) { false }
                }
            }
            // Runs whether or not the request succeeded, so the loading state is always cleared.
            finishRefresh()
        }
    }



}
