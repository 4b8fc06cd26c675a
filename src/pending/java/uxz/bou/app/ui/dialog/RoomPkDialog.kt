package uxz.bou.app.ui.dialog

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.drake.brv.utils.addModels
import com.pelsafen.extension.gone
import com.pelsafen.extension.onClick
import com.pelsafen.extension.toast
import com.pelsafen.extension.visible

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
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.live.RoomActivity

/**
 * Bottom sheet for starting a PK. data1 holds the selectable durations in minutes and must not be
 * empty, because its first entry is read as the default. The callback receives pkType, time,
 * isRandom, num, mode and the chosen players.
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

            // The first tab starts selected, which matches the initial pkType of -1 set below.
            pk1.isSelected=true

            val list:ArrayList<PNumBean> = arrayListOf(
                PNumBean("2人单挑","2人"),PNumBean("3人单挑","3人"),PNumBean("4人单挑","4人"),PNumBean("6人单挑","6人"),
                PNumBean("1v2","3人"),PNumBean("1v3","4人"),PNumBean("1v5","6人"),PNumBean("2v2","4人"),PNumBean("2v2v2","6人"),PNumBean("2v4","6人"),PNumBean("3v3","6人")
            )
            val list1:ArrayList<PNumBean> = arrayListOf(
                PNumBean("2人单挑","2人")
            )

            black.onClick{
                showBlackDialog(this@showGiftPkDialog,UserManager.get()?.id.toString())
            }

            // mode is the 1-based position in the list currently shown in listLx. It goes back to
            // 1 whenever the pk2 or pk3 tab is chosen.
            var mode=1
            var pkType=-1
            val adb1=listLx.lxDialogAdapter()
            adb1.onClick(R.id.tv_title){
                val data=getModel<PNumBean>()
                chooseLx.text=data.mode
                chooseNum.text=data.num
                listLx.gone()
                // With the full list, picking "1v2" (index 4) gives mode 5. Under pk3 only one
                // entry is shown, so mode stays 1.
                mode=modelPosition+1
            }
            adb1.models=list
            // Displayed as "<n>分钟". The sure handler later strips that suffix to read the number
            // back, so the format must stay in step with it.
            chooseTime.text="${data1[0]}分钟"
            val adapter1=listTime.listTimeAdapter()
            adapter1.models=data1
            adapter1.onClick(R.id.tv_title){
                chooseTime.text="${getModel<String>()}分钟"
                listTime.gone()
            }

            chooseLx.onClick {
                listLx.isVisible=!listLx.isVisible
                listTime.gone()
            }

            pk1.onClick {
                // Tapping the tab that is already active returns early, so the current choices are
                // not reset.
                if(pk1.isSelected){
                    return@onClick
                }
                pkType=-1
                pk1.isSelected=true
                pk2.isSelected=false
                pk3.isSelected=false
                // In this mode the duration is fixed at 10 minutes and the picker is disabled.
                chooseTime.isEnabled=false
                chooseTime.text="10分钟"
                ll2.gone()
                ll3.visible()
                sure.text="开始匹配"
            }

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
                // The full list is restored here because pk3 narrows it to one entry.
                adb1.models=list
                chooseLx.text="2人单挑"
                chooseNum.text="2人"
                listLx.gone()
                mode=1
            }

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
                // Only the 2-person option is offered in this mode.
                adb1.models=list1
                chooseLx.text="2人单挑"
                chooseNum.text="2人"
                listLx.gone()
                mode=1
            }

            chooseTime.onClick {
                listTime.isVisible=!listTime.isVisible
                listLx.gone()
            }

            sure.onClick(2000L) {
                listLx.gone()
                listTime.gone()
                // A pkState value above -1 means a PK is already running, so no new one is started
                // and the sheet closes.
                if (pkState.value.toInt()>-1){
                    toast("您已在PK中，无法发起新的PK")
                    this.dismiss()
                    return@onClick
                }

                when(pkType){
                    -1->{
                     lifecycleScope.launch {
                         submitPk3(roomId,callback,mode,this@onInitialize,sure)
                     }
                    }
                    1->{
                     showGroupDialog(mode){beans->
                         val time=chooseTime.text.toString().replace("分钟","").toInt()
                         val num=chooseNum.text.toString().replace("人","").toInt()
                         val beanList= arrayListOf<PkBean>()
                         beans.forEach {bean->
                             beanList.add(PkBean(bean.userId,bean.strRoomId,bean.name,bean.header))
                         }
                         // This path always reports isRandom as 1 and copies each PkUser into a
                         // PkBean.
                         callback(pkType,time,1,num,mode,beanList)
                         this@onInitialize.dismiss()
                     }
                    }
                    else->{
                     lifecycleScope.launch {
                         submitPk2(roomId,mode,callback,this@onInitialize)
                     }
                    }
                }
            }
        }

}

/**
 * Shows the dialog right away and returns nothing. The team is handed back only through the
 * callback.
 */
