/*
 * Loads notices from noticeIndex in a coroutine tied to the activity lifecycle. It fills the
 * recycler list only when the response code is 1. Tapping an item opens HelpInfoActivity with that
 * item's id and the same title text as extras.
 */
package uxz.bou.app.ui.mine

import androidx.lifecycle.lifecycleScope
import com.pelsafen.base.BaseTitleActivity
import com.pelsafen.extension.start
import kotlinx.coroutines.launch
import uxz.bou.app.R
import uxz.bou.app.adapter.noticeIndexList
import uxz.bou.app.api.HelpInfoBean
import uxz.bou.app.api.noticeIndex
import uxz.bou.app.databinding.ActivityNoticeBinding

class NoticeActivity : BaseTitleActivity<ActivityNoticeBinding>() {

    override fun getViewBinding() = ActivityNoticeBinding.inflate(layoutInflater)
    override fun title(): String  ="平台公告"

    override fun initView() {
        binding.apply {
            lifecycleScope.launch {
                val helpIndex = noticeIndex()
                // Any other code leaves the list unbound, so the screen stays empty and shows no
                // error.
                if (helpIndex.code == 1) {
                    recyclerView.noticeIndexList().run {
                        onClick(R.id.itemHelp) {
                            start<HelpInfoActivity>(){
                                putExtra("id",getModel<HelpInfoBean>().id)
                                putExtra("title","平台公告")
                            }
                        }
                        setModels(helpIndex.data)
                    }
                }
            }
        }
    }
}
