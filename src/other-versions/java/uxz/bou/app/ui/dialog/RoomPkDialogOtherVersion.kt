/*
 * Builds the room PK dialogs: a bottom sheet that arranges players into team slots, a match-result
 * card, and several centered notices for leaving, team details, renaming and a tip. Most notice
 * functions inflate a view binding, wire its buttons to the caller's lambdas, fill text and
 * images, and pass the root view to activity.showXDialog as a dialog that neither back nor outside
 * taps can cancel. The two team pickers keep state differently. The extension version changes
 * roomPkGroupList and chooseNum, which live outside the function. The layerDialog version keeps
 * its three picks in a local list and returns that list through onSuccess.
 */
package uxz.bou.app.ui.dialog

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.addModels
import com.google.android.material.imageview.ShapeableImageView
import com.pelsafen.extension.click
import com.pelsafen.extension.dp2px
import com.pelsafen.extension.dp2pxInt
import com.pelsafen.extension.gone
import com.pelsafen.extension.load
import com.pelsafen.extension.loadLocal
import com.pelsafen.extension.onClick
import com.pelsafen.extension.toast
import com.pelsafen.extension.visible
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import per.goweii.layer.core.anim.AnimStyle
import per.goweii.layer.core.ktx.onClickToDismiss
import per.goweii.layer.core.ktx.onInitialize
import per.goweii.layer.dialog.DialogLayer
import per.goweii.layer.dialog.ktx.animStyle
import per.goweii.layer.dialog.ktx.backgroundDimDefault
import per.goweii.layer.dialog.ktx.cancelableOnTouchOutside
import per.goweii.layer.dialog.ktx.contentView
import per.goweii.layer.dialog.ktx.gravity
import per.goweii.layer.dialog.ktx.swipeDismiss
import uxz.bou.app.R
import uxz.bou.app.adapter.listTimeAdapter
import uxz.bou.app.adapter.lxDialogAdapter
import uxz.bou.app.adapter.roomPkGroupAdapter
import uxz.bou.app.adapter.roomPkSRAdapter
import uxz.bou.app.api.PNumBean
import uxz.bou.app.api.PkBean
import uxz.bou.app.api.PkUser
import uxz.bou.app.bean.UserBean
import uxz.bou.app.databinding.DialogFedTipBinding
import uxz.bou.app.databinding.DialogPkPKBinding
import uxz.bou.app.databinding.DialogRoomExitBinding
import uxz.bou.app.databinding.DialogRoomHbyBinding
import uxz.bou.app.databinding.DialogRoomRename2Binding
import uxz.bou.app.databinding.DialogRoomRename3Binding
import uxz.bou.app.databinding.DialogRoomRename4Binding
import uxz.bou.app.databinding.DialogRoomRenameBinding
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.live.RoomActivity
import uxz.bou.app.utils.Tool


// Moved from src/pending/java/uxz/bou/app/ui/dialog/RoomPkDialog.kt: PK code of another version of the app
// (written against beans, lists, layouts and dialog helpers this version does not have; nothing calls it).

