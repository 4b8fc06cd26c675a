/*
 * Holds the signed-in UserBean in memory, backed by the ObjToSP store, with companion helpers to
 * read, save and clear it. Reads go through the user property, which loads the stored entity once
 * and then keeps it. Logout wipes the session everywhere and sends the top activity to the phone
 * login screen.
 */
package uxz.bou.app.model

import android.app.Activity
import com.drake.logcat.LogCat
import com.pelsafen.ext.ActivityManager
import com.pelsafen.extension.checkInt
import com.pelsafen.extension.pk
import com.pelsafen.extension.start
import com.pelsafen.utils.ObjToSP
import com.pelsafen.utils.SPUtil
import com.tencent.imsdk.v2.V2TIMManager
import uxz.bou.app.bean.UserBean
import uxz.bou.app.ui.login.LoginPhoneActivity
import uxz.bou.app.utils.MUtils
import uxz.bou.app.utils.Member

class UserManager private constructor() : ObjToSP<UserBean>("SP_USER") {
    private var current: UserBean? = null
    private var user: UserBean?
        get() {
            if (current != null) {
                return current
            }
            //从缓存中读取出用户信息
            val userCache = getEntity(TAG)
            if (userCache != null) {
                current = userCache
            }
            return current
        }
        set(user) {
            // A null assignment is ignored, so clearing has to go through clear(). A bean with an
            // empty token, or with an id whose checkInt() is 0, takes that value from the current
            // bean, so saving a profile without credentials keeps the session.
            if (user != null) {
                //用户token
                if (user.token.isNullOrEmpty()) {
                    user.token = current?.token.pk()
                }
                //用户id
                if (user.id.checkInt() == 0) {
                    user.id = current?.id.checkInt()
                }
                current = user
                saveEntity(TAG, current)
            }
        }

    private fun clear() {
        current = null
        deleteFast(TAG)
    }

    companion object {
        private val _manager = UserManager()

        fun get(): UserBean? {
            return _manager.user
        }

        fun getGradeId(): Int {
            // Throws NullPointerException when no user or grade info is stored. Otherwise it
            // returns the grade id minus one; for example, grade id 3 gives 2.
            return _manager.user?.user_grade_info?.id?.minus(1)!!
        }

        fun save(user: UserBean) {
            _manager.user = user
        }

        fun logout(type: Int) {
            LogCat.i("logout : $type")
            // This is read before clearLoginState, which clears SPUtil and would drop the value.
            val phone = SPUtil.get("MOBILE", "")
            MUtils.deleteAccount(phone)
            /**清空登录信息*/
            clearLoginState()
            LogCat.i("logout clearLoginState : $type")
            // 跳转到登录页
            jump2Login()
        }

        /**跳转到登录页 */
        private fun jump2Login() {
            //跳转到登录
            ActivityManager.getInstance().topActivity?.also {
                start(it, LoginPhoneActivity::class.java)
                it.finish()
            }
        }

        /** 清空登录状态 */
        fun clearLoginState() {
            _manager.clear()
            SPUtil.clear()
            Member.clear()
            MUtils.initNet(null, "", true) {}
            V2TIMManager.getInstance().logout(null)//退出登录
        }

        fun logoutChange() {
            clearLoginState()
            jump2Login()
        }
    }
}
