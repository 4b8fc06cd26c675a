/*
 * Collects the shared user info flow and, for each non-null value, refreshes the gift dialog's
 * money, score and grade display.
 */
package uxz.bou.app.ui.dialog.gift

import com.pelsafen.extension.checkInt
import com.pelsafen.extension.checkLong
import uxz.bou.app.MApplication

/**
 * 初始化用户信息数据
 */
internal suspend fun GiftDialog.observeUserInfo() {
    MApplication.userInfoModel.userInfo.collect {
        it?.let {
            // Grade amounts go in the order next_amount, current grade_amount, then the next
            // grade's grade_amount.
            setUserMessage(it.money.toString(),it.score.toString(),checkInt(it.user_grade_id),checkLong(it.user_grade_info?.next_amount),checkLong(it.user_grade_info?.grade_amount),checkLong(it.user_grade_info?.next?.grade_amount))
        }
    }
}
