/*
 * Shows the account security screen: phone, QQ and WeChat bindings, plus links to real-name,
 * password, phone-change and cancellation screens. initView collects the shared user-info flow and
 * fills the labels from it, and onResume asks for a fresh copy so changes made on other screens
 * appear on return. Binding QQ or WeChat calls UmengClient.login with this activity as listener.
 * onSucceed sends the returned profile to loginWechat, and onActivityResult passes results on to
 * UMShareAPI.
 */
package uxz.bou.app.ui.mine

import android.content.Intent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.hjq.umeng.Platform
import com.hjq.umeng.UmengClient
import com.hjq.umeng.UmengLogin
import com.pelsafen.base.BaseActivity
import com.pelsafen.extension.formatPhone
import com.pelsafen.extension.invisible
import com.pelsafen.extension.onClick
import com.pelsafen.extension.pk
import com.pelsafen.utils.SPUtil
import com.umeng.socialize.UMShareAPI
import kotlinx.coroutines.launch
import uxz.bou.app.MApplication
import uxz.bou.app.api.loginWechat
import uxz.bou.app.databinding.ActivityAccountSafeBinding

class AccountSafeActivity:BaseActivity<ActivityAccountSafeBinding>()
,UmengLogin.OnLoginListener{

    override fun getViewBinding() = ActivityAccountSafeBinding.inflate(layoutInflater)

    override fun initView() {
        lifecycleScope.launch {
            // Collection stops when the activity leaves STARTED and restarts on return, so views
            // are only updated while visible; a null user info leaves the labels as they were.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                MApplication.userInfoModel.userInfo.collect {
                    it?.let {
                        binding.apply {
                            tvPhoneCode.text = it.mobile.formatPhone()
                            tvQqCode.text = it.qq.pk()
                            tvWechatCode.text = it.wechat.pk()
                            // An empty pk() value shows the bind action; a bound account hides it
                            // with INVISIBLE rather than GONE, so the row keeps its layout space.
                            tvChangeQq.visibility = if (it.qq.pk().isNotEmpty())
                                View.INVISIBLE else View.VISIBLE
                            tvChangeWechat.visibility = if (it.wechat.pk()
                                    .isNotEmpty()
                            ) View.INVISIBLE else View.VISIBLE
                        }
                    }
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        MApplication.userInfoModel.getUserInfo()
    }

    override fun onClick() {
        binding.apply {
            tvRealName.onClick {
                startActivity(Intent(this@AccountSafeActivity,RealNameAuthenticationActivity::class.java))
            }
            tvChangePswd.onClick {
                startActivity(
                    Intent(
                        this@AccountSafeActivity,
                        ChangePswdActivity::class.java
                    )
                )
            }
            tvChangePhone.onClick {
                startActivity(
                    Intent(
                        this@AccountSafeActivity,
                        BindPhoneTipsActivity::class.java
                    )
                )
            }
            tvChangeQq.onClick {
                // Binding is offered only while the label is empty; that text is set by the
                // collector above or by onSucceed.
                if (tvQqCode.text.toString().isEmpty()) {
                    UmengClient.login(this@AccountSafeActivity, Platform.QQ, this@AccountSafeActivity)
                    // The refresh is requested right after starting the login; onSucceed also
                    // updates the labels itself once the server accepts the binding.
                    MApplication.userInfoModel.getUserInfo()
                }
            }
            tvChangeWechat.onClick {
                if (tvWechatCode.text.toString().isEmpty()) {
                    UmengClient.login(this@AccountSafeActivity, Platform.WECHAT, this@AccountSafeActivity)
                    MApplication.userInfoModel.getUserInfo()
                }
            }
            tvCancelAccount.onClick {
                startActivity(
                    Intent(
                        this@AccountSafeActivity,
                        AccountCancelTipsActivity::class.java
                    )
                )
            }
        }
    }

    override fun onSucceed(platform: Platform?, data: UmengLogin.LoginData?) {
        // The value 1 is stored before the server call, whatever its outcome.
        SPUtil.set("LOGIN_TYPE", 1)
        lifecycleScope.launch {
            // A null login result throws here, inside the coroutine.
            val loginData = data!!
            // Example: sex "1" gives "girl", "0" gives "boy", and any other value, including null,
            // gives "private".
            val gender = when(loginData.sex){
                "1"->"girl"
                "0"->"boy"
                else->"private"
            }
            // Only a platform named WECHAT maps to "wechat"; a null platform or any other platform
            // is sent as "qq".
            val type = if (platform?.name.equals("WECHAT"))"wechat"
            else "qq"
            // A null response or null data skips the block below, so the labels stay unchanged.
            val resp = loginWechat(loginData.id.pk(),type,loginData.avatar,loginData.name,gender,loginData.getmUnionId())
            resp?.data?.let {
                // Once the server answers the binding with data, the label is set locally, so the
                // binding shows before the next user-info refresh arrives.
                if (type == "wechat"){
                    binding.tvWechatCode.text = loginData.name
                    binding.tvChangeWechat.invisible()
                }else{
                    binding.tvQqCode.text = loginData.name
                    binding.tvChangeQq.invisible()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results go to UMShareAPI after the base class handles them.
        UMShareAPI.get(this).onActivityResult(requestCode,resultCode,data)
    }
}
