package uxz.bou.app.ui.dialog

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.imageview.ShapeableImageView
import com.pelsafen.extension.load
import com.pelsafen.extension.toast
import com.pelsafen.extension.visible
import android.view.View
import android.widget.TextView
import uxz.bou.app.R
import uxz.bou.app.api.PkUser

/**
 * Slots m2_head2 to m2_head6 map to peopleList indices 0 to 4, and a userId of -1 marks an empty
 * slot. Tapping m2_head6 needs at least five entries, or index 4 throws.
 */
private fun pickGroupSlot(
    peopleList: ArrayList<PkUser>,
    activity: AppCompatActivity,
    groupType: Int,
    m2Head2: ShapeableImageView,
    m2Name2: TextView,
    m2Head3: ShapeableImageView,
    m2Name3: TextView,
    m2De2: AppCompatImageView,
    m2De3: AppCompatImageView,
    m2De4: AppCompatImageView,
    m2Head4: ShapeableImageView,
    m2Name4: TextView,
    m2De5: AppCompatImageView,
    m2De6: AppCompatImageView,
    m2Head5: ShapeableImageView,
    m2Name5: TextView,
    m2Head6: ShapeableImageView,
    m2Name6: TextView,
    it: View
) {
    // Once the team has members, each empty slot is filled one friend at a time;
    // otherwise the whole team is picked in one go.
    if (peopleList.isNotEmpty() && !peopleList.all { it.userId == -1 }) {
        when (it.id) {
            R.id.m2_head2 -> {
                // Tapping a slot that is already filled does nothing, so a member can't be
                // replaced here.
                if (peopleList[0].userId == -1) {
                    // Asks for a single user, so only users[0] is read.
                    showFriendListDialog(activity, 1, peopleList) { users ->
                        val filteredList = peopleList.filter { it.userId == users[0].userId }
                        // Rejects a user whose userId is already anywhere in the team, so one
                        // person can't take two slots.
                        if (filteredList.isNotEmpty()) {
                            activity.toast("队伍已包含该人员")
                        } else {
                            // Writes into the same list object the caller holds, so the caller
                            // sees the new member without any return value.
                            peopleList[0] = users[0]
                            m2Head2.load(users[0].header)
                            m2Name2.text = users[0].name
                            m2De2.visible()
                        }
                    }
                }
            }
            R.id.m2_head3 -> {
                if (peopleList[1].userId == -1) {
                    showFriendListDialog(activity, 1, peopleList) { users ->
                        val filteredList = peopleList.filter { it.userId == users[0].userId }
                        if (filteredList.isNotEmpty()) {
                            activity.toast("队伍已包含该人员")
                        } else {
                            peopleList[1] = users[0]
                            m2Head3.load(users[0].header)
                            m2Name3.text = users[0].name
                            m2De3.visible()
                        }
                    }
                }
            }
            R.id.m2_head4 -> {
                if (peopleList[2].userId == -1) {
                    showFriendListDialog(activity, 1, peopleList) { users ->
                        val filteredList = peopleList.filter { it.userId == users[0].userId }
                        if (filteredList.isNotEmpty()) {
                            activity.toast("队伍已包含该人员")
                        } else {
                            peopleList[2] = users[0]
                            m2Head4.load(users[0].header)
                            m2Name4.text = users[0].name
                            m2De4.visible()
                        }
                    }
                }
            }
            R.id.m2_head5 -> {
                if (peopleList[3].userId == -1) {
                    showFriendListDialog(activity, 1, peopleList) { users ->
                        val filteredList = peopleList.filter { it.userId == users[0].userId }
                        if (filteredList.isNotEmpty()) {
                            activity.toast("队伍已包含该人员")
                        } else {
                            peopleList[3] = users[0]
                            m2Head5.load(users[0].header)
                            m2Name5.text = users[0].name
                            m2De5.visible()
                        }
                    }
                }
            }
            R.id.m2_head6 -> {
                if (peopleList[4].userId == -1) {
                    showFriendListDialog(activity, 1, peopleList) { users ->
                        val filteredList = peopleList.filter { it.userId == users[0].userId }
                        if (filteredList.isNotEmpty()) {
                            activity.toast("队伍已包含该人员")
                        } else {
                            peopleList[4] = users[0]
                            m2Head6.load(users[0].header)
                            m2Name6.text = users[0].name
                            m2De6.visible()
                        }
                    }
                }
            }
        }
    } else {
        // Passes a fresh empty list, so the whole team is chosen from scratch.
        showFriendListDialog(activity, groupType, arrayListOf<PkUser>()) {
            // Clears and refills in place rather than reassigning, so the caller's reference stays
            // current.
            peopleList.clear()
            peopleList.addAll(it)
            // Slots 2 and 3 are always filled, so the result needs at least two users. Type 6
            // needs three and type 7 needs five.
            m2Head2.load(it[0].header)
            m2Name2.text = it[0].name
            m2Head3.load(it[1].header)
            m2Name3.text = it[1].name
            m2De2.visible()
            m2De3.visible()
            // Any groupType other than 6 or 7 fills only the first two slots.
            when (groupType) {
                6 -> {
                    m2De4.visible()
                    m2Head4.load(it[2].header)
                    m2Name4.text = it[2].name
                }
                7 -> {
                    m2De4.visible()
                    m2De5.visible()
                    m2De6.visible()
                    m2Head4.load(it[2].header)
                    m2Name4.text = it[2].name
                    m2Name4.text = it[2].name
                    m2Head5.load(it[3].header)
                    m2Name5.text = it[3].name
                    m2Head6.load(it[4].header)
                    m2Name6.text = it[4].name
                }
            }
        }
    }
}
