package uxz.bou.app.ui.dialog

import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.pelsafen.extension.load
import com.pelsafen.extension.onClick
import com.pelsafen.extension.start
import com.pelsafen.extension.toast
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.launch
import per.goweii.layer.core.ktx.onClickToDismiss
import per.goweii.layer.core.ktx.onInitialize
import per.goweii.layer.dialog.DialogLayer
import per.goweii.layer.dialog.ktx.backgroundDimDefault
import per.goweii.layer.dialog.ktx.cancelableOnTouchOutside
import per.goweii.layer.dialog.ktx.contentView
import per.goweii.layer.dialog.ktx.gravity
import uxz.bou.app.R
import uxz.bou.app.adapter.mineBeSh
import uxz.bou.app.adapter.mineCommonUsed2
import uxz.bou.app.adapter.mineShList
import uxz.bou.app.api.RoomInfoBean
import uxz.bou.app.dialog.baseDialog2
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.live.ShShowActivity
import uxz.bou.app.utils.Tool
import uxz.bou.app.utils.getBeShData

/**
 * Bottom sheet of sh entries for roomInfo.anchor. The callback gets 0 after a purchase or renewal
 * succeeds, or the value of a tapped list item.
 */
fun AppCompatActivity.shListDialog(roomInfo: RoomInfoBean,callback: (Int) -> Unit){
    val showDialog = DialogLayer(this)
    showDialog.apply {
        contentView(R.layout.pop_fs_list)
        cancelableOnTouchOutside(true)
        gravity(Gravity.BOTTOM)
        backgroundDimDefault()
        onClickToDismiss(R.id.popBack)
        addInputMethodCompat(true)
        onInitialize {
            // Throws if no user is stored. The returned value is not kept.
            UserManager.get()!!
            val imageWhat = requireViewById<ImageView>(R.id.what)
            val listView = requireViewById<RecyclerView>(R.id.list)

            val thumb = requireViewById<ShapeableImageView>(R.id.iv_thumb)
            val name = requireViewById<TextView>(R.id.tv_name)
            val time = requireViewById<TextView>(R.id.tv_time)
            val btn = requireViewById<TextView>(R.id.btn)
            val t1 = requireViewById<TextView>(R.id.t1)
            val buy = requireViewById<TextView>(R.id.buy)
            val co = requireViewById<ConstraintLayout>(R.id.co)
            imageWhat.onClick {
                start(ShShowActivity::class.java)
                dismiss()
            }

            thumb.load(roomInfo.anchor.avatar_format)
            name.text = roomInfo.anchor.nickname

            btn.onClick {
                // Youth mode is on only when Tool.YOUNG_OPEN is stored as 1. An unset value reads
                // as 0, so buying is allowed.
                if(SPUtil.get(Tool.YOUNG_OPEN, 0) == 1){
                    toast("当前为青少年模式，请解除青少年模式后操作")
                    return@onClick
                }
                // true selects renewal wording in beShDialog. This sheet closes only after the
                // purchase dialog reports success.
                this@shListDialog.beShDialog(roomInfo.anchor.avatar_format,roomInfo.anchor.id.toString(),true){
                    callback(0)
                    dismiss()
                }
            }
            buy.onClick {
                if(SPUtil.get(Tool.YOUNG_OPEN, 0) == 1){
                    toast("当前为青少年模式，请解除青少年模式后操作")
                    return@onClick
                }
                this@shListDialog.beShDialog(roomInfo.anchor.avatar_format,roomInfo.anchor.id.toString(),false){
                    callback(0)
                    dismiss()
                }
            }
            // Runs on the activity's scope, so it is not cancelled when this sheet is dismissed,
            // only when the activity is destroyed.
            this@shListDialog.lifecycleScope.launch {
                val result = repository.sh_list(roomInfo.anchor.id.toString())
                when(result){
                    is Success->{
                        // Null data or a Failure leaves every view at its layout default.
                        result.data?.let {data->
                            if (data.list.isNullOrEmpty()){
                                t1.visibility = View.GONE
                                // my_sh == 0 means the viewer holds none: the renew button is
                                // hidden and co is shown. Otherwise renewal and its time are
                                // shown. The same rule repeats in the non-empty branch.
                                if(roomInfo.info.my_sh==0){
                                    buy.visibility = View.GONE
                                    co.visibility = View.VISIBLE
                                }else{
                                    time.text = roomInfo.info.my_sh_format
                                    buy.visibility = View.VISIBLE
                                    co.visibility = View.GONE
                                }
                                time.visibility = View.VISIBLE
                            }else{
                                t1.visibility = View.VISIBLE
                                time.visibility = View.GONE

                                // Each tapped item goes straight to the caller's callback.
                                listView.mineShList().setModels(data.list){ item->
                                    callback(item)
                                }
                                if(roomInfo.info.my_sh==0){
                                    buy.visibility = View.GONE
                                    co.visibility = View.VISIBLE
                                }else{
                                    time.text = roomInfo.info.my_sh_format
                                    buy.visibility = View.VISIBLE
                                    co.visibility = View.GONE
                                }
                            }
                        }
                    }
                    is Failure->{Log.e("TAG", "sh_list ${result.msg}") }
                }
            }
        }
        show()
    }
}
/**
 * isSh true uses renewal wording, false uses purchase wording. The callback runs only after
 * sh_create succeeds.
 */
