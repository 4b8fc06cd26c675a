/*
 * Message notice settings screen whose only action opens RoomOpenNoticeActivity from tvLiveOpen.
 * initView does nothing.
 */
package uxz.bou.app.ui.mine

import android.content.Intent
import com.pelsafen.base.BaseActivity
import com.pelsafen.extension.onClick
import uxz.bou.app.databinding.ActivityMessageNoticeBinding

class MessageNoticeActivity : BaseActivity<ActivityMessageNoticeBinding>() {
    override fun getViewBinding() = ActivityMessageNoticeBinding.inflate(layoutInflater)
    override fun onClick() {
        binding.tvLiveOpen.onClick {
            startActivity(Intent(this, RoomOpenNoticeActivity::class.java))
        }
    }

    override fun initView() {

    }
}
