/*
 * Shows one user's medal wall for the user id passed in the intent. A single coroutine loads the
 * profile header first and then the medal list. The counter includes only medals with status 1,
 * while the adapter shows every medal. Tapping an item opens medalDialog for that item, and the
 * help icon opens medalDialog with no argument.
 */
package uxz.bou.app.ui.mine

import androidx.lifecycle.lifecycleScope
import com.pelsafen.base.BaseActivity
import com.pelsafen.extension.getIntentInt
import com.pelsafen.extension.load
import com.pelsafen.extension.onClick
import kotlinx.coroutines.launch
import uxz.bou.app.R
import uxz.bou.app.adapter.myMedalList2
import uxz.bou.app.api.XzData
import uxz.bou.app.api.userInfoApi
import uxz.bou.app.api.xzList
import uxz.bou.app.databinding.ActivityMedalWallBinding
import uxz.bou.app.ui.dialog.medalDialog

class MedalWallActivity : BaseActivity<ActivityMedalWallBinding>() {
    private var userId = 0

    override fun getViewBinding() = ActivityMedalWallBinding.inflate(layoutInflater)

    override fun initView() {
        // A missing extra falls back to 0, and that value is still sent to both APIs.
        userId = getIntentInt("USER_ID", 0)
        lifecycleScope.launch {
            val httpResult = userInfoApi(userId)
            if (httpResult.code == 1) httpResult.data?.let {
                binding.header.load(it.avatar_format)
                binding.name.text = it.nickname
            }
            // This runs after the profile request has finished, even when that request failed.
            val data = xzList(userId)
            if (data.code == 1) {
                // 只统计 status 为 1 的勋章
                val activeList = data.data?.list!!.filter { it.status == 1 }
                val adapter = binding.list.myMedalList2()
                adapter.onClick(R.id.parent) {
                    // getModel returns the XzData bound to the tapped row.
                    this@MedalWallActivity.medalDialog(getModel<XzData>())
                }
                // Inactive medals are still listed even though the counter leaves them out.
                adapter.models = data.data?.list
                binding.num.text = activeList.size.toString()
            }
        }
    }

    override fun onClick() {
        super.onClick()
        binding.ivHelp.onClick {
            medalDialog()
        }
    }
}
