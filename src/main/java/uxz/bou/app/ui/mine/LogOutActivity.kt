/*
 * Gates account deletion behind a 20 second countdown, then asks for confirmation and calls the
 * deletion API. initView starts a CountDownTimer that rewrites the button label on each tick, and
 * onFinish enables and restyles the button. onDestroy cancels the timer. Only a server reply with
 * code 1 leads to UserManager.logout(5).
 */
package uxz.bou.app.ui.mine

import android.os.CountDownTimer
import androidx.lifecycle.lifecycleScope
import com.pelsafen.base.BaseActivity
import com.pelsafen.base.R
import com.pelsafen.ext.showRedTipDialog
import com.pelsafen.extension.onClick
import com.pelsafen.extension.toColor
import kotlinx.coroutines.launch
import uxz.bou.app.api.destroyAccount
import uxz.bou.app.databinding.ActivityLogOutBinding
import uxz.bou.app.model.UserManager

class LogOutActivity : BaseActivity<ActivityLogOutBinding>() {
    private var countDownTimer: CountDownTimer? = null
    /**
     * Seconds shown on the button, counted down by the timer's ticks rather than read from
     * millisUntilFinished.
     */
    var t: Long = 20 // 20秒倒计时
    override fun getViewBinding() = ActivityLogOutBinding.inflate(layoutInflater)
    override fun title() = "注销账号"
    override fun initView() {
        countDownTimer = object : CountDownTimer(t * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Decrementing before the label is set means the first tick from 20 shows 19s.
                t--
                binding.zx.text="申请注销(${t}s)"
            }
            override fun onFinish() {
                countDownTimer!!.cancel()
                binding.zx.isEnabled=true
                binding.zx.text="申请注销"
                binding.zx.setTextColor("#ffffff".toColor())
                binding.zx.setBackgroundResource(R.drawable.bg_login)
            }
        }.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops further ticks from writing to the binding after the screen is gone.
        countDownTimer!!.cancel()
        countDownTimer = null
    }

    override fun onClick() {
        super.onClick()
        binding.zx.onClick {
            showRedTipDialog("注销后账号将停止使用，是否确定注销？","温馨提示"){
                lifecycleScope.launch {
                    val httpResult=destroyAccount()
                    // Any other code leaves the user signed in, with no message shown.
                    if(httpResult.code==1){
                        UserManager.logout(5)
                    }
                }
            }
        }
    }
}
