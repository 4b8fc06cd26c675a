/*
 * Claims the cumulative reward for the model's day, then reloads task data into the shared ref and
 * the total list and refreshes user info.
 */
package uxz.bou.app.ui.dialog

import com.drake.brv.BindingAdapter
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import uxz.bou.app.MApplication
import uxz.bou.app.api.SignGetBean
import uxz.bou.app.api.TotalSing
import uxz.bou.app.api.daySignTask
import uxz.bou.app.api.getSignGift

/**
 * 领取奖品
 * **/
suspend fun signGiftAndRefresh(
    it: CoroutineScope,
    model: TotalSing,
    signLocal: Ref.ObjectRef<SignGetBean>,
    thisApply: BindingAdapter,
) {
    // The claim result is not checked, so the reload below runs even if claiming failed.
    it.getSignGift(model.day.toString())

    val signResult = it.daySignTask()
    if (signResult.code != 1 || signResult.data == null) return
        signResult.data?.let {
            signLocal.element = it
            thisApply.setModels(it.total_sing_list)
        }

    MApplication.userInfoModel.getUserInfo()
}
