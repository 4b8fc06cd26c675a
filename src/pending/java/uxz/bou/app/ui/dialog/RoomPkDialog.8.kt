package uxz.bou.app.ui.dialog

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.imageview.ShapeableImageView
import com.pelsafen.extension.load
import com.pelsafen.extension.toast
import com.pelsafen.extension.visible
import kotlin.jvm.internal.Ref
import uxz.bou.app.R
import uxz.bou.app.api.PkUser
import uxz.bou.app.databinding.DialogFedTipBinding
import uxz.bou.app.databinding.DialogPkPKBinding
import uxz.bou.app.databinding.DialogRoomExitBinding
import uxz.bou.app.databinding.DialogRoomHbyBinding
import uxz.bou.app.databinding.DialogRoomRename2Binding
import uxz.bou.app.databinding.DialogRoomRename3Binding
import uxz.bou.app.databinding.DialogRoomRename4Binding
import uxz.bou.app.databinding.DialogRoomRenameBinding

/**
 * Handles a tap on one of the five team seats (m5Head2..m5Head6 map to peopleList[0..4]). With no
 * team yet, it picks all members at once. After that it works in two taps: the first tap on a
 * filled seat remembers it in checkUser/checkIndex, and the second tap on a filled seat swaps the
 * two. Tapping an empty seat instead opens a single-friend picker for that seat.
 */
