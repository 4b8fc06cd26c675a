/*
 * Saves the user through UserManager, then passes the user and a signature to loginTxAndJump. When
 * loginTx is true, the signature is read from SPUtil. Otherwise it is fetched with getUserSign and
 * stored under "userSign" before use.
 */
package uxz.bou.app.utils

import androidx.appcompat.app.AppCompatActivity
import com.pelsafen.extension.pk
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.MApplication
import uxz.bou.app.api.getUserSign
import uxz.bou.app.bean.UserBean
import uxz.bou.app.model.UserManager
import uxz.bou.app.utils.MUtils.Companion.loginTxAndJump

suspend fun CoroutineScope.loginAppAfterSave(user :UserBean, loginTx : Boolean, activity: AppCompatActivity){
    UserManager.save(user)
    var userSign=""
    if (loginTx){
        // Reuses the signature that the other branch stored earlier under the same key.
        userSign=SPUtil.get("userSign","") as String
        activity.loginTxAndJump(user,userSign){}
    }else {
        // If getUserSign returns no data, none of the block runs, so loginTxAndJump is never
        // called.
        getUserSign(user.id.toString()).data?.let {
            userSign=it.user_sign.pk()
            SPUtil.set("userSign", userSign)
            MApplication.userInfoModel.getUserInfo()
            UserManager.get()?.token=user.token
            activity.loginTxAndJump(user,userSign){}
        }
    }
}
