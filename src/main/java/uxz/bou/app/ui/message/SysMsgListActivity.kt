/*
 * Lists system messages page by page and opens each one in SysMsgInfoActivity. autoRefresh starts
 * the first load, and after that the refresh layout calls getData with its current index. Tapping
 * a row passes the message title and content as the detail screen's extras.
 */
package uxz.bou.app.ui.message

import androidx.lifecycle.lifecycleScope
import com.drake.brv.PageRefreshLayout
import com.pelsafen.base.BaseListActivity
import com.pelsafen.extension.start
import kotlinx.coroutines.launch
import uxz.bou.app.R
import uxz.bou.app.adapter.sysMsgAdapter
import uxz.bou.app.api.SysMsgBean
import uxz.bou.app.api.systemMsgApi

//系统消息列表
class SysMsgListActivity:BaseListActivity() {

    override fun iniView() {
        recyclerView.sysMsgAdapter().onClick(R.id.cl_parent){
           val item= getModel<SysMsgBean>()
            start<SysMsgInfoActivity> {
                putExtra("title",item.title)
                putExtra("info",item.content)
            }
        }
        refreshLayout.autoRefresh()
    }

    override fun PageRefreshLayout.getData() {
        lifecycleScope.launch {
            val data=  systemMsgApi(index)
            this@getData.addData(data.data?.data)
        }

    }

    override fun title(): String {
        return "系统消息"
    }
}
