/*
 * Lists either a user's car items or their received gifts in the included recycler view, chosen by
 * the JUMP_TYPE intent extra. One coroutine fetches the matching list and hands it to the adapter
 * set up for that kind. Refresh and load more are switched off, so the list is loaded once, when
 * the screen is set up.
 */
package uxz.bou.app.ui.mine

import androidx.lifecycle.lifecycleScope
import com.pelsafen.base.BaseActivity
import com.pelsafen.extension.getIntentInt
import kotlinx.coroutines.launch
import uxz.bou.app.adapter.myPropList
import uxz.bou.app.adapter.receiveGiftList
import uxz.bou.app.api.getAnchorGiftWallList
import uxz.bou.app.api.myDressList
import uxz.bou.app.databinding.ActivityGiftRecordBinding

class GiftRecordActivity : BaseActivity<ActivityGiftRecordBinding>() {
    override fun getViewBinding(): ActivityGiftRecordBinding {
        return ActivityGiftRecordBinding.inflate(layoutInflater)
    }

    private var userId = 0
    private var jumptype = 0
    override fun initView() {
        userId = getIntentInt("USER_ID")
        jumptype = getIntentInt("JUMP_TYPE")
        val b = binding
        b.included.refreshLayout.setEnableRefresh(false)
        b.included.refreshLayout.setEnableLoadMore(false)
        lifecycleScope.launch {
            // Only 99 picks the car list and also replaces the window title; every other value
            // shows the gift wall.
            when (jumptype) {
                99 -> {
                    title = "座驾"
                    // The ?. chain passes null to setModels when the response has no data.
                    b.included.recyclerView.myPropList(TYPE_CAR).setModels(
                        this@launch.myDressList(TYPE_CAR,
                            1,
                           userId.toString()
                        ).data?.data
                    )
                }
                else -> {
                    b.included.recyclerView.receiveGiftList()
                        .setModels(this@launch.getAnchorGiftWallList(userId).data?.list)
                }
            }
        }
    }

    /**
     * Item type codes; only TYPE_CAR is used in this screen.
     */
    companion object {
        val TYPE_AVATAR =1
        val TYPE_CAR =2
        val TYPE_BADGE =4
        val TYPE_MESSAGE =5
    }

    override fun title(): String {
        return "礼物记录"
    }
}
