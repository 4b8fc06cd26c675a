/*
 * Handles a follow-toggle request for the shown user: on success it picks a toast from the current
 * button text, updates the cached follow flag when userId equals roomId, and closes the dialog.
 */
package uxz.bou.app.ui.dialog

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.pelsafen.extension.toast
import kotlinx.coroutines.CoroutineScope
import per.goweii.layer.dialog.DialogLayer
import uxz.bou.app.api.followApi
import uxz.bou.app.bean.UserBean
import uxz.bou.app.model.UserManager

suspend fun showUserInfoFollowResult(
    it: CoroutineScope,
    userBean: UserBean,
    tvFollow: TextView,
    activity: AppCompatActivity,
    userId: String?,
    roomId: String?,
    callBack: (type:Int) -> Unit,
    it2: DialogLayer
) {
    val followResult = it.followApi(userBean.id)
    if (followResult.code == 1) {
        // The label still shows the state before the request, so a match picks the first toast.
        if (tvFollow.text.toString() == "已关注") {
            //是关注
            activity.toast("取关成功")
        } else {
            activity.toast("关注成功")
        }
        if (userId == roomId) {
            // The new flag is the inverse of the old label: "已关注" gives false, any other text
            // gives true.
            UserManager.get()?.is_follow =
                tvFollow.text.toString() != "已关注"
            callBack(5)
        }
        // On a failed request the dialog stays open and nothing is shown.
        it2.dismiss()
    }
}