fun AppCompatActivity.beShDialog(header:String,userId:String,isSh:Boolean=false,callback: () -> Unit){
    val showDialog = DialogLayer(this)
    showDialog.apply {
        contentView(R.layout.pop_be_sh)
        cancelableOnTouchOutside(true)
        gravity(Gravity.BOTTOM)
        backgroundDimDefault()
        onClickToDismiss(R.id.popBack)
        addInputMethodCompat(true)
        onInitialize {
            val bean = UserManager.get()!!
            val imageWhat = requireViewById<ImageView>(R.id.what)
            val list1 = requireViewById<RecyclerView>(R.id.list1)
            val list2 = requireViewById<RecyclerView>(R.id.list2)

            val header1 = requireViewById<ShapeableImageView>(R.id.header1)
            val header2 = requireViewById<ShapeableImageView>(R.id.header2)
            val tvJb = requireViewById<TextView>(R.id.tvJb)

            imageWhat.onClick {
                start(ShShowActivity::class.java)
                dismiss()
            }
            // -1 until a plan is picked from list2
            var payId = -1
            header1.load(header)
            header2.load(bean.avatar_format)
            tvJb.text = bean.money.toString()

            val buy = requireViewById<TextView>(R.id.buy)
            buy.onClick {
                // Plans load asynchronously, so until sh_config returns and one is tapped, this
                // only shows a toast.
                if(payId != -1){
                    val s = if(isSh){
                        "您是否续费守护？"
                    }else{
                        "您是否购买守护？"
                    }
                    val s1 = if(isSh){
                        "续费"
                    }else{
                        "购买"
                    }
                    this@beShDialog.baseDialog2(
                        "温馨提示",s, 0,"我再想想",s1, 8){
                        this@beShDialog.lifecycleScope.launch {
                            // payId is read when the request is built, so the latest selection is
                            // sent.
                            val ph = mapOf(
                                "anchor_id" to userId,"sh_id" to payId.toString()
                            )
                            val result = repository.sh_create(ph)
                            when(result){
                                is Success ->{
                                    // The caller is notified before this dialog closes. On Failure
                                    // the dialog stays open and the error is only logged.
                                    callback()
                                    toast("恭喜您成为主播的护法")
                                    dismiss()
                                }
                                is Failure -> { Log.e("TAG", "sh_create2 ${result.msg}")}
                            }
                        }
                    }

                }else{
                    toast("请选择购买套餐")
                }
            }
            // list1 is filled synchronously from local data and does not depend on the request
            // below.
            list1.mineCommonUsed2().setModels(getBeShData(this@beShDialog))
            this@beShDialog.lifecycleScope.launch {
                val result = repository.sh_config()
                when(result){
                    is Success ->{
                        result.data?.sh_plans?.let {
                            // Tapping a plan only records its id. Nothing is sent until buy is
                            // confirmed.
                            list2.mineBeSh().setModels(it){ id->
                                payId = id
                            }
                        }
                    }
                    is Failure -> { Log.e("TAG", "sh_config ${result.msg}")}
                }
            }
        }
        show()
    }
}
/**
 * The callback gets 1 for follow-and-exit and 0 for exit. Closing, staying or touching outside
 * dismisses with no callback.
 */
fun AppCompatActivity.outLiveDialog(header:String,isNotFollow:Boolean,callback: (Int) -> Unit){
    val showDialog = DialogLayer(this)
    showDialog.apply {
        contentView(R.layout.pop_close_live)
        cancelableOnTouchOutside(true)
        gravity(Gravity.CENTER)
        backgroundDimDefault()
        addInputMethodCompat(true)
        onInitialize {
            val think = requireViewById<TextView>(R.id.think)
            val info = requireViewById<TextView>(R.id.info)
            val tvContent = requireViewById<TextView>(R.id.tvContent)

            val ivHeader = requireViewById<AppCompatImageView>(R.id.ivHeader)
            ivHeader.load(header)
            if(isNotFollow){
                think.text = "关注并退出"
                tvContent.text = "关注我可以获得更多精彩的内容~"
            }else{
                think.text = "留在直播间"
                tvContent.text = "记得常来直播间看我哦~"
            }
            val out = requireViewById<TextView>(R.id.out)
            think.onClick {
                // Both buttons are disabled first, so a second tap cannot fire another callback
                // while the dialog closes.
                think.isEnabled = false
                out.isEnabled = false
                // When already following, this button just stays in the room and reports nothing.
                if(isNotFollow){
                    callback(1)
                }
                dismiss()
            }
            out.onClick {
                think.isEnabled = false
                out.isEnabled = false
                dismiss()
                callback(0)
            }
            val close = requireViewById<View>(R.id.close)
            close.onClick {
                dismiss()
            }
        }
        show()
    }
}
