/*
 * Blocks the given user for the signed-in user, toasts any server message and calls back on
 * success, and closes the dialog in every case.
 */
package uxz.bou.app.ui.dialog

import androidx.appcompat.app.AppCompatActivity
import com.pelsafen.extension.toast
import kotlinx.coroutines.CoroutineScope
import per.goweii.layer.dialog.DialogLayer
import uxz.bou.app.api.blackStore
import uxz.bou.app.bean.UserBean
import uxz.bou.app.model.UserManager

suspend fun blockUserFromDialog(
    scope: CoroutineScope,
    userBean: UserBean,
    layer: DialogLayer,
    callBack: (type:Int) -> Unit,
    activity: AppCompatActivity
) {
    // The !! throws a NullPointerException when no user is signed in.
    val blackResult = scope.blackStore(UserManager.get()!!.id.toString(),
        userBean.id,
        0L
    )
    if (blackResult.code == 1) {
        blackResult.msg?.let { msg -> activity.toast(msg) }
        // Runs only when the block call returns code 1.
        callBack(44)
    }
    layer.dismiss()
}
