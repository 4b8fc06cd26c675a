/*
 * Binds or changes a mobile number through an SMS code, and picks the mode from the "id" intent
 * extra. With an id, it binds the phone to that id, sets up the network with the returned token
 * and logs in. Without one, it changes the current user's mobile, refreshes the user info and
 * closes. The validated phone and code flow from the two button handlers into the matching API
 * call inside lifecycleScope.
 */
package uxz.bou.app.ui.login

import androidx.lifecycle.lifecycleScope
import com.pelsafen.base.BaseActivity
import com.pelsafen.extension.isPhoneNum
import com.pelsafen.extension.onClick
import com.pelsafen.utils.showToast
import kotlinx.coroutines.launch
import uxz.bou.app.MApplication
import uxz.bou.app.api.changeMobile
import uxz.bou.app.api.loginPhoneBind
import uxz.bou.app.databinding.ActivityBindingPhoneBinding
import uxz.bou.app.service.OnInitCallBack
import uxz.bou.app.utils.MUtils
import uxz.bou.app.utils.MUtils.Companion.loginApp

class BindingPhoneActivity: BaseActivity<ActivityBindingPhoneBinding>() {
    override fun getViewBinding(): ActivityBindingPhoneBinding {
       return ActivityBindingPhoneBinding.inflate(layoutInflater)
    }

    /**
     * Filled from the intent in initView; an empty value means change mode instead of bind mode.
     */
    var id = ""
    /**
     * SMS event name sent with the code request; it stays "bind_mobile" unless onClick switches
     * it.
     */
    private var event = "bind_mobile"

    override fun initView() {
        id = intent.getStringExtra("id").pk()
        binding.getCode.isSelected = true
    }

    override fun onClick() {
        // Relies on initView having set id first. The event is chosen once, when the listeners are
        // attached, while the submit handler checks id again at click time.
        if (id.isEmpty()) event = "change_mobile"

        binding.run {
            getCode.onClick(1000) {
                val phone = etPhone.text.toString()
                if (phone.isEmpty()){
                    showToast(this@BindingPhoneActivity,"请输入手机号")
                    return@onClick
                }
                if (!phone.isPhoneNum()){
                    showToast(this@BindingPhoneActivity,"请输入正确手机号")
                    return@onClick
                }

                // The callback gets true when the send worked, so the button's start() runs only
                // after a successful request.
                MApplication.userInfoModel.sendSms(this@BindingPhoneActivity,phone,event){
                    if (it) getCode.start()
                }
            }

            sure.onClick {
                val phone = etPhone.text.toString()
                val code = etCode.text.toString()
                if (phone.isEmpty()){
                    showToast(this@BindingPhoneActivity,"请输入手机号")
                    return@onClick
                }
                if (!phone.isPhoneNum()){
                    showToast(this@BindingPhoneActivity,"请输入正确手机号")
                    return@onClick
                }
                if (code.isEmpty()){
                    showToast(this@BindingPhoneActivity,"请输入验证码")
                    return@onClick
                }
                // Progress is shown before the request; every failure branch below hides it again.
                getProgress(this@BindingPhoneActivity)
                lifecycleScope.launch {
                    if (id.isEmpty()){
                        // Change mode: a response code of 1 counts as success. Any other value
                        // only hides progress and stays on this screen.
                        changeMobile(phone,code).apply {
                            if (this.code==1){
                                // Refreshes the cached user info so it shows the new number before
                                // the screen closes.
                                MApplication.userInfoModel.getUserInfo()

                                showToast(this@BindingPhoneActivity,"修改成功")
                                this@BindingPhoneActivity.finish()
                            } else {
                                hindProgress()
                            }
                        }
                    }else{
                        getProgress(this@BindingPhoneActivity)
                        loginPhoneBind(id,phone,code).apply {
                            // The network is set up with the token from the bind response only
                            // when code is 1. Login then runs only after initComplete and only
                            // when code is 1.
                            if (this.code!=1) {
                                hindProgress()
                                return@apply
                            }
                            MUtils.initNet(this@BindingPhoneActivity,data!!.userinfo.token.pk(),true, object : OnInitCallBack {
                                override fun initComplete() {
                                    // hindProgress is passed as the completion callback, so the
                                    // progress stays up until login finishes.
                                    if (this@apply.code==1) this@BindingPhoneActivity.loginApp(data!!.userinfo,false){hindProgress()}
                                }

                            })
                        }
                    }
                }
            }

        }
    }
}
