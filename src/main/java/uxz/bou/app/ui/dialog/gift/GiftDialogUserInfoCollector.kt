/*
 * Forwards each non-null user record from the flow into the gift dialog's setUserMessage. Money
 * and score go in as strings, and the grade fields pass through checkInt and checkLong.
 */
package uxz.bou.app.ui.dialog.gift

import com.pelsafen.extension.checkInt
import com.pelsafen.extension.checkLong
import kotlinx.coroutines.flow.FlowCollector
import uxz.bou.app.bean.UserBean

/**
 * 用户信息采集器
 */
internal class GiftDialogUserInfoCollector(private val dialog: GiftDialog) : FlowCollector<UserBean?> {
    override suspend fun emit(value: UserBean?) {
        // A null emission is skipped, so the dialog keeps the values it last showed.
        value?.let { user ->
            dialog.setUserMessage(
                user.money.toString(),
                user.score.toString(),
                checkInt(user.user_grade_id),
                checkLong(user.user_grade_info?.next_amount),
                checkLong(user.user_grade_info?.grade_amount),
                checkLong(user.user_grade_info?.next?.grade_amount)
            )
        }
    }
}
