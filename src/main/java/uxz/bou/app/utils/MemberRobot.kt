/*
 * Keeps a member list of UserBean and a total count, allNum, in the companion object, so every
 * caller shares them. allNum is kept apart from members.size. setMembers and setAllNum set it
 * directly, while setMember and removeMember change it by one.
 */
package uxz.bou.app.utils

import uxz.bou.app.bean.UserBean
import uxz.bou.app.model.UserManager
import java.io.Serializable

class MemberRobot : Serializable {
    companion object {
        private var allNum = 0
        private var members: MutableList<UserBean> = ArrayList()
        fun getMembers(): List<UserBean> {
            return members
        }

        fun clear() {
            members.clear()
            allNum = 0
        }

        /**
         * Always returns false, so setMember always appends. A known id is removed first, which
         * moves that user to the end without changing allNum. A new id increments allNum.
         */
        private fun memberEquals(user: UserBean): Boolean {
            val existing: UserBean? = members.firstOrNull { it.id == user.id }
            if (existing == null) allNum++
            else {
                members.remove(existing)
            }
            return false
        }

        fun setMembers(list: MutableList<UserBean>?, all: Int) {
            // list must be non-null, and the caller's own list becomes the backing list.
            members = list!!
            allNum = all
        }

        fun getAllNum(): Int {
            return allNum
        }

        fun setAllNum(num: Int) {
            allNum = num
        }

        fun setMember(user: UserBean?) {
            if (user == null) return
            if (!memberEquals(user)) members.add(user)
        }

        fun removeMember(userId: Int) {
            val userBean = members.firstOrNull { it.id == userId } ?: return
            members.remove(userBean)
            allNum--
        }

        fun getMember(userId: Int): UserBean? {
            for (u in members) {
                if (u.id == userId) return u
            }
            return null
        }

        fun getMe(): UserBean? {
            for (u in members) {
                // UserManager.get() must be non-null whenever members is non-empty.
                if (u.id == UserManager.get()!!.id) return u
            }
            return null
        }
    }


}
