/*
 * Shows the help center. One coroutine fetches the help categories and then a list of help
 * articles. Each result is bound to its own RecyclerView adapter only when its response code is 1.
 * Tapping a category opens HelpByTypeActivity with the category's id and name. Tapping an article
 * opens either HelpInfoActivity or WebViewActivity, depending on its type. Two buttons start the
 * contact action and open a dialog built from two string resources.
 */
package uxz.bou.app.ui.mine

import androidx.lifecycle.lifecycleScope
import com.pelsafen.base.BaseTitleActivity
import com.pelsafen.extension.onClick
import com.pelsafen.extension.start
import kotlinx.coroutines.launch
import uxz.bou.app.R
import uxz.bou.app.adapter.helpList
import uxz.bou.app.adapter.helpTypeList
import uxz.bou.app.api.BaseBean
import uxz.bou.app.api.HelpBean
import uxz.bou.app.api.HelpListBean
import uxz.bou.app.api.helpListApi
import uxz.bou.app.api.helpTypeApi
import uxz.bou.app.compose.web.WebViewActivity
import uxz.bou.app.databinding.ActivityHelpBinding
import uxz.bou.app.ui.dialog.showKfListDialog
import uxz.bou.app.utils.MUtils
import uxz.bou.app.utils.Tool
import uxz.bou.app.utils.MUtils.Companion.callKf

class HelpActivity : BaseTitleActivity<ActivityHelpBinding>() {
    override fun getViewBinding(): ActivityHelpBinding =
        ActivityHelpBinding.inflate(layoutInflater)

    override fun initView() {
        // Both requests run one after the other in this one coroutine, so the article list is
        // requested only after the category call returns. A category code other than 1 does not
        // skip the list request.
        lifecycleScope.launch {
            //查询所有类型
            val response = this.helpTypeApi() as BaseBean
            if (response.code == 1) {
                val adapter = binding.typeList.helpTypeList()
                adapter.onClick(R.id.name) {
                    val bean = getModel<HelpBean>()
                    start(HelpByTypeActivity::class.java) {
                        this.putExtra("id", bean.id)
                        this.putExtra("name", bean.name)
                    }
                }
                // This cast is unchecked, so the items must already be HelpBean objects, because
                // the click handler reads them back through getModel.
                adapter.models = response.data as List<Any?>?
            }
            // The second argument is the page number, as in HelpByTypeActivity, so this loads only
            // the first page.
            val response2 = this.helpListApi("", 1) as BaseBean
            if (response2.code == 1) {
                val adapter2 = binding.list.helpList()
                adapter2.onClick(R.id.itemHelp) {
                    val bean = getModel<HelpListBean>()
                    // Type 0 opens in-app by id. Any other type value goes to the web view with
                    // the item's title and url.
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
                adapter2.models = response2.data as List<Any?>?
            }
        }
    }

    override fun onClick() {
        super.onClick()
        binding.talk.onClick {
            callKf()
        }
        binding.phone.onClick {
            var list = ArrayList<String>()
            list.add(getString(R.string.qq_customer))
            list.add(getString(R.string.qq_num))
            showKfListDialog(list) { _, _ ->

            }
        }
    }

    override fun title(): String = "帮助中心"
}
