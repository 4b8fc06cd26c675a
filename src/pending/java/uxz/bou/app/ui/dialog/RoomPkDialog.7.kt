package uxz.bou.app.ui.dialog

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.imageview.ShapeableImageView
import com.pelsafen.extension.load
import com.pelsafen.extension.toast
import com.pelsafen.extension.visible
import kotlin.jvm.internal.Ref
import uxz.bou.app.R
import uxz.bou.app.api.PkUser

/**
 * Five seats map to peopleList indices 0..4 (m4_head2..m4_head6), and userId -1 marks an empty
 * seat. Swapping takes two taps: the first tap on a filled seat is stored in checkUser/checkIndex,
 * and the second tap swaps. The Ref holders keep that pending state so the caller sees the
 * changes.
 */
private fun onSeatClick(
    peopleList: ArrayList<PkUser>,
    activity: AppCompatActivity,
    mode: Int,
    checkUser: Ref.ObjectRef<PkUser?>,
    checkIndex: Ref.IntRef,
    m4Head2: ShapeableImageView,
    m4Name2: TextView,
    m4Head3: ShapeableImageView,
    m4Name3: TextView,
    m4Head4: ShapeableImageView,
    m4Name4: TextView,
    m4Head5: ShapeableImageView,
    m4Name5: TextView,
    m4Head6: ShapeableImageView,
    m4Name6: TextView,
    m4De2: AppCompatImageView,
    m4De3: AppCompatImageView,
    m4De4: AppCompatImageView,
    m4De5: AppCompatImageView,
    m4De6: AppCompatImageView,
    it: View
) {
    // When no seat holds a user, the whole team is picked in one dialog, and fillSeats replaces
    // the list instead of filling a single seat.
    if (peopleList.isEmpty() || peopleList.all { it.userId == -1 }) {
        showFriendListDialog(
            activity,
            mode,
            ArrayList()
        ) { users ->
            fillSeats(
                m4De2,
                m4De3,
                m4De4,
                m4De5,
                m4De6,
                peopleList,
                m4Head2,
                m4Name2,
                m4Head3,
                m4Name3,
                m4Head4,
                m4Name4,
                m4Head5,
                m4Name5,
                m4Head6,
                m4Name6,
                users
            )
        }
        // Without this return, the tap would also run the per-seat logic below against a list that
        // fillSeats is about to replace.
        return
    }
    if (checkUser.element == null) {
        // Any id other than the first four seats falls to the else branch and is treated as
        // m4_head6, index 4.
        when (it.id) {
            R.id.m4_head2 -> {
                if (peopleList[0].userId != -1) {
                    checkUser.element = peopleList[0]
                    checkIndex.element = 0
                    activity.toast("请先选择要换位的好友")
                } else {
                    // An empty seat opens a single pick. Only the first returned user is used.
                    showFriendListDialog(
                        activity,
                        1,
                        peopleList,
                    ) {
                        // A user already in any seat is rejected, so the same userId never sits in
                        // two seats.
                        val collect = peopleList.filter { a -> a.userId == it[0].userId }
                        if (collect.isNotEmpty()) {
                            activity.toast("队伍已包含该人员")
                            return@showFriendListDialog
                        }
                        peopleList[0] = it[0]
                        m4Head2.load(it[0].header)
                        m4Name2.text = it[0].name
                        m4De2.visible()
                    }
                }
            }

            R.id.m4_head3 -> {
                if (peopleList[1].userId != -1) {
                    checkUser.element = peopleList[1]
                    checkIndex.element = 1
                    activity.toast("请先选择要换位的好友")
                } else {
                    showFriendListDialog(
                        activity,
                        1,
                        peopleList,
                    ) {
                        val collect = peopleList.filter { a -> a.userId == it[0].userId }
                        if (collect.isNotEmpty()) {
                            activity.toast("队伍已包含该人员")
                            return@showFriendListDialog
                        }
                        peopleList[1] = it[0]
                        m4Head3.load(it[0].header)
                        m4Name3.text = it[0].name
                        m4De3.visible()
                    }
                }
            }

            R.id.m4_head4 -> {
                if (peopleList[2].userId != -1) {
                    checkUser.element = peopleList[2]
                    checkIndex.element = 2
                    activity.toast("请先选择要换位的好友")
                } else {
                    showFriendListDialog(
                        activity,
                        1,
                        peopleList,
                    ) {
                        val collect = peopleList.filter { a -> a.userId == it[0].userId }
                        if (collect.isNotEmpty()) {
                            activity.toast("队伍已包含该人员")
                            return@showFriendListDialog
                        }
                        peopleList[2] = it[0]
                        m4Head4.load(it[0].header)
                        m4Name4.text = it[0].name
                        m4De4.visible()
                    }
                }
            }

            R.id.m4_head5 -> {
                if (peopleList[3].userId != -1) {
                    checkUser.element = peopleList[3]
                    checkIndex.element = 3
                    activity.toast("请先选择要换位的好友")
                } else {
                    showFriendListDialog(
                        activity,
                        1,
                        peopleList,
                    ) {
                        val collect = peopleList.filter { a -> a.userId == it[0].userId }
                        if (collect.isNotEmpty()) {
                            activity.toast("队伍已包含该人员")
                            return@showFriendListDialog
                        }
                        peopleList[3] = it[0]
                        m4Head5.load(it[0].header)
                        m4Name5.text = it[0].name
                        m4De5.visible()
                    }
                }
            }

            else -> {
                if (peopleList[4].userId != -1) {
                    checkUser.element = peopleList[4]
                    checkIndex.element = 4
                    activity.toast("请先选择要换位的好友")
                } else {
                    showFriendListDialog(
                        activity,
                        1,
                        peopleList,
                    ) {
                        val collect = peopleList.filter { a -> a.userId == it[0].userId }
                        if (collect.isNotEmpty()) {
                            activity.toast("队伍已包含该人员")
                            return@showFriendListDialog
                        }
                        peopleList[4] = it[0]
                        m4Head6.load(it[0].header)
                        m4Name6.text = it[0].name
                        m4De6.visible()
                    }
                }
            }
        }
    } else {
        // A filled seat was picked before: swap it with the tapped filled seat
        when (it.id) {
            R.id.m4_head2 -> {
                // Tapping an empty seat returns before checkUser is cleared, so the earlier
                // selection stays pending.
                if (peopleList[0].userId == -1) return
                val user = peopleList[0]
                // The !! cannot throw, because this branch is entered only when checkUser.element
                // is non-null. Example: if index 1 (A) was selected and index 3 (B) is tapped,
                // list[3] becomes A and list[1] becomes B. Tapping the selected seat again swaps
                // it with itself and only clears the selection.
                peopleList[0] = checkUser.element!!
                peopleList[checkIndex.element] = user
            }

            R.id.m4_head3 -> {
                if (peopleList[1].userId == -1) return
                val user = peopleList[1]
                peopleList[1] = checkUser.element!!
                peopleList[checkIndex.element] = user
            }

            R.id.m4_head4 -> {
                if (peopleList[2].userId == -1) return
                val user = peopleList[2]
                peopleList[2] = checkUser.element!!
                peopleList[checkIndex.element] = user
            }

            R.id.m4_head5 -> {
                if (peopleList[3].userId == -1) return
                val user = peopleList[3]
                peopleList[3] = checkUser.element!!
                peopleList[checkIndex.element] = user
            }

            else -> {
                if (peopleList[4].userId == -1) return
                val user = peopleList[4]
                peopleList[4] = checkUser.element!!
                peopleList[checkIndex.element] = user
            }
        }
        // The selection is cleared before redrawing, so the next tap starts a new selection.
        checkUser.element = null
        // Both swapped seats are filled, so no seat becomes empty. Skipping empty entries leaves
        // their placeholder views as they were.
        if (peopleList[0].userId != -1) {
            m4Head2.load(peopleList[0].header)
            m4Name2.text = peopleList[0].name
        }
        if (peopleList[1].userId != -1) {
            m4Head3.load(peopleList[1].header)
            m4Name3.text = peopleList[1].name
        }
        if (peopleList[2].userId != -1) {
            m4Head4.load(peopleList[2].header)
            m4Name4.text = peopleList[2].name
        }
        if (peopleList[3].userId != -1) {
            m4Head5.load(peopleList[3].header)
            m4Name5.text = peopleList[3].name
        }
        if (peopleList[4].userId != -1) {
            m4Head6.load(peopleList[4].header)
            m4Name6.text = peopleList[4].name
        }
    }
}

