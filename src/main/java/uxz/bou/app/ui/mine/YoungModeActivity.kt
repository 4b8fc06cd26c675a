/*
 * Shows whether youth mode is on, as read from saved preferences. It then opens the password
 * screen with a mode code: 1 to enable, 2 to disable, 3 to change the password.
 */
package uxz.bou.app.ui.mine

import androidx.core.view.isVisible
import com.pelsafen.base.BaseActivity
import com.pelsafen.extension.onClick
import com.pelsafen.extension.start
import com.pelsafen.utils.SPUtil
import uxz.bou.app.MApplication
import uxz.bou.app.databinding.ActivityYoungModeBinding
import uxz.bou.app.utils.Tool

class YoungModeActivity : BaseActivity<ActivityYoungModeBinding>() {
      var youthType=0
    override fun initView() {
        youthType=SPUtil.get(Tool.YOUNG_OPEN,0)
        // The change-password option appears only when the stored flag is 1, while any stored
        // value other than 0 reads as enabled in the texts below.
        binding.tvChangePassword.isVisible=youthType==1
        binding.tvState.text=if(youthType==0) "青少年模式未开启" else "已开启青少年模式"
        binding.tvOpen.text=if(youthType==0) "开启青少年模式" else  "关闭青少年模式"
    }

    override fun onClick() {

        binding.tvOpen.onClick {
            if(youthType==0){
                start(YoungModePswdActivity::class.java) { putExtra(Tool.YOUNG_TYPE,1) }
                // Only the enable path records true for the mode change; both paths close this
                // screen after starting the password screen.
                MApplication.userInfoModel.setYoungModeChange(true)
                finish()
            }else{
                start(YoungModePswdActivity::class.java) { putExtra(Tool.YOUNG_TYPE,2) }
                MApplication.userInfoModel.setYoungModeChange(false)
                finish()
            }
        }

        binding.tvChangePassword.onClick {
            start(YoungModePswdActivity::class.java) { putExtra(Tool.YOUNG_TYPE,3) }
            // Unlike the toggle, this path leaves the screen open.
            MApplication.userInfoModel.setYoungModeChange(false)

        }
    }
    override fun getViewBinding(): ActivityYoungModeBinding =
        ActivityYoungModeBinding.inflate(layoutInflater)


}
