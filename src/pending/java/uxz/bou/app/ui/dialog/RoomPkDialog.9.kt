package uxz.bou.app.ui.dialog

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.google.android.material.imageview.ShapeableImageView
import com.pelsafen.extension.click
import com.pelsafen.extension.dp2px
import com.pelsafen.extension.dp2pxInt
import com.pelsafen.extension.gone
import com.pelsafen.extension.loadLocal
import com.pelsafen.extension.toast
import per.goweii.layer.dialog.DialogLayer
import uxz.bou.app.R
import uxz.bou.app.api.PkUser
import uxz.bou.app.utils.Tool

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
    // The layer fills the whole window and is anchored to the bottom with no offset or margin.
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


        emptyHint0.gone()

        // Three slots, with slot 0 for the host; a slot whose userId is -1 is not counted as a
        // member on confirm.
        val peopleList = ArrayList<PkUser>().apply {
            add(PkUser())
            add(PkUser())
            add(PkUser())
        }

        // Filled seats show the head image with 3dp rounded corners and the filtered name in the
        // level colour.
        fun setUserInfo(info: UserInfo,headImage: ImageView, nameText: TextView){
            headImage.showHead(info, RadiusTransformation(3.dp2px().toInt()))
            nameText.setTextColor(ContextCompat.getColor(activity, R.color.level_1_color))
            nameText.text = Tool.filterName(info.name)
        }

        fun setButtonState(seat: TextView, headImage: ShapeableImageView, emptyHint: AppCompatImageView){
            seat.click{
                emptyHint.gone()
                // The seat label decides the action: "添加" opens the friend picker and "查看" opens
                // the profile of the user in that slot.
                when (seat.text) {
                    "添加" -> {
                        DialogGroupUser.getInstance()
                            .setList(source, peopleList)
                            .setListener(onSuccess = {
                                val data = it.first
                                val index = it.second
                                if (data != null) {
                                    // The picker returns the chosen user and the slot index; a
                                    // null user leaves the slot unchanged.
                                    peopleList[index] = data
                                    setUserInfo(Tool.getPkUserContent(data),headImage,seat)
                                }
                            }).show()
                    }
                    "查看" -> {
                        var user : PkUser? = null
                        when(seat.id){
                            R.id.seat1->{
                                user = peopleList[0]
                            }
                            R.id.seat2->{
                                user = peopleList[1]
                            }
                            R.id.seat3->{
                                user = peopleList[3]
                            }
                        }
                        activity.showUserInfoDialog(user)

                    }
                }
            }
        }
        seat0.text = "查看"
        // Slot 0 is filled from the first source entry when there is one; otherwise it keeps its
        // placeholder.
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



        // Clears a slot back to the empty marker and resets the seat image and label to "添加", so
        // the next tap opens the picker again.
        fun showGroupDialog(seat : Int, emptyHint: AppCompatImageView, headImage: ShapeableImageView, nameText: TextView){
            emptyHint.gone()
            when(seat){
                1->{
                    peopleList[0] = Tool.setPkUserDataEmpty()
                }
                3->{
                    peopleList[2] = Tool.setPkUserDataEmpty()
                }
                else->{
                    peopleList[3] = Tool.setPkUserDataEmpty()
                }
            }
            headImage.loadLocal(R.mipmap.bg_seat0)
            nameText.text = "添加"
        }

        seat1.click{
            showGroupDialog(minCount,emptyHint1,headImage1,seat1)
        }
        seat2.click{
            showGroupDialog(minCount,emptyHint2,headImage2,seat2)
        }
        seat3.click{
            showGroupDialog(minCount,emptyHint3,headImage3,seat3)
        }


        view.findViewById<TextView>(R.id.updateGroup).click {
            if (peopleList.isEmpty()) {
                activity.toast("请选择组队好友")
                return@click
            }
            // Counts only filled slots. For example, with minCount 2 and only the host filled,
            // count is 1 and confirming shows a toast.
            var count = 0
            peopleList.forEach {
                if (it.userId != -1){
                    count++
                }
            }
            // Confirms and closes only once at least minCount slots are filled; otherwise the
            // dialog stays open.
            if (count < minCount){
                activity.toast("请选择组队好友")
            }else{
                onSuccess.invoke(peopleList)
                layer.dismiss()
            }
        }
    }
}