/**
 * users must hold at least five entries, or the indexing below throws. peopleList is cleared and
 * refilled in place, so the caller's reference sees the new team.
 */
private fun fillSeats(
    m4De2: AppCompatImageView,
    m4De3: AppCompatImageView,
    m4De4: AppCompatImageView,
    m4De5: AppCompatImageView,
    m4De6: AppCompatImageView,
    peopleList: ArrayList<PkUser>,
    m4Head2: ShapeableImageView,
    m4Name2: TextView,
    m4Head3: ShapeableImageView,
    m4Name3: TextView,
    m4Head4: ShapeableImageView,
    m4Name4: TextView,
    m4Head5: ShapeableImageView,
    m4Name5: TextView,
    m4Head6: ShapeableImageView,
    m4Name6: TextView,
    users: ArrayList<PkUser>
) {
    m4De2.visible()
    m4De3.visible()
    m4De4.visible()
    m4De5.visible()
    m4De6.visible()
    peopleList.clear()
    peopleList.addAll(users)
    m4Head2.load(users[0].header)
    m4Name2.text = users[0].name
    m4Head3.load(users[1].header)
    m4Name3.text = users[1].name
    m4Head4.load(users[2].header)
    m4Name4.text = users[2].name
    m4Head5.load(users[3].header)
    m4Name5.text = users[3].name
    m4Head6.load(users[4].header)
    m4Name6.text = users[4].name
}
