/*
 * Builds the room PK dialogs: a bottom sheet where the user picks the PK kind, a duration and a
 * mode, and a team sheet where friends are seated before a team PK starts. showGiftPkDialog keeps
 * the chosen kind in pkType and the mode in mode. For the team kind it opens showGroupDialog, and
 * initGroupDialog then shows one of five seat layouts for that mode and wires that layout's
 * handlers. All those handlers share one peopleList, where a PkUser with userId -1 marks an empty
 * seat, plus a picked friend and slot index used for swaps. Start hands the filled seats back,
 * where they become PkBean entries for the outer callback.
 */
package uxz.bou.app.ui.dialog

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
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
import uxz.bou.app.api.PNumBean
import uxz.bou.app.api.PkBean
import uxz.bou.app.api.PkUser
import uxz.bou.app.bean.UserBean
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.live.RoomActivity
import uxz.bou.app.utils.Tool

/**
 * Returns the configured DialogLayer without calling show(), so the caller decides when it
 * appears. data1 holds the selectable durations as strings and must have at least one entry,
 * because data1[0] becomes the first label. On the team path this function calls callback itself
 * with pkType 1, the minutes, isRandom fixed at 1, the head count, the 1-based mode and the team
 * as PkBean entries. The other two paths pass callback on to runStartPk or runRandomPk.
 */
fun RoomActivity.showGiftPkDialog(roomId: String, data1: List<String>, callback: (pkType:Int,time:Int,isRandom:Int,num:Int,pkLx:Int,beans:ArrayList<PkBean>) -> Unit):DialogLayer{
    return DialogLayer(this)
        .contentView(R.layout.pop_gift_pk)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .onClickToDismiss(R.id.popClose)
        .addInputMethodCompat(true)
        .onInitialize {
            val sure: TextView =requireViewById(R.id.sure)
            val pk1:TextView=requireViewById(R.id.pk1)
            val pk2:TextView=requireViewById(R.id.pk2)
            val pk3:TextView=requireViewById(R.id.pk3)
            val chooseTime:TextView=requireViewById(R.id.chooseTime)
            val chooseNum:TextView=requireViewById(R.id.chooseNum)
            val listTime:RecyclerView=requireViewById(R.id.listTime)
            val listLx:RecyclerView=requireViewById(R.id.listLx)
            val black:ImageView=requireViewById(R.id.black)
            val ll2:ConstraintLayout=requireViewById(R.id.ll2)
            val ll3:LinearLayout=requireViewById(R.id.ll3)
            val chooseLx:TextView=requireViewById(R.id.chooseLx)

            // The first tab starts selected and pkType starts at -1 to match it. So tapping the
            // confirm button without touching a tab takes the -1 branch with mode 1.
            pk1.isSelected=true

            // Mode options in display order. A pick stores its 0-based position plus one as mode,
            // so 2人单挑 gives 1 and 3v3 gives 11. That number chooses the seat layout and the
            // minimum team size in initGroupDialog. For example, 1v3 sits at position 5, which
            // gives mode 6, the mode2 layout and at least 3 members. The second field of each
            // entry is the head count that is copied into chooseNum and later parsed as num.
            val list:ArrayList<PNumBean> = arrayListOf(
                PNumBean("2人单挑","2人"),PNumBean("3人单挑","3人"),PNumBean("4人单挑","4人"),PNumBean("6人单挑","6人"),
                PNumBean("1v2","3人"),PNumBean("1v3","4人"),PNumBean("1v5","6人"),PNumBean("2v2","4人"),PNumBean("2v2v2","6人"),PNumBean("2v4","6人"),PNumBean("3v3","6人")
            )
            // Single-option list swapped in by the third tab. With only one entry, a pick there
            // always sets mode back to 1.
            val duelList:ArrayList<PNumBean> = arrayListOf(
                PNumBean("2人单挑","2人")
            )

            black.onClick{
                this@showGiftPkDialog.showBlackDialog(UserManager.get()?.id.toString())
            }

            // mode is 1-based and starts at the first option. pkType mirrors the selected tab: -1
            // for pk1, 1 for pk2 and 2 for pk3. The confirm handler branches on it.
            var mode=1
            var pkType=-1
            val modeAdapter=listLx.lxDialogAdapter()
            // Picking a mode copies its label and head count into the two text fields, closes the
            // list and records position plus one. The confirm step reads the head count back from
            // chooseNum's text rather than from mode. Both must therefore be set together, as they
            // are here and in the tab handlers.
            modeAdapter.onClick(R.id.tv_title){
                val data=getModel<PNumBean>()
                chooseLx.text=data.mode
                chooseNum.text=data.num
                listLx.gone()
                mode=modelPosition+1
            }
            modeAdapter.models=list
            // Duration labels carry the 分钟 suffix. The team path strips it again and calls
            // toInt(), so each data1 entry has to be an integer string, or the parse throws
            // NumberFormatException when the team is confirmed.
            chooseTime.text="${data1[0]}分钟"
            val timeAdapter=listTime.listTimeAdapter()
            timeAdapter.models=data1
            // A duration pick changes only the label text. No separate variable holds the minutes,
            // so chooseTime's text is the single source read at confirm time.
            timeAdapter.onClick(R.id.tv_title){
                chooseTime.text="${getModel<String>()}分钟"
                listTime.gone()
            }

            // The two dropdowns exclude each other: opening one hides the other, and a pick from
            // either list closes that list.
            chooseLx.onClick {
                listLx.isVisible=!listLx.isVisible
                listTime.gone()
            }

            // Tapping the tab that is already selected does nothing, so the fields below are reset
            // only on a real switch. This tab pins the duration label to 10分钟 and disables the
            // field, hides ll2, shows ll3 and relabels the confirm button 开始匹配.
            pk1.onClick {
                if(pk1.isSelected){
                    return@onClick
                }
                pkType=-1
                pk1.isSelected=true
                pk2.isSelected=false
                pk3.isSelected=false
                chooseTime.isEnabled=false
                chooseTime.text="10分钟"
                ll2.gone()
                ll3.visible()
                sure.text="开始匹配"
            }

            // Switching to the team tab restores the full mode list and resets mode, its label and
            // the head count to the first option, so no choice made on the duel tab carries over.
            // The duration becomes selectable again and restarts at data1[0].
            pk2.onClick {
                if(pk2.isSelected){
                    return@onClick
                }
                pkType=1
                ll2.visible()
                ll3.gone()
                pk1.isSelected=false
                pk2.isSelected=true
                pk3.isSelected=false
                chooseTime.isEnabled=true
                chooseTime.text="${data1[0]}分钟"
                sure.text="发起组队"
                modeAdapter.models=list
                chooseLx.text="2人单挑"
                chooseNum.text="2人"
                listLx.gone()
                mode=1
            }

            // The duel tab narrows the mode list to duelList and pins the duration to 10分钟 with
            // the field disabled. From here the confirm button reports mode 1 and a 2-person count
            // unless another tab is chosen first.
            pk3.onClick {
                if(pk3.isSelected){
                    return@onClick
                }
                pkType=2
                ll2.visible()
                ll3.gone()
                pk1.isSelected=false
                pk2.isSelected=false
                pk3.isSelected=true
                chooseTime.isEnabled=false
                chooseTime.text="10分钟"
                sure.text="发起匹配"
                modeAdapter.models=duelList
                chooseLx.text="2人单挑"
                chooseNum.text="2人"
                listLx.gone()
                mode=1
            }

            chooseTime.onClick {
                listTime.isVisible=!listTime.isVisible
                listLx.gone()
            }

            // Both dropdowns are closed first, so neither stays open when this layer is dismissed
            // or the team dialog opens on top of it.
            sure.onClick(2000L) {
                listLx.gone()
                listTime.gone()
                // Any pkState value above -1 counts as a running PK. The user gets a toast saying
                // a new PK cannot start while one is running, this layer closes, and callback is
                // not called.
                if (pkState.value.toInt()>-1){
                    toast("您已在PK中，无法发起新的PK")
                    this.dismiss()
                    return@onClick
                }

                // pkType picks the path. The values -1 and 2 launch a coroutine on the activity's
                // lifecycleScope and pass the layer and mode along. The value 1 opens the team
                // dialog first and calls callback only after a team is confirmed.
                when(pkType){
                    -1->{
                     lifecycleScope.launch {
                         // mode is copied into a fresh Ref.IntRef when the coroutine is built, so
                         // later taps in this dialog cannot change the value runStartPk receives.
                         // The confirm button and this layer are passed along too.
                         runStartPk(this,roomId,callback,Ref.IntRef().apply { element = mode },this@onInitialize,sure)
                     }
                    }
                    1->{
                     // The team dialog opens on top of this one, and this one stays open
                     // meanwhile. Its callback fires only after onStartGroupClick has accepted the
                     // team. Minutes and head count are then parsed from the current label texts:
                     // 15分钟 gives 15 and 4人 gives 4.
                     showGroupDialog(mode){beans->
                         val time=chooseTime.text.toString().replace("分钟","").toInt()
                         val num=chooseNum.text.toString().replace("人","").toInt()
                         // Each confirmed PkUser is copied field by field into a PkBean, so
                         // beanList keeps the team's size and seat order.
                         val beanList= arrayListOf<PkBean>()
                         beans.forEach {bean->
                             beanList.add(PkBean(bean.userId,bean.strRoomId,bean.name,bean.header))
                         }
                         // isRandom is fixed at 1 on this path. This layer is dismissed only after
                         // callback returns, so both layers are still showing while callback runs.
                         callback(pkType,time,1,num,mode,beanList)
                         this@onInitialize.dismiss()
                     }
                    }
                    else->{
                     lifecycleScope.launch {
                         // Same hand-off as the -1 path, but through runRandomPk and with a
                         // different argument order: mode comes before callback, and the confirm
                         // button is not passed.
                         runRandomPk(this,roomId,Ref.IntRef().apply { element = mode },callback,this@onInitialize)
                     }
                    }
                }
            }
        }

}

