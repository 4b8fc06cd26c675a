/*
 * Signs in for today, reloads the sign-in task data into the shared ref and both lists, then
 * refreshes the user info.
 */
package uxz.bou.app.ui.dialog

import com.drake.brv.BindingAdapter
import com.pelsafen.extension.formatYear
import com.pelsafen.extension.sysTime
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import uxz.bou.app.MApplication
import uxz.bou.app.api.SignGetBean
import uxz.bou.app.api.daySign
import uxz.bou.app.api.daySignTask

suspend fun signDayAndLoad(
    it: CoroutineScope,
    signLocal: Ref.ObjectRef<SignGetBean>,
    rvWeekSign: BindingAdapter?,
    rvDay: BindingAdapter?,
) {
    val signDayResult = it.daySign(formatYear(sysTime), "")

    // A failed sign-in returns here, so the lists and user info stay as they were.
    if (signDayResult.code != 1) return

    val signResult = it.daySignTask()
    if (signResult.code != 1 || signResult.data == null) return

        signResult.data?.let {
            // Storing into the ref lets the caller read the latest data after this returns.
            signLocal.element = it
            rvWeekSign?.setModels(it.week_sign_list)
            rvDay?.setModels(it.total_sing_list)
        }

    MApplication.userInfoModel.getUserInfo()

}
