/*
 * Fallback for users who cannot receive the SMS code. They type the full bound number, which is
 * shown masked as a hint, and a match with the stored mobile lets them continue to
 * BindingPhoneActivity.
 */
package uxz.bou.app.ui.mine

import com.pelsafen.base.BaseActivity
import com.pelsafen.extension.formatPhone
import com.pelsafen.extension.isPhoneNum
import com.pelsafen.extension.onClick
import com.pelsafen.extension.start
import com.pelsafen.extension.text
import com.pelsafen.extension.toast
import uxz.bou.app.databinding.ActivityBindChangePhoneUnableBinding
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.login.BindingPhoneActivity

class BindChangePhoneUnableActivity:BaseActivity<ActivityBindChangePhoneUnableBinding>() {

    override fun getViewBinding(): ActivityBindChangePhoneUnableBinding {
        return ActivityBindChangePhoneUnableBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val bean= UserManager.get()
        binding.tvTips.text= "提示：" + formatPhone(bean!!.mobile)
    }

    override fun onClick() {
        super.onClick()
        binding.tvNext.onClick {
            val editPhone=text(binding.etPhone)
              // Empty input and a bad format are rejected with separate toasts before the stored
              // number is read.
              if (editPhone.isEmpty()){
                  toast("请输入手机号")
                  return@onClick
              } else if(!editPhone.isPhoneNum()){
                  toast("请输入正确的手机号")
                  return@onClick
              }
            val bean= UserManager.get()
             // Plain string equality, so the typed number must match the stored mobile character
             // for character; a mismatch keeps the screen open.
             if (bean!!.mobile==editPhone){
                 start(BindingPhoneActivity::class.java)
                 finish()
             }else{
                 toast("手机号不匹配")
             }
        }
    }
}