private fun handleSeatClick(
    peopleList: ArrayList<PkUser>,
    activity: AppCompatActivity,
    position: Int,
    checkUser: Ref.ObjectRef<PkUser?>,
    checkIndex: Ref.IntRef,
    m5Head2: ShapeableImageView,
    m5Name2: TextView,
    m5Head3: ShapeableImageView,
    m5Name3: TextView,
    m5Head4: ShapeableImageView,
    m5Name4: TextView,
    m5Head5: ShapeableImageView,
    m5Name5: TextView,
    m5Head6: ShapeableImageView,
    m5Name6: TextView,
    m5De2: AppCompatImageView,
    m5De3: AppCompatImageView,
    m5De4: AppCompatImageView,
    m5De5: AppCompatImageView,
    m5De6: AppCompatImageView,
    it: View,
) {
    // A userId of -1 marks an empty seat. none() is true for an empty list too, so "no list" and
    // "only empty seats" both lead to choosing the whole team at once.
    val isNoFriend = peopleList.none { it.userId != -1 }
    if (peopleList.isEmpty() || isNoFriend) {//尚未组队，一次选择全部队员
        // Passes an empty list as the already-chosen set. The callback reads users[0] to users[4],
        // so the picker must return at least five users. Those users then fully replace
        // peopleList.
        activity.showFriendListDialog(position, arrayListOf()) { users ->
            m5De2.visible()
            m5De3.visible()
            m5De4.visible()
            m5De5.visible()
            m5De6.visible()

            peopleList.clear()
            peopleList.addAll(users)

            m5Head2.load(users[0].header)
            m5Name2.text = users[0].name
            m5Head3.load(users[1].header)
            m5Name3.text = users[1].name
            m5Head4.load(users[2].header)
            m5Name4.text = users[2].name
            m5Head5.load(users[3].header)
            m5Name5.text = users[3].name
            m5Head6.load(users[4].header)
            m5Name6.text = users[4].name
        }
        return
    }

    // A null checkUser means no seat is waiting to be swapped. Refs are used so the choice
    // survives between separate click callbacks.
    if (checkUser.element == null) {//表示还未选择要换位到哪的好友
        when (it.id) {
            R.id.m5_head2 -> {
                if (peopleList[0].userId != -1) {//选择的好友
                    checkUser.element = peopleList[0]
                    checkIndex.element = 0
                    activity.toast("请先选择要换位的好友")
                } else {//尚未指定好友
                    activity.showFriendListDialog(
                        1, peopleList
                    ) { users ->
                        if (peopleList.filter { it.userId == users[0].userId }.isNotEmpty()) {
                            activity.toast("队伍已包含该人员")
                            return@showFriendListDialog
                        }
                        //处理切换好友情况
                        peopleList[0] = users[0]
                        m5Head2.load(users[0].header)
                        m5Name2.text = users[0].name
                        m5De2.visible()
                    }
                }
            }

            R.id.m5_head3 -> {
                if (peopleList[1].userId != -1) {//选择的好友
                    checkUser.element = peopleList[1]
                    checkIndex.element = 1
                    activity.toast("请先选择要换位的好友")
                } else {//尚未指定好友
                    activity.showFriendListDialog(
                        1, peopleList
                    ) { users ->
                        if (peopleList.filter { it.userId == users[0].userId }.isNotEmpty()) {
                            activity.toast("队伍已包含该人员")
                            return@showFriendListDialog
                        }
                        //处理切换好友情况
                        peopleList[1] = users[0]
                        m5Head3.load(users[0].header)
                        m5Name3.text = users[0].name
                        m5De3.visible()
                    }
                }
            }

            R.id.m5_head4 -> {
                if (peopleList[2].userId != -1) {//选择的好友
                    checkUser.element = peopleList[2]
                    checkIndex.element = 2
                    activity.toast("请先选择要换位的好友")
                } else {//尚未指定好友
                    activity.showFriendListDialog(
                        1, peopleList
                    ) { users ->
                        if (peopleList.filter { it.userId == users[0].userId }.isNotEmpty()) {
                            activity.toast("队伍已包含该人员")
                            return@showFriendListDialog
                        }
                        //处理切换好友情况
                        peopleList[2] = users[0]
                        m5Head4.load(users[0].header)
                        m5Name4.text = users[0].name
                        m5De4.visible()
                    }
                }
            }

            R.id.m5_head5 -> {
                if (peopleList[3].userId != -1) {//选择的好友
                    checkUser.element = peopleList[3]
                    checkIndex.element = 3
                    activity.toast("请先选择要换位的好友")
                } else {//尚未指定好友
                    activity.showFriendListDialog(
                        1, peopleList
                    ) { users ->
                        if (peopleList.filter { it.userId == users[0].userId }.isNotEmpty()) {
                            activity.toast("队伍已包含该人员")
                            return@showFriendListDialog
                        }
                        //处理切换好友情况
                        peopleList[3] = users[0]
                        m5Head5.load(users[0].header)
                        m5Name5.text = users[0].name
                        m5De5.visible()
                    }
                }
            }

            else -> {
                if (peopleList[4].userId != -1) {//选择的好友
                    checkUser.element = peopleList[4]
                    checkIndex.element = 4
                    activity.toast("请先选择要换位的好友")
                } else {//尚未指定好友
                    activity.showFriendListDialog(
                        1, peopleList
                    ) { users ->
                        if (peopleList.filter { it.userId == users[0].userId }.isNotEmpty()) {
                            activity.toast("队伍已包含该人员")
                            return@showFriendListDialog
                        }
                        //处理切换好友情况
                        peopleList[4] = users[0]
                        m5Head6.load(users[0].header)
                        m5Name6.text = users[0].name
                        m5De6.visible()
                    }
                }
            }
        }
    } else {//已选择好友
        when (it.id) {
            R.id.m5_head2 -> {
                // An empty seat cannot be a swap target. Returning here leaves checkUser set, so
                // the pending choice stays active for the next tap.
                if (peopleList[0].userId == -1) return
                // The target is read before it is overwritten; otherwise both seats would end up
                // holding checkUser. Tapping the same seat twice writes the same user back, so
                // nothing changes.
                val user = peopleList[0]
                peopleList[0] = checkUser.element!!
                peopleList[checkIndex.element] = user
            }

            R.id.m5_head3 -> {
                if (peopleList[1].userId == -1) return
                val user = peopleList[1]
                peopleList[1] = checkUser.element!!
                peopleList[checkIndex.element] = user
            }

            R.id.m5_head4 -> {
                if (peopleList[2].userId == -1) return
                val user = peopleList[2]
                peopleList[2] = checkUser.element!!
                peopleList[checkIndex.element] = user
            }

            R.id.m5_head5 -> {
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
        // Clears the pending choice so the next tap starts a new swap.
        checkUser.element = null
        // Only filled seats are redrawn. Empty seats keep whatever their views already show.
        if (peopleList[0].userId != -1) {
            m5Head2.load(peopleList[0].header)
            m5Name2.text = peopleList[0].name
        }
        if (peopleList[1].userId != -1) {
            m5Head3.load(peopleList[1].header)
            m5Name3.text = peopleList[1].name
        }
        if (peopleList[2].userId != -1) {
            m5Head4.load(peopleList[2].header)
            m5Name4.text = peopleList[2].name
        }
        if (peopleList[3].userId != -1) {
            m5Head5.load(peopleList[3].header)
            m5Name5.text = peopleList[3].name
        }
        if (peopleList[4].userId != -1) {
            m5Head6.load(peopleList[4].header)
            m5Name6.text = peopleList[4].name
        }
    }
}

/**
 * @param article 房间规则
 */
fun pkPK(
    activity: AppCompatActivity,
    lifecycleOwner: LifecycleOwner,
    roomId: String,
    groupId: Int,
    teamName: String,
    logo: String,
    joy: PkUser,
    peopleList: ArrayList<PkUser>,
    article: String,
    cancel: () -> Unit,
    send: (PKSend) -> Unit,
    timeTask: (TextView) -> Long,//显示时间，自主控制时长
) {
    // The dialog is built only while the owner is at least STARTED. Otherwise the call does
    // nothing and no callback fires.
    if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
        DialogPkPKBinding.inflate(activity.layoutInflater).apply {
            m5Cancel.onClickWithId {
                cancel()
            }
            m5Send.onClickWithId {
                send(
                    PKSend(
                        groupId = groupId,
                        players = arrayListOf()
                    )
                )
            }
            // Hands the time view to the caller, who controls what it shows and for how long. The
            // returned Long is not used here.
            timeTask(m5Time)

            m5QqId.text = roomId
            m5Title.load(logo)
            m5RoomName.text = teamName
            m5JoyHead.apply {
                load(joy.header)
                visible()
            }
            m5JoyName.apply {
                text = joy.name
                visible()
            }
            m5Title2.load(logo)
            m5RoomName2.text = teamName
            // Reads peopleList[0] to peopleList[4], so the list must hold at least five entries or
            // this throws IndexOutOfBoundsException.
            m5Head2.apply {
                load(peopleList[0].header)
                visible()
            }
            m5Name2.apply {
                text = peopleList[0].name
                visible()
            }
            m5Head3.apply {
                load(peopleList[1].header)
                visible()
            }
            m5Name3.apply {
                text = peopleList[1].name
                visible()
            }
            m5Head4.apply {
                load(peopleList[2].header)
                visible()
            }
            m5Name4.apply {
                text = peopleList[2].name
                visible()
            }
            m5Head5.apply {
                load(peopleList[3].header)
                visible()
            }
            m5Name5.apply {
                text = peopleList[3].name
                visible()
            }
            m5Head6.apply {
                load(peopleList[4].header)
                visible()
            }
            m5Name6.apply {
                text = peopleList[4].name
                visible()
            }
            m5Status.text = "PK匹配成功，\n请组员加入房间"
            m5Rules.text = "规则:${teuHtml(article)}"
            // cancelable and cancelableOutside are both false, so back and outside taps do not
            // close the dialog; only the buttons act.
            activity.showXDialog(
                cancelable = false
            ) {
                cancelableOutside = false
                dialogView = root
                immersionBarEnabled = false
            }
        }
    }
}

fun roomExit(
    activity: AppCompatActivity,
    time:String,
    cancel: () -> Unit
) {
    // Shows a centred exit dialog with a 20 margin on each side; m5Time shows the given text as
    // is.
    DialogRoomExitBinding.inflate(activity.layoutInflater).apply {
        m5Cancel.onClickWithId {
            cancel()
        }
        m5Time.text=time
        activity.showXDialog(
            gravity = Gravity.CENTER,
            margin = Margin(20, 20, 20, 20),
            cancelable = false
        ) {
            cancelableOutside = false
            dialogView = root
            immersionBarEnabled = false
        }
    }
}

fun roomHby(
    activity: AppCompatActivity,
    teamName:String,
    teamLogo:String,
    roomId:String,
    gameName:String,
    teamType:String,
    data:ArrayList<String>,
    peopleList: ArrayList<PkUser>,
    people:Int,
    cancel: () -> Unit,
    teamSet: () -> Unit,
    memberSet: () -> Unit
) {
    DialogRoomHbyBinding.inflate(activity.layoutInflater).apply {
        m5Cancel.onClickWithId {
            cancel()
        }
        //数据加载
        m5Title.load(teamLogo)
        m5RoomName.text=teamName
        m5QqId.text=roomId
        m5GameName.text=gameName
        m5TeamType.text=teamType
        m5Head2.apply {
            if (people>=1){
                load(peopleList[0].header)
            }
            load(peopleList[0].header)
            visible()
        }
        // Reads peopleList[0], so the list must hold at least one entry.
        m5Name2.apply {
            text=peopleList[0].name
            visible()
        }
        m5Zw2.onClickWithId {
            teamSet.invoke()
        }

        //处理游戏装备显示
        if (data.isNotEmpty()){
            // Loads the first equipment image when there is at least one entry.
            m5Walker.load(data[0]) { image ->
                //处理需要限制固定宽高情况
                setResponsive(null, height = m5Walker.width)
                setAspectRatio(image.width, image.height)
            }
        }
        // The second and third images load only when data has at least three entries. With one or
        // two entries, only the first is shown.
        if (data.size>=3){
            m5Shape.load(data[1]) { image ->
                //处理需要限制固定宽高情况
                setResponsive(null, height = m5Shape.width)
                setAspectRatio(image.width, image.height)
            }
            m5Wand.load(data[2]) { image ->
                //处理需要限制固定宽高情况
                setResponsive(null, height = m5Wand.width)
                setAspectRatio(image.width, image.height)
            }
        }

        activity.showXDialog(
            gravity = Gravity.CENTER,
            cancelable = false
        ) {
            cancelableOutside = false
            dialogView = root
            immersionBarEnabled = false
        }
    }
}

fun roomRename(
    activity: AppCompatActivity,
    time:String,
    cancel: () -> Unit,
    success:()->Unit
) {
    DialogRoomRenameBinding.inflate(activity.layoutInflater).apply {
        m5Cancel.onClickWithId {
            cancel()
        }
        m5Success.onClickWithId {
            success.invoke()
        }

    }
}

fun roomRename2(
    activity: AppCompatActivity,
    onDismiss: () -> Unit,
    success:()->Unit
) {
    DialogRoomRename2Binding.inflate(activity.layoutInflater).apply {
        m5Cancel.onClickWithId {
            // Cancel closes the dialog through xDismiss. The success button runs its callback and
            // does not close the dialog itself.
            activity.xDismiss()
        }
        m5Success.onClickWithId {
            success.invoke()
        }
        activity.showXDialog(
            gravity = Gravity.CENTER,
            margin = Margin(20, 20, 20, 20),
            cancelable = false
        ) {
            cancelableOutside = false
            dialogView = root
            immersionBarEnabled = false
        }
    }
}

fun roomRename3(
    activity: AppCompatActivity,
    cancel: () -> Unit,
    success:()->Unit
) {
    DialogRoomRename3Binding.inflate(activity.layoutInflater).apply {
        m5Cancel.onClickWithId {
            cancel()
        }
        m5Success.onClickWithId {
            success.invoke()
        }

    }
}

fun roomRename4(
    activity: AppCompatActivity,
    onDismiss: () -> Unit,
    success:()->Unit
) {
    DialogRoomRename4Binding.inflate(activity.layoutInflater).apply {
        m5Cancel.onClickWithId {
            // Cancel closes the dialog through xDismiss. The success button runs its callback and
            // does not close the dialog itself.
            activity.xDismiss()
        }
        m5Success.onClickWithId {
            success.invoke()
        }
        activity.showXDialog(
            gravity = Gravity.CENTER,
            margin = Margin(20, 20, 20, 20),
            cancelable = false
        ) {
            cancelableOutside = false
            dialogView = root
            immersionBarEnabled = false
        }
    }
}

fun fedTip(
    activity: AppCompatActivity,
    name:String,
    id:String,
    roomId:String,
    teamName:String,
    teamLogo:String,
    cancel: () -> Unit
) {
    DialogFedTipBinding.inflate(activity.layoutInflater).apply {
        m5Cancel.onClickWithId {
            cancel()
        }
        //数据加载
        m5Title.load(teamLogo)
        m5RoomName.text=teamName
        m5Head.load("")
        m5TName.text=name
        m5QqId.text=roomId

        // Uses a wider margin of 50 on each side than the other centred dialogs.
        activity.showXDialog(
            gravity = Gravity.CENTER,
            margin = Margin(50, 50, 50, 50),
            cancelable = false
        ) {
            cancelableOutside = false
            dialogView = root
            immersionBarEnabled = false
        }
    }
}
