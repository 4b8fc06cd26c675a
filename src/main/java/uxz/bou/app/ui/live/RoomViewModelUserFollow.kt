/*
 * Sets userInfoModel's follow state for user's id from the current user's is_follow; any null
 * throws NullPointerException.
 */
package uxz.bou.app.ui.live

import uxz.bou.app.MApplication
import uxz.bou.app.bean.LiveToUserInfo
import uxz.bou.app.model.UserManager

internal fun syncUserFollow(user: LiveToUserInfo?) {
    MApplication.userInfoModel.setFollow(
        user?.user_info?.id!!, UserManager.get()?.is_follow!!
    )
}
