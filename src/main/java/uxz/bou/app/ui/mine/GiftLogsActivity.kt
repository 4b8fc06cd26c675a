/*
 * Shows one user's received gifts. A single coroutine, started once the user id is read from the
 * intent, first fetches the profile for the header and name. It then fetches the gift wall for the
 * list and the total count, so the list always waits for the profile call to return.
 */
package uxz.bou.app.ui.mine

import androidx.lifecycle.lifecycleScope
import com.pelsafen.base.BaseActivity
import com.pelsafen.extension.getIntentInt
import com.pelsafen.extension.load
import kotlinx.coroutines.launch
import uxz.bou.app.adapter.receiveGiftList
import uxz.bou.app.api.getAnchorGiftWallList
import uxz.bou.app.api.userInfoApi
import uxz.bou.app.bean.AnchorGiftWallListBean
import uxz.bou.app.bean.UserBean
import uxz.bou.app.databinding.ActivityGiftLogsBinding

class GiftLogsActivity : BaseActivity<ActivityGiftLogsBinding>() {
    override fun getViewBinding(): ActivityGiftLogsBinding {
        return ActivityGiftLogsBinding.inflate(layoutInflater)
    }

    private var userId = 0

    override fun initView() {
        userId = getIntentInt("USER_ID", 0)
        val b = binding
        // lifecycleScope cancels both calls if the screen is destroyed before they finish.
        lifecycleScope.launch {
            val userInfo = this.userInfoApi(userId)
            // Only code 1 fills the header; any other code leaves it as laid out, and the gift
            // wall is still requested.
            if (userInfo.code == 1) {
                val userBean: UserBean = userInfo.data!!
                b.header.load(userBean.avatar_format)
                b.name.text = userBean.nickname
            }
            val giftWall = this.getAnchorGiftWallList(userId, 2)
            val data: AnchorGiftWallListBean? = giftWall.data
            if (data != null) {
                // When data is null, the list stays empty and num keeps its layout text.
                b.list.receiveGiftList(1).setModels(data.list)
                b.num.text = data.total.toString()
            }
        }
    }

    override fun onClick() {
        super.onClick()
    }
}
