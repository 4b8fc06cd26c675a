/*
 * Lists the help articles of one category as a paged list. iniView reads the category id and name
 * from the intent, sets the title, wires item clicks and starts a refresh. The refresh layout then
 * calls getData to load each page. Clicks are routed by item type, the same way as on the main
 * help screen.
 */
package uxz.bou.app.ui.mine

import androidx.lifecycle.lifecycleScope
import com.drake.brv.PageRefreshLayout
import com.pelsafen.base.BaseListActivity
import com.pelsafen.extension.getIntentInt
import com.pelsafen.extension.getIntentString
import com.pelsafen.extension.pk
import com.pelsafen.extension.start
import kotlinx.coroutines.launch
import uxz.bou.app.R
import uxz.bou.app.adapter.helpList
import uxz.bou.app.api.BaseBean
import uxz.bou.app.api.HelpListBean
import uxz.bou.app.api.helpListApi
import uxz.bou.app.compose.web.WebViewActivity
import uxz.bou.app.utils.Tool

class HelpByTypeActivity: BaseListActivity() {
    /**
     * Holds the category id, which is sent as a string on every page request. It stays 0 when the
     * intent carries no id.
     */
    private var mIdIn:Int = 0
    override fun iniView() {
        mIdIn =  getIntentInt("id",0)
        val mName = getIntentString("name", "").pk()
        setTitle(mName)
        val mAdapter = recyclerView.helpList()
        mAdapter.onClick(R.id.itemHelp){
            val bean = getModel<HelpListBean>()
            if (bean.type == 0) {
                //内部网页 跳详情页
                start(HelpInfoActivity::class.java){
                    this.putExtra("id",bean.id)
                }
            } else {
                //外部网页 跳WebView
                start(WebViewActivity::class.java){
                    this.putExtra(Tool.TO_TITLE,bean.title)
                    this.putExtra(Tool.TO_URL,bean.url)
                }
            }

        }
        // This must run after mIdIn is set, because the refresh calls getData, which reads it.
        refreshLayout.autoRefresh()
    }

    override fun PageRefreshLayout.getData() {
        lifecycleScope.launch {
            // index is the refresh layout's current page, so each call asks for the page being
            // loaded.
            val response = this.helpListApi("$mIdIn",index)as BaseBean
            val data = response.data as List<Any?>?
            if (data != null) {
                // Rows are appended whenever data is non-null, whatever the response code.
                addData(data)
            }
        }
    }
}