fun AppCompatActivity.showGroupDialog(mode:Int,callback: (beans:ArrayList<PkUser>) -> Unit){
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
            // roomPkGroupList is shared state, so it is cleared on every open. Mode 1 gets 2 empty
            // slots, mode 4 gets 3, and any other mode starts with none.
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
            // The room's roomSRList entries are converted into UserBean candidates for selection.
            roomSRList.forEach { user->
                val userBean=UserBean(user.id.toString(),user.header,user.nickname,user.signContent,user.roomId)
                chooseSR.add(userBean)
            }
            val groupAdapter=listPKTeams.roomPkGroupAdapter(roomPkGroupList,this,chooseSR)
            groupAdapter.models=roomPkGroupList
            groupAdapter.onClick(R.id.delete){
                val model=getModel<PkUser>()
                // Deleting empties the slot and moves the player back into the candidate list so
                // they can be picked again.
                roomPkGroupList[modelPosition]=PkUser()
                val bean=UserBean(model.userId.toString(),model.header.toString(), model.name.toString(),"啦啦啦啦","")
                listSR.addModels(listOf(bean))
                chooseSR.removeIf { chose->
                    chose.id==bean.id
                }
                groupAdapter.notifyItemChanged(modelPosition)
            }
            groupAdapter.onClick(R.id.header){
                // A slot whose userId is above -1 counts as filled, and tapping its header does
                // nothing.
                if (getModel<PkUser>().userId>-1){
                    return@onClick
                }
                val selectTemppp=listSR.roomPkSRAdapter(this@onInitialize,this@onInitialize)
                selectTemppp.models=chooseSR
                selectTemppp.onChecked { checked, allChecked, checkedIds ->
                    selectSR.clear()
                    roomPkGroupList.forEachIndexed { index, bean ->
                        if (bean.id==-1){
                            selectSR.add(PkUser())
                        }
                    }
                    // Candidate positions are used directly as slot positions. A checked candidate
                    // at index i fills slot i, so checked indices must stay inside
                    // roomPkGroupList.
                    chooseSR.forEachIndexed { index, bean ->
                        if (bean.checked){
                            roomPkGroupList[index]=PkUser(bean.id,bean.nickName,bean.header,bean.strRoomId)
                            groupAdapter.notifyItemChanged(index)
                            listSR.removeModelById(bean)
                        }
                    }
                }
            }


            requireViewById<View>(R.id.ll).onClick {
                listSR.gone()
            }
            requireViewById<TextView>(R.id.group).onClick {
                // The confirm button only acts while the candidate list is showing.
                if (!listSR.isVisible){
                    return@onClick
                }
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
                // For three-slot teams, the number of distinct filled slots (non-empty senderId)
                // sets chooseNum: 3 gives 6, 2 gives 4, 1 gives 2.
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
                // Modes 3 and 4 keep the dialog open and show the candidate list. Every other mode
                // returns the slots and closes.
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

            // Modes 2 and 4 preload the candidates from roomSRList and drop the converted chooseSR
            // entries.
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
