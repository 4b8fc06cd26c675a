/*
 * Collects the application-wide isFollow flow from MApplication.userInfoModel into a
 * UserInfoFollowCollector for the given activity, user and text view; run suspends while
 * collecting.
 */
package uxz.bou.app.ui.dialog

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import uxz.bou.app.MApplication
import uxz.bou.app.bean.LiveToUserInfo

/**
 * 用户关注 关注数据流
 */
internal class UserInfoFollowWatcher(
    private val act: AppCompatActivity,
    private val user: LiveToUserInfo?,
    private val gz: TextView
) {
    suspend fun run() {
        MApplication.userInfoModel.isFollow().collect(UserInfoFollowCollector(act, user, gz))
    }
}
