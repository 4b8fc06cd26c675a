/*
 * Confirms by SMS that the user can reach the currently bound phone before letting them bind a new
 * one. initView shows the masked stored mobile. The get-code button sends an SMS with the
 * change_mobile scene and starts its countdown only when the send reports success. The next button
 * checks the entered code against the same scene; on code 1 it opens BindingPhoneActivity and
 * closes this screen. Users who cannot receive the SMS are sent to BindChangePhoneUnableActivity
 * instead.
 */
package uxz.bou.app.ui.mine

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.pelsafen.base.BaseActivity
import com.pelsafen.extension.formatPhone
import com.pelsafen.extension.onClick
import com.pelsafen.extension.start
import com.pelsafen.extension.text
import com.pelsafen.extension.toast
import com.pelsafen.extension.pk
import kotlinx.coroutines.launch
import uxz.bou.app.MApplication
import uxz.bou.app.api.checkCode
import uxz.bou.app.databinding.ActivityBindChangePhoneBinding
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.login.BindingPhoneActivity

class BindChangePhoneActivity:BaseActivity<ActivityBindChangePhoneBinding>() {


    override fun getViewBinding(): ActivityBindChangePhoneBinding {
        return ActivityBindChangePhoneBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val bean= UserManager.get()

        if (null!=bean){
            binding.tvTitle1.text= "请在5分钟内输入" +
                formatPhone(bean.mobile) + "收到的验证码"
        }
    }

    override fun onClick() {
        binding.tvUnable.onClick {
            startActivity(Intent(this,BindChangePhoneUnableActivity::class.java))
            finish()
        }

        binding.getCode.onClick(1000L) {
            val bean= UserManager.get()
            if (null!=bean){
                bean.mobile?.let {
                    MApplication.userInfoModel.sendSms(this,it,"change_mobile"
                    ){ status->
                             if (status){
                                 // The countdown starts only on a successful send, so a failed
                                 // send starts no countdown.
                                 binding.getCode.start()
                             }
                    }

                }
            }
        }

        binding.tvNext.onClick {
            lifecycleScope.launch {
                val bean= UserManager.get()

                // The first argument to checkCode comes from the stored mobile, not from anything
                // the user typed.
                val pk=bean?.mobile.pk()
                val inputPhone=text(binding.etCode)
                if (inputPhone.isEmpty()){
                    toast("请输入验证码")
                    return@launch
                }else if (inputPhone.isNotEmpty()){

                    val value = binding.etCode.text.toString()

                     val data=checkCode(pk,"change_mobile",value)
                    // Any other response code leaves the user on this screen, with nothing else
                    // done in this handler.
                    if (data.code==1){
                        start(BindingPhoneActivity::class.java)
                        finish()
                    }
                }
            }



        }


    }


}