/**
 * Shows the team dialog right away and returns nothing. The team is handed back only through the
 * callback.
 */
fun AppCompatActivity.showGroupDialog(mode:Int,callback: (beans:ArrayList<PkUser>) -> Unit){
    // Builds, configures and shows the layer in one chain. The team list lives only inside the
    // closures that initGroupDialog creates, so each call starts with an empty team.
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
            // this inside onInitialize is the new DialogLayer. It is passed on so that
            // onStartGroupClick can dismiss it after handing back the team.
            initGroupDialog(mode, this@showGroupDialog, callback, this)
        }
        .show()
}

// Sets up the group dialog: looks up the seat views, shows the layout for the
// chosen mode, loads the own avatar and wires the seat, delete and start handlers.
private fun initGroupDialog(
    i: Int,
    activity: AppCompatActivity,
    callback: (ArrayList<PkUser>) -> Unit,
    layer: DialogLayer
) {
    // pop_pk_group holds five seat layouts. Every one of their views is looked up here, even
    // though only one layout is shown, so the content must contain each of these ids in every
    // mode.
    val mList = layer.requireViewById<ConstraintLayout>(R.id.mode1)
    val mList2 = layer.requireViewById<ConstraintLayout>(R.id.mode2)
    val mList3 = layer.requireViewById<ConstraintLayout>(R.id.mode3)
    val mList4 = layer.requireViewById<ConstraintLayout>(R.id.mode4)
    val mList5 = layer.requireViewById<ConstraintLayout>(R.id.mode5)
    val m1Head1 = layer.requireViewById<ShapeableImageView>(R.id.m1_head1)
    val m1Head2 = layer.requireViewById<ShapeableImageView>(R.id.m1_head2)
    val m1Head3 = layer.requireViewById<ShapeableImageView>(R.id.m1_head3)
    val m1Head4 = layer.requireViewById<ShapeableImageView>(R.id.m1_head4)
    val m1Head5 = layer.requireViewById<ShapeableImageView>(R.id.m1_head5)
    val m1Head6 = layer.requireViewById<ShapeableImageView>(R.id.m1_head6)
    val m1Name2 = layer.requireViewById<TextView>(R.id.m1_name2)
    val m1Name3 = layer.requireViewById<TextView>(R.id.m1_name3)
    val m1Name4 = layer.requireViewById<TextView>(R.id.m1_name4)
    val m1Name5 = layer.requireViewById<TextView>(R.id.m1_name5)
    val m1Name6 = layer.requireViewById<TextView>(R.id.m1_name6)
    val m1De2 = layer.requireViewById<AppCompatImageView>(R.id.m1_de2)
    val m1De3 = layer.requireViewById<AppCompatImageView>(R.id.m1_de3)
    val m1De4 = layer.requireViewById<AppCompatImageView>(R.id.m1_de4)
    val m1De5 = layer.requireViewById<AppCompatImageView>(R.id.m1_de5)
    val m1De6 = layer.requireViewById<AppCompatImageView>(R.id.m1_de6)
    val m2Head1 = layer.requireViewById<ShapeableImageView>(R.id.m2_head1)
    val m2Head2 = layer.requireViewById<ShapeableImageView>(R.id.m2_head2)
    val m2Head3 = layer.requireViewById<ShapeableImageView>(R.id.m2_head3)
    val m2Head4 = layer.requireViewById<ShapeableImageView>(R.id.m2_head4)
    val m2Head5 = layer.requireViewById<ShapeableImageView>(R.id.m2_head5)
    val m2Head6 = layer.requireViewById<ShapeableImageView>(R.id.m2_head6)
    val m2Name2 = layer.requireViewById<TextView>(R.id.m2_name2)
    val m2Name3 = layer.requireViewById<TextView>(R.id.m2_name3)
    val m2Name4 = layer.requireViewById<TextView>(R.id.m2_name4)
    val m2Name5 = layer.requireViewById<TextView>(R.id.m2_name5)
    val m2Name6 = layer.requireViewById<TextView>(R.id.m2_name6)
    val m2De2 = layer.requireViewById<AppCompatImageView>(R.id.m2_de2)
    val m2De3 = layer.requireViewById<AppCompatImageView>(R.id.m2_de3)
    val m2De4 = layer.requireViewById<AppCompatImageView>(R.id.m2_de4)
    val m2De5 = layer.requireViewById<AppCompatImageView>(R.id.m2_de5)
    val m2De6 = layer.requireViewById<AppCompatImageView>(R.id.m2_de6)
    val vs32 = layer.requireViewById<AppCompatImageView>(R.id.vs32)
    // imm3 is an extra block that only mode 9 shows, together with vs32. Modes 8 and 9 share the
    // mode3 layout, and this block is what sets the two apart on screen.
    val mList6 = layer.requireViewById<ConstraintLayout>(R.id.imm3)
    val m3Head1 = layer.requireViewById<ShapeableImageView>(R.id.m3_head1)
    val m3Head2 = layer.requireViewById<ShapeableImageView>(R.id.m3_head2)
    val m3Head3 = layer.requireViewById<ShapeableImageView>(R.id.m3_head3)
    val m3Head4 = layer.requireViewById<ShapeableImageView>(R.id.m3_head4)
    val m3Head5 = layer.requireViewById<ShapeableImageView>(R.id.m3_head5)
    val m3Head6 = layer.requireViewById<ShapeableImageView>(R.id.m3_head6)
    val m3Name2 = layer.requireViewById<TextView>(R.id.m3_name2)
    val m3Name3 = layer.requireViewById<TextView>(R.id.m3_name3)
    val m3Name4 = layer.requireViewById<TextView>(R.id.m3_name4)
    val m3Name5 = layer.requireViewById<TextView>(R.id.m3_name5)
    val m3Name6 = layer.requireViewById<TextView>(R.id.m3_name6)
    val m3De2 = layer.requireViewById<AppCompatImageView>(R.id.m3_de2)
    val m3De3 = layer.requireViewById<AppCompatImageView>(R.id.m3_de3)
    val m3De4 = layer.requireViewById<AppCompatImageView>(R.id.m3_de4)
    val m3De5 = layer.requireViewById<AppCompatImageView>(R.id.m3_de5)
    val m3De6 = layer.requireViewById<AppCompatImageView>(R.id.m3_de6)
    val m4Head1 = layer.requireViewById<ShapeableImageView>(R.id.m4_head1)
    val m4Head2 = layer.requireViewById<ShapeableImageView>(R.id.m4_head2)
    val m4Head3 = layer.requireViewById<ShapeableImageView>(R.id.m4_head3)
    val m4Head4 = layer.requireViewById<ShapeableImageView>(R.id.m4_head4)
    val m4Head5 = layer.requireViewById<ShapeableImageView>(R.id.m4_head5)
    val m4Head6 = layer.requireViewById<ShapeableImageView>(R.id.m4_head6)
    val m4Name2 = layer.requireViewById<TextView>(R.id.m4_name2)
    val m4Name3 = layer.requireViewById<TextView>(R.id.m4_name3)
    val m4Name4 = layer.requireViewById<TextView>(R.id.m4_name4)
    val m4Name5 = layer.requireViewById<TextView>(R.id.m4_name5)
    val m4Name6 = layer.requireViewById<TextView>(R.id.m4_name6)
    val m4De2 = layer.requireViewById<AppCompatImageView>(R.id.m4_de2)
    val m4De3 = layer.requireViewById<AppCompatImageView>(R.id.m4_de3)
    val m4De4 = layer.requireViewById<AppCompatImageView>(R.id.m4_de4)
    val m4De5 = layer.requireViewById<AppCompatImageView>(R.id.m4_de5)
    val m4De6 = layer.requireViewById<AppCompatImageView>(R.id.m4_de6)
    val m5Head1 = layer.requireViewById<ShapeableImageView>(R.id.m5_head1)
    val m5Head2 = layer.requireViewById<ShapeableImageView>(R.id.m5_head2)
    val m5Head3 = layer.requireViewById<ShapeableImageView>(R.id.m5_head3)
    val m5Head4 = layer.requireViewById<ShapeableImageView>(R.id.m5_head4)
    val m5Head5 = layer.requireViewById<ShapeableImageView>(R.id.m5_head5)
    val m5Head6 = layer.requireViewById<ShapeableImageView>(R.id.m5_head6)
    val m5Name2 = layer.requireViewById<TextView>(R.id.m5_name2)
    val m5Name3 = layer.requireViewById<TextView>(R.id.m5_name3)
    val m5Name4 = layer.requireViewById<TextView>(R.id.m5_name4)
    val m5Name5 = layer.requireViewById<TextView>(R.id.m5_name5)
    val m5Name6 = layer.requireViewById<TextView>(R.id.m5_name6)
    val m5De2 = layer.requireViewById<AppCompatImageView>(R.id.m5_de2)
    val m5De3 = layer.requireViewById<AppCompatImageView>(R.id.m5_de3)
    val m5De4 = layer.requireViewById<AppCompatImageView>(R.id.m5_de4)
    val m5De5 = layer.requireViewById<AppCompatImageView>(R.id.m5_de5)
    val m5De6 = layer.requireViewById<AppCompatImageView>(R.id.m5_de6)
    val startGroup = layer.requireViewById<ImageView>(R.id.startGroup)
    // For modes 1 to 11 exactly one layout is visible: 1–4 use mode1, 5–7 use mode2, 8–9 use
    // mode3, 10 uses mode4 and 11 uses mode5. Any other i hides all five.
    mList.setVisibility(if (i == 1 || i == 2 || i == 3 || i == 4) View.VISIBLE else View.GONE)
    mList2.setVisibility(if (i == 5 || i == 6 || i == 7) View.VISIBLE else View.GONE)
    mList3.setVisibility(if (i == 8 || i == 9) View.VISIBLE else View.GONE)
    mList4.setVisibility(if (i == 10) View.VISIBLE else View.GONE)
    mList5.setVisibility(if (i == 11) View.VISIBLE else View.GONE)
    // A signed-in user is required; the !! throws NullPointerException if UserManager.get()
    // returns null. That user's avatar goes on head1 of the visible layout. head1 gets no tap
    // handler in this function, so that seat cannot be changed here.
    val user: UserBean = UserManager.get()!!
    // peopleList starts empty and is shared by every handler below. The first seat tap on an empty
    // or all-empty list picks the whole team at once. After that, slots are filled, emptied and
    // swapped by index but never removed, so each seat keeps its index.
    val peopleList = arrayListOf<PkUser>()
    // checkUser holds a friend picked for a swap, and isOpen2 holds that friend's slot index. They
    // are passed as checkUser and checkIndex to the handlers for modes 8 to 11. A null checkUser
    // means no swap is pending.
    val checkUser = Ref.ObjectRef<PkUser?>()
    val isOpen2 = Ref.IntRef()
    // Besides loading the avatar, each branch shows the extra seats its mode needs on top of the
    // layout's defaults. Mode 2 shows seats 2 and 3 and hides seat 4. Mode 4 adds seats 5 and 6 to
    // those.
    when (i) {
        1 -> {
            m1Head1.load(user.avatar_format)
        }

        2 -> {
            m1Head1.load(user.avatar_format)
            m1Head2.visible()
            m1Name2.visible()
            m1Head3.visible()
            m1Name3.visible()
            m1Head4.gone()
            m1Name4.gone()
        }

        3 -> {
            m1Head1.load(user.avatar_format)
            m1Head2.visible()
            m1Name2.visible()
            m1Head3.visible()
            m1Name3.visible()
        }

        // Mode 4 seats five friends around the own avatar, which matches its minimum of 5 members
        // at start.
        4 -> {
            m1Head1.load(user.avatar_format)
            m1Head2.visible()
            m1Name2.visible()
            m1Head3.visible()
            m1Name3.visible()
            m1Head5.visible()
            m1Name5.visible()
            m1Head6.visible()
            m1Name6.visible()
        }

        // Mode 5 shows only the layout's default seats. Modes 6 and 7 add seat 4, and mode 7 also
        // adds seats 5 and 6.
        5 -> m2Head1.load(user.avatar_format)
        6 -> {
            m2Head1.load(user.avatar_format)
            m2Head4.visible()
            m2Name4.visible()
        }

        7 -> {
            m2Head1.load(user.avatar_format)
            m2Head4.visible()
            m2Name4.visible()
            m2Head5.visible()
            m2Name5.visible()
            m2Head6.visible()
            m2Name6.visible()
        }

        8 -> {
            m3Head1.load(user.avatar_format)
        }

        // Mode 9 reveals vs32 and imm3 so that five seats show. Mode 8 keeps the three-seat form
        // of the same layout.
        9 -> {
            vs32.visible()
            mList6.visible()
            m3Head1.load(user.avatar_format)
        }

        10 -> {
            m4Head1.load(user.avatar_format)
        }

        11 -> {
            m5Head1.load(user.avatar_format)
        }
    }
    // Each layout's five heads share one handler, which learns the tapped seat from the view
    // passed last. Only the visible layout's heads can be tapped, so in practice one of these five
    // handlers serves a given dialog.
    val toArray = arrayOf<View>(m1Head2, m1Head3, m1Head4, m1Head5, m1Head6)
    toArray.onClick {
        // onGroupHeadClick takes the mode-1 views in its own parameter order, not seat order;
        // check the names when adding a seat.
        onGroupHeadClick(
            peopleList, activity, i,
            m1De4, m1Head4, m1Name4, m1De2, m1De3, m1Head2, m1Name2, m1Head3, m1Name3,
            m1De5, m1De6, m1Head5, m1Name5, m1Head6, m1Name6, it
        )
    }
    val toArray2 = arrayOf<View>(m2Head2, m2Head3, m2Head4, m2Head5, m2Head6)
    toArray2.onClick {
        // Modes 5 to 7 fill and empty seats but never swap them, so checkUser and isOpen2 are not
        // passed here.
        pickGroupSlot(
            peopleList, activity, i,
            m2Head2, m2Name2, m2Head3, m2Name3, m2De2, m2De3, m2De4, m2Head4, m2Name4,
            m2De5, m2De6, m2Head5, m2Name5, m2Head6, m2Name6, it
        )
    }
    // The layouts of modes 8 and 9 (mode3), mode 10 (mode4) and mode 11 (mode5) also allow seat
    // swaps, so their handlers get checkUser and isOpen2.
    arrayOf<View>(
        m3Head2,
        m3Head3,
        m3Head4,
        m3Head5,
        m3Head6
    ).onClick {
        activity.handleGroupSeatTap(
            peopleList, i, checkUser, isOpen2,
            m3Head2, m3Name2, m3Head3, m3Name3, m3Head4, m3Name4, m3Head5, m3Name5, m3Head6, m3Name6,
            m3De2, m3De3, m3De4, m3De5, m3De6, it
        )
    }
    arrayOf<View>(
        m4Head2,
        m4Head3,
        m4Head4,
        m4Head5,
        m4Head6
    ).onClick {
        onSeatClick(
            peopleList, activity, i, checkUser, isOpen2,
            m4Head2, m4Name2, m4Head3, m4Name3, m4Head4, m4Name4, m4Head5, m4Name5, m4Head6, m4Name6,
            m4De2, m4De3, m4De4, m4De5, m4De6, it
        )
    }
    arrayOf<View>(
        m5Head2,
        m5Head3,
        m5Head4,
        m5Head5,
        m5Head6
    ).onClick {
        handleSeatClick(
            peopleList, activity, i, checkUser, isOpen2,
            m5Head2, m5Name2, m5Head3, m5Name3, m5Head4, m5Name4, m5Head5, m5Name5, m5Head6, m5Name6,
            m5De2, m5De3, m5De4, m5De5, m5De6, it
        )
    }
    // Delete icons empty a slot in place with Tool.setPkUserDataEmpty() instead of removing it, so
    // the other seats keep their indices. The head returns to a seat image and the label to 添加.
    // The mode-1 slots follow how onGroupHeadClick seats that layout: de2 maps to 0, de3 to 1, de5
    // to 2 and de6 to 4.
    m1De2.onClick {
        m1De2.gone()
        peopleList[0] = Tool.setPkUserDataEmpty()
        m1Head2.loadLocal(R.mipmap.bg_seat0)
        m1Name2.text = "添加"
    }
    m1De3.onClick {
        m1De3.gone()
        peopleList[1] = Tool.setPkUserDataEmpty()
        m1Head3.loadLocal(R.mipmap.bg_seat0)
        m1Name3.text = "添加"
    }
    // Seat 4's index depends on the mode, so this icon goes through onM1De4Click instead of being
    // handled inline like the others.
    m1De4.onClick {
        onM1De4Click(m1De4, i, peopleList, m1Head4, m1Name4, it)
    }
    // Seat 5 maps to index 2 because mode 4 places the third pick on head5 and the fourth on
    // head4.
    m1De5.onClick {
        m1De5.gone()
        peopleList[2] = Tool.setPkUserDataEmpty()
        m1Head5.loadLocal(R.mipmap.bg_seat1)
        m1Name5.text = "添加"
    }
    // Seat 6 holds index 4, the fifth pick in mode 4.
    m1De6.onClick {
        m1De6.gone()
        peopleList[4] = Tool.setPkUserDataEmpty()
        m1Head6.loadLocal(R.mipmap.bg_seat0)
        m1Name6.text = "添加"
    }
    // In the mode2 layout, seat k holds index k-2 in order, from de2 at 0 up to de6 at 4.
    m2De2.onClick {
        checkUser.element = null
        m2De2.gone()
        peopleList[0] = Tool.setPkUserDataEmpty()
        m2Head2.loadLocal(R.mipmap.bg_seat0)
        m2Name2.text = "添加"
    }
    m2De3.onClick {
        m2De3.gone()
        peopleList[1] = Tool.setPkUserDataEmpty()
        m2Head3.loadLocal(R.mipmap.bg_seat0)
        m2Name3.text = "添加"
    }
    m2De4.onClick {
        m2De4.gone()
        peopleList[2] = Tool.setPkUserDataEmpty()
        m2Head4.loadLocal(R.mipmap.bg_seat0)
        m2Name4.text = "添加"
    }
    m2De5.onClick {
        m2De5.gone()
        peopleList[3] = Tool.setPkUserDataEmpty()
        m2Head5.loadLocal(R.mipmap.bg_seat0)
        m2Name5.text = "添加"
    }
    m2De6.onClick {
        m2De6.gone()
        peopleList[4] = Tool.setPkUserDataEmpty()
        m2Head6.loadLocal(R.mipmap.bg_seat0)
        m2Name6.text = "添加"
    }
    // In modes 8 to 11, deleting also drops any pending swap pick. Without that, a later tap on a
    // filled seat would write the removed friend back into the list. Each seat gets back its own
    // empty image, bg_seat1 to bg_seat3 depending on position.
    m3De2.onClick {
        checkUser.element = null
        m3De2.gone()
        peopleList[0] = Tool.setPkUserDataEmpty()
        m3Head2.loadLocal(R.mipmap.bg_seat1)
        m3Name2.text = "添加"
    }
    m3De3.onClick {
        checkUser.element = null
        m3De3.gone()
        peopleList[1] = Tool.setPkUserDataEmpty()
        m3Head3.loadLocal(R.mipmap.bg_seat2)
        m3Name3.text = "添加"
    }
    m3De4.onClick {
        checkUser.element = null
        m3De4.gone()
        peopleList[2] = Tool.setPkUserDataEmpty()
        m3Head4.loadLocal(R.mipmap.bg_seat2)
        m3Name4.text = "添加"
    }
    m3De5.onClick {
        checkUser.element = null
        m3De5.gone()
        peopleList[3] = Tool.setPkUserDataEmpty()
        m3Head5.loadLocal(R.mipmap.bg_seat3)
        m3Name5.text = "添加"
    }
    m3De6.onClick {
        checkUser.element = null
        m3De6.gone()
        peopleList[4] = Tool.setPkUserDataEmpty()
        m3Head6.loadLocal(R.mipmap.bg_seat3)
        m3Name6.text = "添加"
    }
    // Same pattern for mode 10: the slot index is the seat number minus two. Clearing checkUser
    // first keeps a deleted friend out of a pending swap.
    m4De2.onClick {
        checkUser.element = null
        m4De2.gone()
        peopleList[0] = Tool.setPkUserDataEmpty()
        m4Head2.loadLocal(R.mipmap.bg_seat1)
        m4Name2.text = "添加"
    }
    m4De3.onClick {
        checkUser.element = null
        m4De3.gone()
        peopleList[1] = Tool.setPkUserDataEmpty()
        m4Head3.loadLocal(R.mipmap.bg_seat2)
        m4Name3.text = "添加"
    }
    m4De4.onClick {
        checkUser.element = null
        m4De4.gone()
        peopleList[2] = Tool.setPkUserDataEmpty()
        m4Head4.loadLocal(R.mipmap.bg_seat2)
        m4Name4.text = "添加"
    }
    m4De5.onClick {
        checkUser.element = null
        m4De5.gone()
        peopleList[3] = Tool.setPkUserDataEmpty()
        m4Head5.loadLocal(R.mipmap.bg_seat2)
        m4Name5.text = "添加"
    }
    m4De6.onClick {
        checkUser.element = null
        m4De6.gone()
        peopleList[4] = Tool.setPkUserDataEmpty()
        m4Head6.loadLocal(R.mipmap.bg_seat2)
        m4Name6.text = "添加"
    }
    // Same pattern for mode 11, again with index equal to seat number minus two. Only the seat
    // images differ from mode 10.
    m5De2.onClick {
        checkUser.element = null
        m5De2.gone()
        peopleList[0] = Tool.setPkUserDataEmpty()
        m5Head2.loadLocal(R.mipmap.bg_seat1)
        m5Name2.text = "添加"
    }
    m5De3.onClick {
        checkUser.element = null
        m5De3.gone()
        peopleList[1] = Tool.setPkUserDataEmpty()
        m5Head3.loadLocal(R.mipmap.bg_seat1)
        m5Name3.text = "添加"
    }
    m5De4.onClick {
        checkUser.element = null
        m5De4.gone()
        peopleList[2] = Tool.setPkUserDataEmpty()
        m5Head4.loadLocal(R.mipmap.bg_seat2)
        m5Name4.text = "添加"
    }
    m5De5.onClick {
        checkUser.element = null
        m5De5.gone()
        peopleList[3] = Tool.setPkUserDataEmpty()
        m5Head5.loadLocal(R.mipmap.bg_seat2)
        m5Name5.text = "添加"
    }
    m5De6.onClick {
        checkUser.element = null
        m5De6.gone()
        peopleList[4] = Tool.setPkUserDataEmpty()
        m5Head6.loadLocal(R.mipmap.bg_seat2)
        m5Name6.text = "添加"
    }
    // Derived only from i and fixed before any click: 1→1, 2→2, 3→3, 5→2, 6→3, 8→3, and every
    // other i, including 4, 7, 9, 10 and 11, gives 5. For example, i = 7 gives minMembers = 5.
    val minMembers = when (i) {
        1 -> 1
        2 -> 2
        3 -> 3
        5 -> 2
        6 -> 3
        8 -> 3
        else -> 5
    }
    // Only filled slots count toward minMembers. In mode 6, for example, if three friends are
    // picked and one is then deleted, two remain, so start is refused with a toast and the dialog
    // stays open.
    startGroup.onClick(2000L) {
        onStartGroupClick(peopleList, activity, minMembers, callback, layer, it)
    }
}

