/*
 * Entry login screen: the user can choose phone login, another login mode, guest entry, or
 * WeChat/QQ authorization through the Umeng SDK, and a double back press closes the app. Social
 * login goes through loginUser, which may first ask for agreement consent and then calls
 * UmengClient.login with this activity as the OnLoginListener, so the result comes back to
 * onSucceed. onActivityResult passes activity results on to UMShareAPI. onSucceed sends the
 * platform profile to loginWechat and hands any returned user info to loginApp. The progress
 * indicator shown there stays up until one of two paths hides it.
 */
package uxz.bou.app.ui.login

import android.content.Intent
import android.graphics.Color
import android.view.KeyEvent
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.hjq.umeng.Platform
import com.hjq.umeng.UmengClient
import com.hjq.umeng.UmengLogin
import com.pelsafen.base.BaseActivity
import com.pelsafen.ext.ActivityManager
import com.pelsafen.ext.showRedTipDialog
import com.pelsafen.extension.appendSpan
import com.pelsafen.extension.getSysTime
import com.pelsafen.extension.onClick
import com.pelsafen.extension.start
import com.pelsafen.utils.SPUtil
import com.umeng.socialize.UMShareAPI
import kotlinx.coroutines.launch
import uxz.bou.app.MApplication
import uxz.bou.app.MainActivity
import uxz.bou.app.api.loginWechat
import uxz.bou.app.compose.web.WebViewActivity
import uxz.bou.app.databinding.ActivityLoginBinding
import uxz.bou.app.utils.MUtils
import uxz.bou.app.utils.MUtils.Companion.loginApp
import uxz.bou.app.utils.Tool

class LoginActivity : BaseActivity<ActivityLoginBinding>(), UmengLogin.OnLoginListener {

    private var userAgreement = ""
    private var privacyAgreement = ""

    override fun getViewBinding(): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(layoutInflater)
    }

    override fun initView() {
        UmengClient.init(MApplication.get(), false)
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            // Setting the text first replaces whatever the previous resume appended. Without it,
            // the two agreement links would be added again each time the screen comes back to the
            // foreground.
            getBinding().agreeBtn.text = "我已阅读并同意U秀直播"
            getBinding().agreeBtn.appendSpan(
                "《用户协议》", color = Color.parseColor("#FF59AF")
            ) {
                start(WebViewActivity::class.java) {
                    putExtra(Tool.TO_TITLE, "《用户协议》")
                    putExtra(Tool.TO_URL, Tool.USER_PROTOCOL)
                }
            }
            getBinding().agreeBtn.append("和")
            getBinding().agreeBtn.appendSpan(
                "《隐私条款》", color = Color.parseColor("#FF59AF")
            ) {
                start(WebViewActivity::class.java) {
                    putExtra(Tool.TO_TITLE, "《隐私政策》")
                    putExtra(Tool.TO_URL, Tool.PRIVATE_PROTOCOL)
                }
            }
        }
    }

    override fun onClick() {
        super.onClick()
        getBinding().run {
            this.login.onClick {
                start(LoginPhoneActivity::class.java){
                    // Both buttons open the same phone screen, one with type 0 and one with type
                    // 1. Only the type 1 path also finishes this screen.
                    putExtra("type",0)
                }
            }
            this.loginOther.onClick {
                start(LoginPhoneActivity::class.java){
                    putExtra("type",1)
                }
                finish()
            }
            this.agreeBtn.onClick {
                // The selected state of agreeBtn is the consent flag that loginUser reads.
                this.agreeBtn.isSelected = !this.agreeBtn.isSelected
            }
            this.yk.onClick {
                start(MainActivity::class.java)
            }
            this.wechat.onClick { loginUser(Platform.WECHAT) }
            this.qq.onClick {
                loginUser(Platform.QQ)
            }
        }
    }

    /**
     * 授权登录
     */
    private fun loginUser(platform: Platform) {
        if (!checkNetWork()) return
        UmengClient.init(MApplication.get(), false)
        val binding = getBinding()
        // Without consent, the dialog is shown and the login starts only from its callback. The
        // callback sets consent first, so a later attempt skips the dialog.
        if (!binding.agreeBtn.isSelected) {
            showRedTipDialog(
                "登录后将自动同意用户协议和隐私政策。", "温馨提示",
                callback = {
                    binding.agreeBtn.isSelected = true
                    UmengClient.login(this, platform, this)
                }
            )
        } else {
            UmengClient.login(this, platform, this)
        }
    }

    override fun onSucceed(platform: Platform?, data: UmengLogin.LoginData?) {
        // LOGIN_TYPE is stored as 1 before the server call, so it is written even when the request
        // returns no user.
        SPUtil.set("LOGIN_TYPE",1)
        lifecycleScope.launch {
            getProgress(this@LoginActivity)
            // Maps the SDK gender string: "1" becomes girl, "0" becomes boy, and anything else
            // becomes private.
            val sex = when (data!!.sex) {
                "1" -> "girl"
                "0" -> "boy"
                else -> "private"
            }
            // Any platform whose name is not WECHAT, including a null platform, is reported as qq.
            val loginType = if (platform?.name == "WECHAT") {
                "wechat"
            } else {
                "qq"
            }
            var msg = loginWechat(
                data.id.pk(), loginType,
                data.avatar, data.name, sex, data.getmUnionId()
            )
            msg?.data?.let {
                it.userinfo?.let { userinfo ->
                    this@LoginActivity.loginApp(userinfo, false,
                        callback = {
                            hindProgress()
                        })
                }
            }
            // When no user info comes back, including a null response, the progress is hidden
            // here. Otherwise loginApp's callback hides it, so each path hides it once.
            if (msg?.data?.userinfo == null) hindProgress()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    private var exitTime = 0L
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // exitTime starts at 0, so the first back press shows the hint. A second press within
            // 2000, as measured by getSysTime, finishes all activities. Any later press shows the
            // hint again and restarts the timer.
            if (getSysTime() - exitTime > 2000) {
                Toast.makeText(
                    applicationContext, "再按一次退出", Toast.LENGTH_SHORT
                ).show()
                exitTime = getSysTime()
            } else {
                ActivityManager.getInstance().finishAllActivities()
            }
            // Returning true consumes the back press, so the default handling does not just close
            // this screen.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
