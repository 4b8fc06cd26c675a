/*
 * Sets the app-wide follow state for the user's id to the current user's is_follow; both values
 * must be non-null.
 */
package uxz.bou.app.ui.live

import uxz.bou.app.MApplication
import uxz.bou.app.bean.LiveToUserInfo
import uxz.bou.app.model.UserManager

fun updateFollowState(user: LiveToUserInfo?) {
    MApplication.userInfoModel.setFollow(user?.user_info?.id!!, UserManager.get()?.is_follow!!)
}