// Delete icon of mode 1 seat 4: head4 shows index 0 when i is 1, index 2 when i is 3, otherwise
// index 3 (as in onGroupHeadClick); that slot is emptied and the seat shows 添加 again.
private fun onM1De4Click(
    m1De4: AppCompatImageView,
    i: Int,
    peopleList: ArrayList<PkUser>,
    m1Head4: ShapeableImageView,
    m1Name4: TextView,
    view: View
) {
    m1De4.gone()
    peopleList[if (i == 1) 0 else if (i == 3) 2 else 3] = Tool.setPkUserDataEmpty()
    m1Head4.loadLocal(R.mipmap.bg_seat0)
    m1Name4.text = "添加"
}

// 开始组队: needs at least count team members (userId != -1); hands them back and closes the dialog.
private fun onStartGroupClick(
    peopleList: ArrayList<PkUser>,
    activity: AppCompatActivity,
    count: Int,
    callback: (ArrayList<PkUser>) -> Unit,
    layer: DialogLayer,
    view: View
) {
    // filter builds a new list, so the callback gets only filled slots in seat order, and later
    // edits to peopleList do not reach it. An untouched team yields size 0, and every minMembers
    // value is at least 1, so such a team never passes.
    val members = ArrayList(peopleList.filter { it.userId != -1 })
    if (members.size < count) {
        activity.toast("请选择组队好友")
        return
    }
    // callback runs before dismiss. In showGiftPkDialog's team path, the outer callback and the
    // outer dismiss therefore run while this layer is still showing.
    callback(members)
    layer.dismiss()
}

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
    // With no filled slot, the whole team is picked at once. The friend list opens with mode i and
    // an empty list, and its result replaces peopleList entirely.
    if (peopleList.none { it.userId != -1 } || peopleList.isEmpty()) {
        thisShowGroupDialog.showFriendListDialog(i, arrayListOf()) {

            peopleList.clear()
            peopleList.addAll(it)

            // The result is indexed without a size check. The picker must return at least 1 friend
            // for mode 1, 2 for mode 2, 3 for mode 3 and 5 for mode 4. For example, mode 2 reads
            // it[0] and it[1] onto heads 2 and 3.
            when (i) {
                // Mode 1 has one friend seat and shows it on head4. That is why index 0 maps to
                // head4 here and in onM1De4Click.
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

                // Mode 4 needs five picks and makes all five delete icons visible, one per filled
                // seat.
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
        // With at least one friend seated, a tap fills only an empty seat; a tap on a filled seat
        // does nothing in mode 1. A single pick whose userId already appears in the team is
        // refused with a toast saying the team already contains that person.
        when (view.id) {
            R.id.m1_head2 -> {
                if (peopleList[0].userId == -1) {
                    // Single picks pass 1 as the mode, and only it[0] of the result is read.
                    thisShowGroupDialog.showFriendListDialog(1, peopleList) {
                        var userList= peopleList.filter { person->
                            person.userId == it[0].userId
                        }
                        if (userList.isNotEmpty()) {
                            thisShowGroupDialog.toast("队伍已包含该人员")
                            return@showFriendListDialog
                        }
                        peopleList[0] = it[0]
                        m1Head2.load(it[0].header)
                        m1Name2.text = it[0].name
                        m1De2.visible()
                    }
                }
            }

            R.id.m1_head3 -> {
                if (peopleList[1].userId == -1) {
                    thisShowGroupDialog.showFriendListDialog(1, peopleList) {
                        var userList= peopleList.filter { person->
                            person.userId == it[0].userId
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

            // Head4's slot depends on the mode: index 0 in mode 1, 2 in mode 3 and 3 otherwise.
            // This matches the bulk layout above and onM1De4Click.
            R.id.m1_head4 -> {

                val seatEmpty: Boolean = if (i == 1) {
                    peopleList[0].userId == -1
                } else if (i == 3) {
                    peopleList[2].userId == -1
                } else {
                    peopleList[3].userId == -1
                }

                if (seatEmpty) {
                    thisShowGroupDialog.showFriendListDialog(1, peopleList) {
                        var userList= peopleList.filter { person->
                            person.userId == it[0].userId
                        }
                        if (userList.isNotEmpty()) {
                            thisShowGroupDialog.toast("队伍已包含该人员")
                            return@showFriendListDialog
                        }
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
                if (peopleList[2].userId == -1) {
                    thisShowGroupDialog.showFriendListDialog(1, peopleList) {
                        var userList= peopleList.filter { person->
                            person.userId == it[0].userId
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
                if (peopleList[4].userId == -1) {
                    thisShowGroupDialog.showFriendListDialog(1, peopleList) {
                        var userList= peopleList.filter { person->
                            person.userId == it[0].userId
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

/**
 * Handles seat taps for modes 5 to 7 (the mode2 layout), where head2 to head6 map to indices 0 to
 * 4 in order. groupType is the mode and goes to the friend list only for the bulk pick.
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
        // A tap on a filled seat does nothing here, since this layout has no swap. An empty seat
        // takes a single pick, which is refused if that userId is already in the team.
        when (it.id) {
            R.id.m2_head2 -> {
                if (peopleList[0].userId == -1) {
                    activity.showFriendListDialog(1, peopleList) { users ->
                        val filteredList = peopleList.filter { it.userId == users[0].userId }
                        if (filteredList.isNotEmpty()) {
                            activity.toast("队伍已包含该人员")
                        } else {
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
                    activity.showFriendListDialog(1, peopleList) { users ->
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
                    activity.showFriendListDialog(1, peopleList) { users ->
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
                    activity.showFriendListDialog(1, peopleList) { users ->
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
                    activity.showFriendListDialog(1, peopleList) { users ->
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
        // The bulk pick always reads it[0] and it[1], so the picker must return at least two
        // friends. Mode 6 also reads it[2], and mode 7 reads up to it[4]. Mode 5 fills only seats
        // 2 and 3, in line with its minimum of 2.
        activity.showFriendListDialog(groupType, arrayListOf<PkUser>()) {
            peopleList.clear()
            peopleList.addAll(it)
            m2Head2.load(it[0].header)
            m2Name2.text = it[0].name
            m2Head3.load(it[1].header)
            m2Name3.text = it[1].name
            m2De2.visible()
            m2De3.visible()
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
    // in pick order. Picks past the five heads are dropped, and picks past the list size are
    // appended.
    if (peopleList.isEmpty() || peopleList.all { it.userId == -1 }) {
        // 其他的，用作添加好友
        // 弹出好友列表，供用户选择
        showFriendListDialog(mode, arrayListOf()) { users ->
            val heads = listOf(m3Head2, m3Head3, m3Head4, m3Head5, m3Head6)
            // The three lists line up by position, so result n goes to head n+2, its name and its
            // delete icon.
            val names = listOf(m3Name2, m3Name3, m3Name4, m3Name5, m3Name6)
            val deletes = listOf(m3De2, m3De3, m3De4, m3De5, m3De6)
            // Example: after earlier deletes the list may hold five empty placeholders. Three
            // picks then overwrite slots 0 to 2, and slots 3 and 4 stay empty with their seat
            // images unchanged.
            users.forEachIndexed { index, user ->
                if (index < heads.size) {
                    if (index < peopleList.size) peopleList[index] = user else peopleList.add(user)
                    heads[index].load(user.header)
                    names[index].text = user.name
                    deletes[index].visible()
                }
            }
        }
    }
    // 已添加好友了
    else {
        // A null checkUser means no swap is pending. A tap on a filled seat records that friend
        // and index. A tap on an empty seat fills it from a single pick.
        if (checkUser.element == null) {
            // No friend picked yet: a taken seat is picked for a swap, an empty seat is filled
            when (view.id) {
                R.id.m3_head2 -> {
                    if (peopleList[0].userId != -1) {
                        checkUser.element = peopleList[0]
                        checkIndex.element = 0
                        // The toast asks the user to choose the friend to swap with. The next tap
                        // on a filled seat completes the swap.
                        toast("请先选择要换位的好友")
                    } else {
                        // Whatever the picker does with the team passed to it, the callback checks
                        // the picked userId against every slot again and refuses a duplicate with
                        // a toast.
                        showFriendListDialog(1, peopleList) { users ->
                            if (peopleList.filter { it.userId == users[0].userId }.isNotEmpty()) {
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
                        showFriendListDialog(1, peopleList) { users ->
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
                        showFriendListDialog(1, peopleList) { users ->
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
                        showFriendListDialog(1, peopleList) { users ->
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
                    if (peopleList[4].userId != -1) {
                        checkUser.element = peopleList[4]
                        checkIndex.element = 4
                        toast("请先选择要换位的好友")
                    } else {
                        showFriendListDialog(1, peopleList) { users ->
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
                // With a pick pending, a tap on an empty seat returns at once and leaves the pick
                // pending. A tap on a filled seat exchanges the two slots. Example: pick index 1,
                // then tap seat 4 (index 2); the picked friend moves to index 2 and the former
                // occupant to index 1. Tapping the picked seat again swaps it with itself and only
                // clears the pick.
                R.id.m3_head2 -> {
                    if (peopleList[0].userId == -1) {
                        return
                    }
                    else {
                        val bUser = peopleList[0]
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
            // Only filled slots are redrawn. Delete icons need no change, because both swapped
            // slots were filled before and after the swap.
            checkUser.element = null
            // Mode 8 shows three seats, mode 9 shows five
            when (mode) {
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

/**
 * Replaces the team with players, shows all five delete icons and loads seat 2 from players[0].
 * Mode 9 also fills seats 3 to 6 from players[1] to players[4], and mode 8 fills seats 3 and 4
 * from players[1] and players[2]. players therefore needs 5 entries for mode 9, 3 for mode 8 and 1
 * otherwise.
 */
private fun updatePkUsers(
    peopleList: ArrayList<PkUser>,
    imageView2: AppCompatImageView,
    imageView3: AppCompatImageView,
    imageView4: AppCompatImageView,
    imageView5: AppCompatImageView,
    imageView6: AppCompatImageView,
    avatar2: ShapeableImageView,
    player2: TextView,
    finalPkMode: Int,
    avatar3: ShapeableImageView,
    player3: TextView,
    avatar4: ShapeableImageView,
    player4: TextView,
    avatar5: ShapeableImageView,
    player5: TextView,
    avatar6: ShapeableImageView,
    player6: TextView,
    players: ArrayList<PkUser>
) {
    peopleList.clear()
    peopleList.addAll(players)
    imageView2.visible()
    imageView3.visible()
    imageView4.visible()
    imageView5.visible()
    imageView6.visible()
    // For modes other than 8 and 9, only seat 2 gets a face and a name.
    avatar2.load(players[0].header)
    player2.text = players[0].name
    when (finalPkMode) {
        9 -> {
            avatar2.load(players[0].header)
            player2.text = players[0].name
            avatar3.load(players[1].header)
            player3.text = players[1].name
            avatar4.load(players[2].header)
            player4.text = players[2].name
            avatar5.load(players[3].header)
            player5.text = players[3].name
            avatar6.load(players[4].header)
            player6.text = players[4].name
        }
        8 -> {
            avatar2.load(players[0].header)
            player2.text = players[0].name
            avatar3.load(players[1].header)
            player3.text = players[1].name
            avatar4.load(players[2].header)
            player4.text = players[2].name
        }
        else -> {
        }
    }
}

/**
 * Handles seat taps for mode 10 (the mode4 layout) in three cases: a bulk pick when no seat is
 * filled; a pick for a swap or a single fill when nothing is pending; and a swap when a friend is
 * pending. The bulk case goes through fillSeats.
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
    // fillSeats reads users[0] to users[4], so a completed bulk pick leaves at least five slots.
    // The index reads below rely on that, and the early return keeps them from running on an empty
    // list.
    if (peopleList.isEmpty() || peopleList.all { it.userId == -1 }) {
        activity.showFriendListDialog(mode,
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
        return
    }
    // No swap pending: a filled seat becomes the pick, and an empty seat gets a single pick
    // checked for duplicates by userId.
    if (checkUser.element == null) {
        when (it.id) {
            R.id.m4_head2 -> {
                if (peopleList[0].userId != -1) {
                    checkUser.element = peopleList[0]
                    checkIndex.element = 0
                    activity.toast("请先选择要换位的好友")
                } else {
                    activity.showFriendListDialog(1,
                        peopleList,
                    ) {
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
                    activity.showFriendListDialog(1,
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
                    activity.showFriendListDialog(1,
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
                    activity.showFriendListDialog(1,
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
                    activity.showFriendListDialog(1,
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
            // Swaps as in handleGroupSeatTap: an empty target returns and keeps the pick pending,
            // and a filled target trades places with checkIndex.
            R.id.m4_head2 -> {
                if (peopleList[0].userId == -1) return
                val user = peopleList[0]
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
        // All five seats are redrawn from the list, skipping empty slots, because mode 10 always
        // shows five seats.
        checkUser.element = null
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
 * Used for the mode-10 bulk pick. It makes all five delete icons visible, replaces the team with
 * users and draws users[0] to users[4] onto heads 2 to 6. users must therefore hold at least five
 * entries.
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

/**
 * Handles seat taps for mode 11 (the mode5 layout). position is the mode and reaches the friend
 * list only for the bulk pick. The flow matches onSeatClick, but the bulk pick is written inline
 * instead of going through fillSeats.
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
    // none is true on an empty list too, so isNoFriend already holds when peopleList has no
    // entries.
    val isNoFriend = peopleList.none { it.userId != -1 }
    if (peopleList.isEmpty() || isNoFriend) {//尚未组队，一次选择全部队员
        activity.showFriendListDialog(position, arrayListOf()) { users ->
            m5De2.visible()
            m5De3.visible()
            m5De4.visible()
            m5De5.visible()
            m5De6.visible()

            peopleList.clear()
            peopleList.addAll(users)

            // Five results are required: users[0] to users[4] fill heads 2 to 6, in line with the
            // minimum of 5 for mode 11.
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

    // Picking a filled seat here only records it; nothing moves until a second filled seat is
    // tapped.
    if (checkUser.element == null) {//表示还未选择要换位到哪的好友
        when (it.id) {
            R.id.m5_head2 -> {
                if (peopleList[0].userId != -1) {//选择的好友
                    checkUser.element = peopleList[0]
                    checkIndex.element = 0
                    activity.toast("请先选择要换位的好友")
                } else {//尚未指定好友
                    // Single picks pass 1 as the mode and the current team; only users[0] is read.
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
        // Each swap writes the picked friend into the tapped slot and moves that slot's friend to
        // checkIndex. With checkIndex 1 and a tap on head5, index 3 and index 1 trade places.
        when (it.id) {
            R.id.m5_head2 -> {
                if (peopleList[0].userId == -1) return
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
        // Clearing the pick after a swap means the next tap on a filled seat starts a new swap
        // instead of completing another.
        checkUser.element = null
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
