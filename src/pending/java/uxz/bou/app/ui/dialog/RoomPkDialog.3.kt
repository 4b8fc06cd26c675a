package uxz.bou.app.ui.dialog

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.imageview.ShapeableImageView
import com.pelsafen.extension.load
import com.pelsafen.extension.toast
import com.pelsafen.extension.visible
import uxz.bou.app.R
import uxz.bou.app.api.PkUser

// 点击队伍头像: 队伍中无人时整体选人, 否则为对应空位(userId为-1)补选一人
fun onGroupHeadClick(
    peopleList: ArrayList<PkUser>,
    thisShowGroupDialog: AppCompatActivity,
    i: Int,
    m1De4: AppCompatImageView,
    m1Head4: ShapeableImageView,
    m1Name4: TextView,
    m1De2: AppCompatImageView,
    m1De3: AppCompatImageView,
    m1Head2: ShapeableImageView,
    m1Name2: TextView,
    m1Head3: ShapeableImageView,
    m1Name3: TextView,
    m1De5: AppCompatImageView,
    m1De6: AppCompatImageView,
    m1Head5: ShapeableImageView,
    m1Name5: TextView,
    m1Head6: ShapeableImageView,
    m1Name6: TextView,
    view: View
) {
    // True when the list is empty or every entry has userId -1. In that case the whole team is
    // picked again instead of filling one slot.
    if (peopleList.none { it.userId != -1 } || peopleList.isEmpty()) {
        showFriendListDialog(thisShowGroupDialog, i, arrayListOf()) {

            // The list is replaced in place, so anyone holding this same list sees the new picks.
            peopleList.clear()
            peopleList.addAll(it)

            // Each size i uses these head views: 1 uses head4, 2 uses heads 2 and 3, 3 uses heads
            // 2 to 4, and 4 uses heads 2 to 6 (five people). The picked list must have at least
            // that many entries, or the indexing below throws.
            when (i) {
                1 -> {
                    m1De4.visible()
                    m1Head4.load(it[0].header)
                    m1Name4.text = it[0].name
                }

                2 -> {
                    m1De2.visible()
                    m1De3.visible()
                    m1Head2.load(it[0].header)
                    m1Name2.text = it[0].name
                    m1Head3.load(it[1].header)
                    m1Name3.text = it[1].name
                }

                3 -> {
                    m1De2.visible()
                    m1De3.visible()
                    m1De4.visible()
                    m1Head2.load(it[0].header)
                    m1Name2.text = it[0].name
                    m1Head3.load(it[1].header)
                    m1Name3.text = it[1].name
                    m1Head4.load(it[2].header)
                    m1Name4.text = it[2].name
                }

                4 -> {
                    m1De2.visible()
                    m1De3.visible()
                    m1De4.visible()
                    m1De5.visible()
                    m1De6.visible()

                    // m1Head4显示下标3的人员, m1Head5显示下标2的人员
                    m1Head2.load(it[0].header)
                    m1Name2.text = it[0].name
                    m1Head3.load(it[1].header)
                    m1Name3.text = it[1].name
                    m1Head4.load(it[3].header)
                    m1Name4.text = it[3].name
                    m1Head5.load(it[2].header)
                    m1Name5.text = it[2].name
                    m1Head6.load(it[4].header)
                    m1Name6.text = it[4].name
                }
            }
        }

    } else {
        // At least one slot is filled here. A click acts only when the clicked slot's entry still
        // has userId -1; filled slots are left alone.
        when (view.id) {
            R.id.m1_head2 -> {
                if (peopleList[0].userId == -1) {
                    showFriendListDialog(thisShowGroupDialog,1, peopleList) {
                        // Rejects a person whose userId is already in the team. Without this, one
                        // user could hold two slots.
                        var userList= peopleList.filter { it2->
                            it2.userId == it[0].userId
                        }
                        // Returning here leaves both the list and the slot view unchanged.
                        if (userList.isNotEmpty()) {
                            thisShowGroupDialog.toast("队伍已包含该人员")
                            return@showFriendListDialog
                        }
                        // Setting by index keeps the list size and the other slots as they are.
                        peopleList[0] = it[0]
                        m1Head2.load(it[0].header)
                        m1Name2.text = it[0].name
                        m1De2.visible()
                    }
                }
            }

            R.id.m1_head3 -> {
                if (peopleList[1].userId == -1) {
                    showFriendListDialog(thisShowGroupDialog,1, peopleList) {
                        var userList= peopleList.filter { it2->
                            it2.userId == it[0].userId
                        }
                        if (userList.isNotEmpty()) {
                            thisShowGroupDialog.toast("队伍已包含该人员")
                            return@showFriendListDialog
                        }
                        peopleList[1] = it[0]
                        m1Head3.load(it[0].header)
                        m1Name3.text = it[0].name
                        m1De3.visible()
                    }
                }
            }

            R.id.m1_head4 -> {

                // Which entry head4 shows depends on i: index 0 when i is 1, index 2 when i is 3,
                // otherwise index 3. This must match the fill order above and the write below.
                val i4: Boolean = if (i == 1) {
                    peopleList[0].userId == -1
                } else if (i == 3) {
                    peopleList[2].userId == -1
                } else {
                    peopleList[3].userId == -1
                }

                if (i4) {
                    showFriendListDialog(thisShowGroupDialog,1, peopleList) {
                        var userList= peopleList.filter { it2->
                            it2.userId == it[0].userId
                        }
                        if (userList.isNotEmpty()) {
                            thisShowGroupDialog.toast("队伍已包含该人员")
                            return@showFriendListDialog
                        }
                        // Writes to the same index that was checked for -1 before the picker
                        // opened.
                        if (i == 1) {
                            peopleList[0] = it[0]
                        } else if (i == 3) {
                            peopleList[2] = it[0]
                        } else {
                            peopleList[3] = it[0]
                        }
                        m1Head4.load(it[0].header)
                        m1Name4.text = it[0].name
                        m1De4.visible()
                    }
                }
            }

            R.id.m1_head5 -> {
                // In the size-4 layout, head5 shows index 2.
                if (peopleList[2].userId == -1) {
                    showFriendListDialog(thisShowGroupDialog,1, peopleList) {
                        var userList= peopleList.filter { it2->
                            it2.userId == it[0].userId
                        }
                        if (userList.isNotEmpty()) {
                            thisShowGroupDialog.toast("队伍已包含该人员")
                            return@showFriendListDialog
                        }
                        peopleList[2] = it[0]
                        m1Head5.load(it[0].header)
                        m1Name5.text = it[0].name
                        m1De5.visible()
                    }
                }
            }

            R.id.m1_head6 -> {
                // Only the size-4 layout fills head6, and it shows index 4.
                if (peopleList[4].userId == -1) {
                    showFriendListDialog(thisShowGroupDialog,1, peopleList) {
                        var userList= peopleList.filter { it2->
                            it2.userId == it[0].userId
                        }
                        if (userList.isNotEmpty()) {
                            thisShowGroupDialog.toast("队伍已包含该人员")
                            return@showFriendListDialog
                        }
                        peopleList[4] = it[0]
                        m1Head6.load(it[0].header)
                        m1Name6.text = it[0].name
                        m1De6.visible()
                    }
                }
            }
        }
    }
}