fun AppCompatActivity.showGroupDialog(mode:Int,callback: (beans:ArrayList<PkUser>) -> Unit){
    // Opens a bottom sheet that can be swiped away or closed with popClose. All of its logic runs
    // in onInitialize, which rebuilds the slot list each time the dialog is created, so earlier
    // picks do not carry over.
    return DialogLayer(this)
        .cancelableOnTouchOutside(true)
        .also {
            it.contentView(R.layout.pop_pk_group)
        }
        .backgroundDimDefault()
        .gravity(Gravity.BOTTOM)
        .animStyle(AnimStyle.BOTTOM)
        .swipeDismiss(8)
        .onClickToDismiss(R.id.popClose)
        .onInitialize {
            // Clearing first and then seeding by mode gives mode 1 two empty slots and mode 4
            // three. Any other mode starts with an empty slot list until players are written into
            // it.
            roomPkGroupList.clear()
            if (mode==1){
                for (i in 1..2) {
                    roomPkGroupList.add(PkUser())
                }
            }else if (mode==4){
                for (i in 1..3) {
                    roomPkGroupList.add(PkUser())
                }
            }
            val listPKTeams=requireViewById<RecyclerView>(R.id.listPKTeams)
            val listSR=requireViewById<RecyclerView>(R.id.listSR)
            val selectSR= arrayListOf<PkUser>()
            val chooseSR= arrayListOf<UserBean>()
            // Copies each roomSRList entry into a UserBean, because the candidate adapter and the
            // delete handler both work on UserBean rather than on the list's own type.
            roomSRList.forEach { user->
                val userBean=UserBean(user.id.toString(),user.header,user.nickname,user.signContent,user.roomId)
                chooseSR.add(userBean)
            }
            // The group adapter gets roomPkGroupList itself, not a copy. Writes to a slot index
            // followed by notifyItemChanged are what update the row on screen.
            val groupAdapter=listPKTeams.roomPkGroupAdapter(roomPkGroupList,this,chooseSR)
            groupAdapter.models=roomPkGroupList
            // Removing a player resets the slot to a fresh PkUser and puts the player back into
            // the candidate list. The id check stops chooseSR from holding the same user twice
            // when a player is removed more than once.
            groupAdapter.onClick(R.id.delete){
                val model=getModel<PkUser>()
                roomPkGroupList[modelPosition]=PkUser()
                val bean=UserBean(model.userId.toString(),model.header.toString(), model.name.toString(),"啦啦啦啦","")
                listSR.addModels(listOf(bean))
                if (chooseSR.none { chose -> chose.id==bean.id }){
                    chooseSR.add(bean)
                }
                groupAdapter.notifyItemChanged(modelPosition)
            }
            groupAdapter.onClick(R.id.header){
                // A slot whose userId is above -1 already holds a player, so tapping its header
                // does nothing. Only slots at -1 or below open the picker.
                if (getModel<PkUser>().userId>-1){
                    return@onClick
                }
                // Binds a fresh candidate adapter to listSR on every header tap. The onChecked
                // handler below therefore replaces any earlier one instead of stacking with it.
                val selectTemppp=listSR.roomPkSRAdapter(this@onInitialize,this@onInitialize)
                selectTemppp.models=chooseSR
                selectTemppp.onChecked { checked, allChecked, checkedIds ->
                    selectSR.clear()
                    roomPkGroupList.forEachIndexed { index, bean ->
                        if (bean.id==-1){
                            selectSR.add(PkUser())
                        }
                    }
                    // A checked candidate fills the first empty slot; candidates beyond the free
                    // slots are skipped.
                    chooseSR.forEachIndexed { index, bean ->
                        val slot=roomPkGroupList.indexOfFirst { it.id==-1 }
                        if (bean.checked && slot>=0){
                            roomPkGroupList[slot]=PkUser(bean.id,bean.nickName,bean.header,bean.strRoomId)
                            groupAdapter.notifyItemChanged(slot)
                            listSR.removeModelById(bean)
                        }
                    }
                }
            }


            // Tapping the ll area hides the candidate list. The group button then stops acting
            // until the list is shown again.
            requireViewById<View>(R.id.ll).onClick {
                listSR.gone()
            }
            requireViewById<TextView>(R.id.group).onClick {
                if (!listSR.isVisible){
                    return@onClick
                }
                // Unlike the header path, this handler writes a checked candidate at its own
                // position in chooseSR. The candidate at index 2 goes to slot 2 whether or not
                // that slot is empty.
                val selectTemppp=listSR.roomPkSRAdapter(this,this)
                selectTemppp.models=chooseSR
                selectTemppp.onChecked { checked, allChecked, checkedIds ->
                    selectSR.clear()
                    roomPkGroupList.forEachIndexed { index, bean ->
                        if (bean.id==-1){
                            selectSR.add(PkUser())
                        }
                    }
                    chooseSR.forEachIndexed { index, bean ->
                        if (bean.checked){
                            roomPkGroupList[index]=PkUser(bean.id,bean.nickName,bean.header,bean.strRoomId)
                            groupAdapter.notifyItemChanged(index)
                            listSR.removeModelById(bean)
                        }
                    }
                }
                // Only three-slot groups set chooseNum, to twice the number of distinct slots
                // whose senderId is non-empty. Example: two filled senders give 4. With none
                // filled, chooseNum keeps its earlier value.
                if (roomPkGroupList.size==3){
                    val haveSizeList= arrayListOf<PkUser>()
                    roomPkGroupList.forEachIndexed { index, bean ->
                        if (bean.senderId.isNotEmpty()) {
                            haveSizeList.add(bean)
                        }
                    }
                    if (haveSizeList.distinct().size==3){
                        chooseNum=6
                    }
                    if (haveSizeList.distinct().size==2){
                        chooseNum=4
                    }
                    if (haveSizeList.distinct().size==1){
                        chooseNum=2
                    }
                }
                // Modes 3 and 4 keep the sheet open and show the tips text and the candidate list.
                // Every other mode returns the live roomPkGroupList to callback and closes the
                // sheet.
                when(mode){
                    3,4->{
                        requireViewById<TextView>(R.id.tips).text="暂时制入展示。只允许同家族人员展示，可禁止展示"
                        listSR.visible()
                    }
                    else->{
                        callback(roomPkGroupList)
                        dismiss()
                        return@onClick
                    }
                }
            }

            // Modes 2 and 4 show roomSRList directly and empty chooseSR. After that, only players
            // removed from slots become pickable candidates again.
            if (mode==2||mode==4){
                listSR.roomPkSRAdapter(this,this).apply {
                    chooseSR.clear()
                    models=roomSRList
                }
            }else{
                requireViewById<TextView>(R.id.tips).text="暂时制入展示。只允许同家族人员展示，可禁止展示"
            }
        }
        .show()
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
    // When the owner is below STARTED, the function returns without inflating or showing anything,
    // so the caller gets no dialog and none of the lambdas run.
    if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
        DialogPkPKBinding.inflate(activity.layoutInflater).apply {
            m5Cancel.onClickWithId {
                cancel()
            }
            // The send lambda receives a PKSend that holds only groupId and an empty players list,
            // whatever players were passed in.
            m5Send.onClickWithId {
                send(
                    PKSend(
                        groupId = groupId,
                        players = arrayListOf()
                    )
                )
            }
            // timeTask gets the time view to drive itself. The Long it returns is not used here.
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
            // peopleList is read at indices 0 to 4 with no size check, so it must hold at least
            // five players, or this block throws.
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
            // The rules text is the fixed prefix followed by whatever teuHtml returns for article.
            m5Rules.text = "规则:${teuHtml(article)}"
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

/**
 * Shows the exit notice with the caller's time string. The dialog has a 20 margin on each side and
 * cannot be cancelled by back or by an outside tap.
 */
fun roomExit(
    activity: AppCompatActivity,
    time:String,
    cancel: () -> Unit
) {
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

/**
 * peopleList[0] is read whatever the value of people, so the list must be non-empty even when
 * people is 0. memberSet is accepted as a parameter.
 */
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
        m5Name2.apply {
            text=peopleList[0].name
            visible()
        }
        // m5Zw2 is the only control that reaches the caller's teamSet.
        m5Zw2.onClickWithId {
            teamSet.invoke()
        }

        //处理游戏装备显示
        if (data.isNotEmpty()){
            // Loads up to three equipment images from data. The first needs a non-empty list,
            // while the second and third need at least three entries, so a two-item list shows
            // only the first.
            m5Walker.load(data[0]) { image ->
                //处理需要限制固定宽高情况
                setResponsive(null, height = m5Walker.width)
                // Inside the load callback, the height is set to the view's current width and the
                // aspect ratio is taken from the loaded image's pixel size.
                setAspectRatio(image.width, image.height)
            }
        }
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

/**
 * Inflates the rename binding and routes its two buttons to cancel and success.
 */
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
            // Cancel closes the dialog through activity.xDismiss instead of a caller callback.
            // Only success is handed back to the caller.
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
    // Same wiring as roomRename, but on the third rename layout.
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
    // Cancel closes the dialog through activity.xDismiss, and success is handed back to the
    // caller, the same as in roomRename2.
    DialogRoomRename4Binding.inflate(activity.layoutInflater).apply {
        m5Cancel.onClickWithId {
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
    // Shows the team logo and name, the player's name and the room id in a centered dialog. It
    // uses a 50 margin on each side, wider than the other notices.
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

/**
 * 选择PK组队好友
 */
fun showGroupDialog(activity: AppCompatActivity,
                    source : ArrayList<PkUser>,
                    minCount : Int,
                    title : String = "添加组队好友",
                    onSuccess: (ArrayList<PkUser>) -> Unit = {}) = layerDialog {
    contentView = R.layout.dialog_pk_group
    gravity = Gravity.BOTTOM
    gravityOffset = 0.dp2pxInt().toLong()
    margin = 0
    layoutParams = WindowManager.LayoutParams(
        WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.MATCH_PARENT
    )
    dialogAnimStyle = R.style.StyleDialogAnimBT
    onViewCreated { layer, view ->

        val seat0 = view.findViewById<TextView>(R.id.hostName)
        val headImage0 = view.findViewById<ShapeableImageView>(R.id.hostImage)
        val emptyHint0 = view.findViewById<AppCompatImageView>(R.id.emptyHint)

        val seat1 = view.findViewById<TextView>(R.id.seat1)
        val headImage1 = view.findViewById<ShapeableImageView>(R.id.headImage1)
        val emptyHint1 = view.findViewById<AppCompatImageView>(R.id.emptyHint1)

        val seat2 = view.findViewById<TextView>(R.id.seat2)
        val headImage2 = view.findViewById<ShapeableImageView>(R.id.headImage2)
        val emptyHint2 = view.findViewById<AppCompatImageView>(R.id.emptyHint2)

        val seat3 = view.findViewById<TextView>(R.id.seat3)
        val headImage3 = view.findViewById<ShapeableImageView>(R.id.headImage3)
        val emptyHint3 = view.findViewById<AppCompatImageView>(R.id.emptyHint3)


        // The host seat's clear control is hidden, so only seats 1 to 3 can be emptied.
        emptyHint0.gone()

        // Holds the three team picks. Seat 1 maps to index 0, seat 2 to 1 and seat 3 to 2, and the
        // host from source[0] is also written to index 0.
        val peopleList = ArrayList<PkUser>().apply {
            add(PkUser())
            add(PkUser())
            add(PkUser())
        }

        // Draws the avatar with 3dp rounded corners, switches the label to the level_1_color and
        // replaces the label text with the filtered name.
        fun setUserInfo(info: UserInfo,headImage: ImageView, nameText: TextView){
            headImage.showHead(info, RadiusTransformation(3.dp2px().toInt()))
            nameText.setTextColor(ContextCompat.getColor(activity, R.color.level_1_color))
            nameText.text = Tool.filterName(info.name)
        }

        fun setButtonState(seat: TextView, headImage: ShapeableImageView, emptyHint: AppCompatImageView){
            // The label's current text picks the action. Once setUserInfo has put a name there,
            // neither branch matches, so a tap only hides the clear control.
            seat.click{
                emptyHint.gone()
                when (seat.text) {
                    "添加" -> {
                        // The picker receives both source and the current picks. Its result pair
                        // carries the chosen user and the index to write, and a null user leaves
                        // peopleList unchanged.
                        DialogGroupUser.getInstance()
                            .setList(source, peopleList)
                            .setListener(onSuccess = {
                                val data = it.first
                                val index = it.second
                                if (data != null) {
                                    peopleList[index] = data
                                    setUserInfo(Tool.getPkUserContent(data),headImage,seat)
                                }
                            }).show()
                    }
                    "查看" -> {
                        var user : PkUser? = null
                        // "查看" finds the user by the seat view's id. Any other id passes null to
                        // showUserInfoDialog.
                        when(seat.id){
                            R.id.seat1->{
                                user = peopleList[0]
                            }
                            R.id.seat2->{
                                user = peopleList[1]
                            }
                            R.id.seat3->{
                                user = peopleList[2]
                            }
                        }
                        activity.showUserInfoDialog(user)

                    }
                }
            }
        }
        seat0.text = "查看"
        // With a non-empty source, the host seat shows source[0] and the "查看" label is replaced by
        // the host's name. With an empty source, the label stays "查看".
        if (source.isNotEmpty()){
            val data = source[0]
            peopleList[0] = data
            setUserInfo(Tool.getPkUserContent(data),headImage0,seat0)
        }

        headImage1.loadLocal(R.mipmap.bg_seat0)
        headImage2.loadLocal(R.mipmap.bg_seat0)
        headImage3.loadLocal(R.mipmap.bg_seat0)
        setButtonState(seat1,headImage1,emptyHint1)
        setButtonState(seat2,headImage2,emptyHint2)
        setButtonState(seat3,headImage3,emptyHint3)



        // Clears a seat by writing the empty user from Tool.setPkUserDataEmpty into its index. It
        // then resets the avatar to bg_seat0 and the label to "添加", which puts the seat back on
        // the add branch.
        fun showGroupDialog(seat : Int, emptyHint: AppCompatImageView, headImage: ShapeableImageView, nameText: TextView){
            emptyHint.gone()
            // Any seat number other than 1 or 3 clears index 1.
            when(seat){
                1->{
                    peopleList[0] = Tool.setPkUserDataEmpty()
                }
                3->{
                    peopleList[2] = Tool.setPkUserDataEmpty()
                }
                else->{
                    peopleList[1] = Tool.setPkUserDataEmpty()
                }
            }
            headImage.loadLocal(R.mipmap.bg_seat0)
            nameText.text = "添加"
        }

        emptyHint1.click{
            showGroupDialog(1,emptyHint1,headImage1,seat1)
        }
        emptyHint2.click{
            showGroupDialog(2,emptyHint2,headImage2,seat2)
        }
        emptyHint3.click{
            showGroupDialog(3,emptyHint3,headImage3,seat3)
        }


        view.findViewById<TextView>(R.id.updateGroup).click {
            if (peopleList.isEmpty()) {
                activity.toast("请选择组队好友")
                return@click
            }
            // Entries whose userId is not -1 count as chosen. Example: userIds [5, -1, 9] count 2,
            // so a minCount of 2 passes and a minCount of 3 shows the toast.
            var count = 0
            peopleList.forEach {
                if (it.userId != -1){
                    count++
                }
            }
            if (count < minCount){
                activity.toast("请选择组队好友")
            }else{
                // onSuccess receives the live peopleList, not a copy, and only then is the dialog
                // dismissed.
                onSuccess.invoke(peopleList)
                layer.dismiss()
            }
        }
    }
}
