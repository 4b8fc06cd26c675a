/*
 * Saves the user first, then starts network setup with the user's token; only in its completion
 * callback does it open the main screen, hide progress and finish the caller.
 */
package uxz.bou.app.ui.mine.login

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.pelsafen.extension.hindProgress
import uxz.bou.app.MainActivity
import uxz.bou.app.bean.UserBean
import uxz.bou.app.model.UserManager
import uxz.bou.app.utils.MUtils
import uxz.bou.app.utils.Tool

/**
 * 登录并跳转到首页
 */
fun login(mActivity: AppCompatActivity, user: UserBean) {
    UserManager.save(user)
    // The activity argument is null when Tool.CURRENT_PHONE equals "huawei".
    MUtils.initNet(if (Tool.CURRENT_PHONE == "huawei") null else mActivity, user.token, true) {
        mActivity.startActivity(Intent(mActivity, MainActivity::class.java))
        hindProgress()
        mActivity.finish()
    }
}
