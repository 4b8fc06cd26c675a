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

// Handles taps on the seat heads of the group PK dialog: marks a seated friend for a swap,
// swaps two seated friends, or fills an empty seat from the friend list.
private fun AppCompatActivity.handleGroupSeatTap(
    peopleList: ArrayList<PkUser>,
    mode: Int,
    checkUser: Ref.ObjectRef<PkUser?>,
    checkIndex: Ref.IntRef,
    m3Head2: ShapeableImageView,
    m3Name2: TextView,
    m3Head3: ShapeableImageView,
    m3Name3: TextView,
    m3Head4: ShapeableImageView,
    m3Name4: TextView,
    m3Head5: ShapeableImageView,
    m3Name5: TextView,
    m3Head6: ShapeableImageView,
    m3Name6: TextView,
    m3De2: AppCompatImageView,
    m3De3: AppCompatImageView,
    m3De4: AppCompatImageView,
    m3De5: AppCompatImageView,
    m3De6: AppCompatImageView,
    view: View,
) {
    // A userId of -1 marks an empty seat. With no friend seated yet, a multi-pick fills the seats
    // in pick order. Picks past the list size or the five heads are dropped, so an empty
    // peopleList stores nothing.
    if (peopleList.isEmpty() || peopleList.all { it.userId == -1 }) {
        // 其他的，用作添加好友
        // 弹出好友列表，供用户选择
        showFriendListDialog(this, mode, arrayListOf()) { users ->
            val heads = listOf(m3Head2, m3Head3, m3Head4, m3Head5, m3Head6)
            val names = listOf(m3Name2, m3Name3, m3Name4, m3Name5, m3Name6)
            val deletes = listOf(m3De2, m3De3, m3De4, m3De5, m3De6)
            // Example: three picks fill seats 0, 1 and 2, and seats 3 and 4 stay as they were.
            users.forEachIndexed { index, user ->
                if (index < peopleList.size && index < heads.size) {
                    peopleList[index] = user
                    heads[index].load(user.header)
                    names[index].text = user.name
                    deletes[index].visible()
                }
            }
        }
    }
    // 已添加好友了
    else {
        // A null checkUser means no swap is pending. checkUser and checkIndex are the swap state
        // shared across taps.
        if (checkUser.element == null) {
            // No friend picked yet: a taken seat is picked for a swap, an empty seat is filled
            when (view.id) {
                R.id.m3_head2 -> {
                    if (peopleList[0].userId != -1) {
                        checkUser.element = peopleList[0]
                        checkIndex.element = 0
                        toast("请先选择要换位的好友")
                    } else {
                        // Mode 1 with the current team asks for a single pick. Only users[0] is
                        // read, so the callback relies on at least one user being returned.
                        showFriendListDialog(this, 1, peopleList) { users ->
                            if (peopleList.filter { it.userId == users[0].userId }.isNotEmpty()) {
                                // The same userId may sit in only one seat, so a friend already on
                                // the team is refused. The empty seat stays as it was.
                                toast("队伍已包含该人员")
                                return@showFriendListDialog
                            }
                            peopleList[0] = users[0]
                            m3Head2.load(users[0].header)
                            m3Name2.text = users[0].name
                            m3De2.visible()
                        }
                    }
                }

                R.id.m3_head3 -> {
                    if (peopleList[1].userId != -1) {
                        checkUser.element = peopleList[1]
                        checkIndex.element = 1
                        toast("请先选择要换位的好友")
                    } else {
                        showFriendListDialog(this, 1, peopleList) { users ->
                            if (peopleList.filter { it.userId == users[0].userId }.isNotEmpty()) {
                                toast("队伍已包含该人员")
                                return@showFriendListDialog
                            }
                            peopleList[1] = users[0]
                            m3Head3.load(users[0].header)
                            m3Name3.text = users[0].name
                            m3De3.visible()
                        }
                    }
                }

                R.id.m3_head4 -> {
                    if (peopleList[2].userId != -1) {
                        checkUser.element = peopleList[2]
                        checkIndex.element = 2
                        toast("请先选择要换位的好友")
                    } else {
                        showFriendListDialog(this, 1, peopleList) { users ->
                            if (peopleList.filter { it.userId == users[0].userId }.isNotEmpty()) {
                                toast("队伍已包含该人员")
                                return@showFriendListDialog
                            }
                            peopleList[2] = users[0]
                            m3Head4.load(users[0].header)
                            m3Name4.text = users[0].name
                            m3De4.visible()
                        }
                    }
                }

                R.id.m3_head5 -> {
                    if (peopleList[3].userId != -1) {
                        checkUser.element = peopleList[3]
                        checkIndex.element = 3
                        toast("请先选择要换位的好友")
                    } else {
                        showFriendListDialog(this, 1, peopleList) { users ->
                            if (peopleList.filter { it.userId == users[0].userId }.isNotEmpty()) {
                                toast("队伍已包含该人员")
                                return@showFriendListDialog
                            }
                            peopleList[3] = users[0]
                            m3Head5.load(users[0].header)
                            m3Name5.text = users[0].name
                            m3De5.visible()
                        }
                    }
                }

                else -> {
                    // Any view other than heads 2 to 5 counts as head 6, which is seat index 4.
                    // The list needs five entries for this tap.
                    if (peopleList[4].userId != -1) {
                        checkUser.element = peopleList[4]
                        checkIndex.element = 4
                        toast("请先选择要换位的好友")
                    } else {
                        showFriendListDialog(this, 1, peopleList) { users ->
                            if (peopleList.filter { it.userId == users[0].userId }.isNotEmpty()) {
                                toast("队伍已包含该人员")
                                return@showFriendListDialog
                            }
                            peopleList[4] = users[0]
                            m3Head6.load(users[0].header)
                            m3Name6.text = users[0].name
                            m3De6.visible()
                        }
                    }
                }
            }
        } else {
            // Swap the picked friend with the tapped seat
            when (view.id) {
                R.id.m3_head2 -> {
                    // Tapping an empty seat returns before checkUser is cleared. The picked friend
                    // stays pending until a taken seat is tapped.
                    if (peopleList[0].userId == -1) {
                        return
                    }
                    else {
                        val bUser = peopleList[0]
                        // The non-null assertion holds because this branch runs only when
                        // checkUser.element is set. Tapping the picked seat again writes the same
                        // user back twice, which only clears the pick.
                        peopleList[0] = checkUser.element!!
                        peopleList[checkIndex.element] = bUser
                    }
                }

                R.id.m3_head3 -> {
                    if (peopleList[1].userId == -1) {
                        return
                    }
                    else {
                        val bUser = peopleList[1]
                        peopleList[1] = checkUser.element!!
                        peopleList[checkIndex.element] = bUser
                    }
                }

                R.id.m3_head4 -> {
                    if (peopleList[2].userId == -1) {
                        return
                    }
                    else {
                        val bUser = peopleList[2]
                        peopleList[2] = checkUser.element!!
                        peopleList[checkIndex.element] = bUser
                    }
                }

                R.id.m3_head5 -> {
                    if (peopleList[3].userId == -1) {
                        return
                    }
                    else {
                        val bUser = peopleList[3]
                        peopleList[3] = checkUser.element!!
                        peopleList[checkIndex.element] = bUser
                    }
                }

                else -> {
                    if (peopleList[4].userId == -1) {
                        return
                    }
                    else {
                        val bUser = peopleList[4]
                        peopleList[4] = checkUser.element!!
                        peopleList[checkIndex.element] =
                            bUser
                    }
                }
            }
            // Clearing the pick here means the next tap on a taken seat starts a new swap rather
            // than swapping again.
            checkUser.element = null
            // Mode 8 shows three seats, mode 9 shows five
            when (mode) {
                // In mode 8 only the first three entries are read.
                8 -> {
                    if (peopleList[0].userId != -1) {
                        m3Head2.load(peopleList[0].header)
                        m3Name2.text = peopleList[0].name
                    }
                    if (peopleList[1].userId != -1) {
                        m3Head3.load(peopleList[1].header)
                        m3Name3.text = peopleList[1].name
                    }
                    if (peopleList[2].userId != -1) {
                        m3Head4.load(peopleList[2].header)
                        m3Name4.text = peopleList[2].name
                    }
                }

                9 -> {
                    if (peopleList[0].userId != -1) {
                        m3Head2.load(peopleList[0].header)
                        m3Name2.text = peopleList[0].name
                    }
                    if (peopleList[1].userId != -1) {
                        m3Head3.load(peopleList[1].header)
                        m3Name3.text = peopleList[1].name
                    }
                    if (peopleList[2].userId != -1) {
                        m3Head4.load(peopleList[2].header)
                        m3Name4.text = peopleList[2].name
                    }
                    if (peopleList[3].userId != -1) {
                        m3Head5.load(peopleList[3].header)
                        m3Name5.text = peopleList[3].name
                    }
                    if (peopleList[4].userId != -1) {
                        m3Head6.load(peopleList[4].header)
                        m3Name6.text = peopleList[4].name
                    }
                }
            }
        }
    }
}
