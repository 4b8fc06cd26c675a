/*
 * Signs a chosen week day, passing its replenish price as a string, then reloads task data into
 * the shared ref and both lists and refreshes user info.
 */
package uxz.bou.app.ui.dialog

import com.drake.brv.BindingAdapter
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import uxz.bou.app.MApplication
import uxz.bou.app.api.SignGetBean
import uxz.bou.app.api.WeekSign
import uxz.bou.app.api.daySign
import uxz.bou.app.api.daySignTask

suspend fun weekSignAndRefresh(
    it: CoroutineScope,
    sign: WeekSign,
    signLocal: Ref.ObjectRef<SignGetBean>,
    thisApply: BindingAdapter,
    rvDay: BindingAdapter?,
) {
    val signDayResult =
        it.daySign(sign.day, sign.replenish_signin_price.toString())

    // A failed sign-in returns here and skips the reload and the user info refresh.
    if (signDayResult.code != 1) return

    val signResult = it.daySignTask()
    if (signResult.code != 1 || signResult.data == null) return
        signResult.data?.let {
            signLocal.element = it
            thisApply.setModels(it.week_sign_list)
            rvDay?.setModels(it.total_sing_list)
        }

    MApplication.userInfoModel.getUserInfo()

}
