/*
 * Keeps a process-wide list of room members in the companion object, together with a separate
 * online counter, allNum. getRoomNum replaces the whole list from the room API, and setMember and
 * removeMember adjust it one user at a time. The lookups answer through callbacks: a cached user
 * is returned at once, while an unknown one is fetched with liveUserInfoApi, possibly added to the
 * list, and delivered later from the network scope. allNum is tracked by hand, so it can differ
 * from the list size after single-user changes.
 */
package uxz.bou.app.utils

import androidx.lifecycle.lifecycleScope
import com.drake.logcat.LogCat
import com.drake.net.utils.scopeNet
import com.pelsafen.extension.checkInt
import com.pelsafen.extension.pk
import com.pelsafen.utils.SPUtil
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uxz.bou.app.api.liveUserInfoApi
import uxz.bou.app.api.roomNumApi
import uxz.bou.app.bean.UserBean
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.live.RoomActivity

/**
 * 成员列表
 */
class Member : Serializable {

    companion object {

        /**
         * Shared by every caller. setMembers swaps in the caller's list itself, so later edits
         * here change that list too.
         */
        private var memberList: MutableList<UserBean> = mutableListOf()

        /**
         * 成员总数
         */
        var allNum = 0

        /**
         * 成员列表：非机器人在前，各自按等级降序
         * @return
         */
        fun getMembers(): List<UserBean> {
            // Only is_robot values 0 and 1 are kept. Within each group, higher grade ids come
            // first and users with no grade id go last, for example 5, 2, null.
            val people = memberList.filter { it.is_robot == 0 }
            val robots = memberList.filter { it.is_robot == 1 }
            val sortedPeople = people.sortedByDescending { it.user_grade_info?.id }
            val sortedRobots = robots.sortedByDescending { it.user_grade_info?.id }
            return (sortedPeople.toMutableList() + sortedRobots).toList()
        }

        /**
         * 设置成员列表
         */
        fun setMembers(list: MutableList<UserBean>?) {
            // allNum is reset to the new list's size, dropping any earlier count.
            memberList = list!!
            allNum = list.size
        }

        /**
         * 清空成员列表
         */
        fun clear() {
            memberList.clear()
            Companion.allNum = 0
        }

        /**
         * 已存在则移除旧数据，否则在线总数加一
         *
         * @return
         */
        private fun memberEquals(user: UserBean): Boolean {
            // The first entry with the same id is removed. The loop returns right away, so the
            // list is never touched again during the iteration.
            memberList.forEach {
                if (it.id == user.id)  {
                    memberList.remove(it)
                    return false
                }
            }
            // Only a user who is not yet listed raises the online count.
            allNum++
            return false
        }

        fun setMember(user: UserBean?) {
            user ?: return
            // memberEquals returns false on both paths, so the user is always added at the end. A
            // known user is replaced by the new object, and the count stays the same.
            if (!memberEquals(user)){
                memberList.add(user)
            }
        }

        fun removeMember(userId: Int) {
            // Only the first matching entry is removed and counted down. An unknown id changes
            // nothing.
            memberList.forEach {
                if (it.id == userId) {
                    memberList.remove(it)
                    allNum--
                    LogCat.i("移除成功: ${it.nickname}")
                    return
                }
            }
        }

        fun getMember(userId: Int, roomId: String, callback: (UserBean?) -> Unit) {
            // A cached user is passed to the callback synchronously. Otherwise the answer comes
            // later, from getMemberBean's network scope.
            memberList.forEach {
                if (it.id == userId) {
                    callback(it)
                    return
                }
            }

            LogCat.i("setMember 2")
            getMemberBean(userId, roomId) { callback(it) }

        }

        fun hadMember(userId: Int, callback: (Boolean) -> Unit) {
            memberList.forEach {
                if (it.id == userId) {
                    callback(true)
                    return
                }
            }
            callback(false)
        }

        /**
         * 获取自己的信息
         */

        fun getMe(roomId: String = "", callback: (UserBean?) -> Unit) {
            var userBean: UserBean? = null
            // The loop runs over the whole list, so if there are duplicates the last match wins.
            memberList.forEach {
                if (UserManager.get()?.let { user -> it.id == user.id } == true) {
                    userBean = it
                }
            }
            // With the default empty roomId, getMemberBean takes its else branch and hands back
            // UserManager.get().
            if (userBean == null) {
                LogCat.i("setMember 1  ${checkInt(UserManager.get()?.id)}      $roomId")
                getMemberBean(checkInt(UserManager.get()?.id), roomId) { callback(it) }
            } else {
                callback(userBean)
            }
        }

        /**
         * 获取成员
         */
        fun getMemberBean(userId: Int, roomId: String, callback: (UserBean?) -> Unit) {
            var userBean: UserBean? = null
            scopeNet {
                // For a positive id with a room, the fetched user gets live_screen and
                // live_stealth from the response and is added through setMember. For userId 0 or
                // an empty roomId, the current user is returned whatever id was asked for.
                if (userId > 0 && roomId.isNotEmpty()) {
                    LogCat.i("setMember 3  点击其他主播页面不需要加到成员列表中")
                    val roomInfo = liveUserInfoApi(roomId, "$userId", 5).data
                    if (roomInfo != null) {
                        roomInfo.user.apply {
                            live_screen = roomInfo.live_screen
                            live_stealth = roomInfo.live_stealth
                            setMember(this)
                        }
                        userBean = roomInfo.user
                    }
                } else {
                    LogCat.i("setMember 4  点击其他主播页面不需要加到成员列表中")
                    userBean = UserManager.get()
                }
                // When the room id matches the current user's id, for example room "42" with user
                // 42, the user is set a second time. That replaces the entry without changing the
                // count.
                if (userBean!= null && roomId == UserManager.get()?.id.toString()) {
                    setMember(userBean)
                }
                callback(userBean)
            }
        }

        /**
         * 获取房间在线及更新
         */
        fun getRoomNum(mActivity: RoomActivity, callback: () -> Unit) {
            mActivity.lifecycleScope.launch {
                val roomNumResult = async {
                    withContext(Dispatchers.IO) {
                        roomNumApi(SPUtil.get("live_id","").pk(), 1)
                    }
                }
                // Any code other than 1, or null data, ends the call without changing the list or
                // calling the callback.
                val roomNum = roomNumResult.await().takeIf { it.code == 1 }
                roomNum?.data?.let { roomInfo ->
                    val roomMmeber: MutableList<UserBean> = mutableListOf()
                    var isMe = false
                    roomInfo.data.forEach {
                        it.user.is_live = it.live_id.toInt()
                        it.user.is_admin = it.is_admin
                        it.user.fans_level = it.fans_info?.image_format
                        it.user.live_screen = it.live_screen
                        it.user.live_stealth = it.live_stealth
                        it.user.is_sh = if (it.guard_info == null) "" else it.live_id
                        // is_anchor is 1 only for the user whose id matches the room's user_id.
                        it.user.is_anchor = if (it.user.id == mActivity.roomInfo.value?.user_id) 1 else 0
                        roomMmeber.add(it.user)
                        if (it.user.id == UserManager.get()?.id) {
                            isMe = true
                        }
                    }
                    // If the current user is missing from the response, a copy is put at index 0,
                    // so that user is always in the list.
                    if (!isMe) {
                        try {
                            UserManager.get()?.copy()?.let { roomMmeber.add(0, it) }
                        } catch (e: Exception) {
                            LogCat.e("getRoomNum_add ${e.message}")
                        }
                    }
                    setMembers(roomMmeber)
                    callback()
                }
            }
        }

    }

}
