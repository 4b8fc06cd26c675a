package uxz.bou.app.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.view.TimePickerView
import com.drake.brv.PageRefreshLayout
import com.hjq.dialog.ShareDialog
import com.pelsafen.extension.appendSpan
import com.pelsafen.extension.getImageUrl
import com.pelsafen.extension.load
import com.pelsafen.extension.onClick
import com.pelsafen.extension.start
import com.pelsafen.utils.SPUtil
import com.tencent.imsdk.v2.V2TIMConversation
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import kotlinx.coroutines.launch
import per.goweii.layer.core.anim.AnimStyle
import per.goweii.layer.core.anim.NullAnimatorCreator
import per.goweii.layer.core.ktx.onClickToDismiss
import per.goweii.layer.core.ktx.onInitialize
import per.goweii.layer.dialog.DialogLayer
import per.goweii.layer.dialog.ktx.animStyle
import per.goweii.layer.dialog.ktx.backgroundDimDefault
import per.goweii.layer.dialog.ktx.cancelableOnTouchOutside
import per.goweii.layer.dialog.ktx.contentAnimator
import per.goweii.layer.dialog.ktx.contentView
import per.goweii.layer.dialog.ktx.gravity
import per.goweii.layer.dialog.ktx.swipeDismiss
import uxz.bou.app.R
import uxz.bou.app.adapter.listDialogAdapter
import uxz.bou.app.adapter.listDialogAdapter2
import uxz.bou.app.api.SimpleUserInfo
import uxz.bou.app.compose.web.WebViewActivity
import uxz.bou.app.utils.Tool

private var lastDialogShowTime = 0L
private var page = 0L
private var refreshLayout: PageRefreshLayout? = null
private var refreshLayoutNo: PageRefreshLayout? = null
private var timePickerView: TimePickerView? = null
private var timePwPicker: TimePickerView? = null
private var msgData = ArrayList<V2TIMConversation>()

/**
 * 分享弹窗
 */
fun Activity.showSharePop(
    type: Int,
    title: String = "",
    description: String = "",
    image: String = "",
    callback: (ShareDialog.ShareBean) -> Unit
) {
    // The share link is built from the image URL, while the thumbnail uses the raw image string.
    val popMore = UMWeb(image.getImageUrl())
    popMore.setTitle(title)//标题
    popMore.setThumb(UMImage(this, image))
    //图片
    popMore.setDescription(description)//描述
    ShareDialog.Builder(this,0, type)
        .setShareLink(popMore)
        .setOnClickListener {
            callback(it)
        }
        .show()
}

/**
 * 青少年模式弹窗
 */
fun Activity.showYoungDialog(callback: (Boolean) -> Unit) {
    // Tapping outside dismisses without calling the callback, so callers must not wait on it to
    // continue.
    DialogLayer(this)
        .contentView(R.layout.pop_young)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.CENTER)
        .contentAnimator(NullAnimatorCreator())
        .backgroundDimDefault()
        .addInputMethodCompat(true)
        .onInitialize {
            // The dialog is dismissed before the callback runs, so the callback may open another
            // dialog without overlap. young gives true, know gives false.
            requireViewById<View>(R.id.young).onClick {
                dismiss()
                callback.invoke(true)
            }
            requireViewById<View>(R.id.know).onClick {
                dismiss()
                callback.invoke(false)
            }
        }.show()
}

/**
 * 邀请人信息
 */
fun Activity.showInviteUserInfoDialog(bean: SimpleUserInfo, callback: (Boolean) -> Unit) {
    // An outside tap closes this without a callback; only tvCancel (false) and know (true) report
    // a choice.
    DialogLayer(this)
        .contentView(R.layout.pop_invite_user_info)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.CENTER)
        .contentAnimator(NullAnimatorCreator())
        .backgroundDimDefault()
        .addInputMethodCompat(true)
        .onInitialize {
            requireViewById<TextView>(R.id.tvName).text = bean.nickname
            requireViewById<TextView>(R.id.tv_id).text = bean.id.toString()
            requireViewById<ImageView>(R.id.ivAvatar).load(bean.avatar_format)
            requireViewById<View>(R.id.tvCancel).onClick {
                dismiss()
                callback.invoke(false)
            }
            requireViewById<View>(R.id.know).onClick {
                dismiss()
                callback.invoke(true)
            }
        }.show()
}

/**
 * 勋章说明弹窗
 */
fun Activity.medalDialog() {
    // Static explanation layout with no callback and no bound data.
    DialogLayer(this)
        .contentView(R.layout.pop_medal_what)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.CENTER)
        .contentAnimator(NullAnimatorCreator())
        .backgroundDimDefault()
        .addInputMethodCompat(true)
        .onInitialize {

        }.show()
}

/**
 * 同意弹窗
 */
fun Activity.showAgreeDialog(callback: (Boolean) -> Unit) {
    // Tapping outside cannot close this dialog, so the user has to pick agree or cancel and the
    // callback always fires once.
    DialogLayer(this)
        .contentView(R.layout.pop_agree)
        .cancelableOnTouchOutside(false)
        .gravity(Gravity.CENTER)
        .contentAnimator(NullAnimatorCreator())
        .backgroundDimDefault()
        .addInputMethodCompat(true)
        .onInitialize {
            // The text is set rather than appended here so that a re-initialised layer does not
            // repeat the links.
            val tv = requireViewById<TextView>(R.id.t2)
            tv.text = this@showAgreeDialog.getString(R.string.agree1)
            // The text is built by appending in order: agree1, user agreement link, "和", privacy
            // link, agree2. Reordering these calls reorders the sentence.
            tv.appendSpan(
                textStr = "《用户协议》",
                textColor = Color.parseColor("#6196FF")
            ) {
                this@showAgreeDialog.start(WebViewActivity::class.java) {
                    putExtra(Tool.TO_TITLE, "《用户协议》")
                    putExtra(Tool.TO_URL, Tool.USER_PROTOCOL)
                }
            }
            tv.append("和")
            tv.appendSpan(
                textStr = "《隐私政策》",
                textColor = Color.parseColor("#6196FF")
            ) {
                this@showAgreeDialog.start(WebViewActivity::class.java) {
                    putExtra(Tool.TO_TITLE, "《隐私政策》")
                    putExtra(Tool.TO_URL, Tool.PRIVATE_PROTOCOL)
                }
            }
            tv.append(this@showAgreeDialog.getString(R.string.agree2))

            requireViewById<View>(R.id.cancel).onClick {
                dismiss()
                callback.invoke(false)
            }
            requireViewById<View>(R.id.agree).onClick {
                // Only agreeing persists IS_AGREE; cancelling stores nothing, so the dialog can
                // come back on a later call.
                SPUtil.setSp("IS_AGREE", true)
                dismiss()
                callback.invoke(true)
            }
        }.show()
}

/**
 * 列表弹窗
 *
 * @param list 选项列表
 * @param callBack 点击选项后的回调
 */
@SuppressLint("SuspiciousIndentation", "CutPasteId", "NotifyDataSetChanged")
fun Context.showListDialog(list: ArrayList<String>, callBack: (DialogLayer,String) -> Unit) {
    // Callback runs before dismiss and receives the still-showing layer, so it can read or dismiss
    // it itself.
    DialogLayer(this)
        .contentView(R.layout.pop_list)
        .cancelableOnTouchOutside(true)
        .animStyle(AnimStyle.BOTTOM)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .swipeDismiss(8) // 向下滑动关闭
        .addInputMethodCompat(true)
        .onClickToDismiss(R.id.tv_cancel)
        .onInitialize {
        val recycler = requireViewById<RecyclerView>(R.id.rv_commont)
         val bindingAdapter=   recycler.listDialogAdapter()
        bindingAdapter.models=list
        // The callback receives the clicked row's string from list; an empty list shows no rows
        // and only the cancel button works.
        bindingAdapter.onClick(R.id.tv_title) {
            callBack.invoke(this@onInitialize,getModel())
            this@onInitialize.dismiss()
        }
        }
        .show()
}

/**
 * 拉黑/举报弹窗
 *
 * @param callBack 点击操作后的回调
 */
@SuppressLint("SuspiciousIndentation", "CutPasteId", "NotifyDataSetChanged")
fun Context.showJbMoreDialog2(list: ArrayList<String>, callBack: (DialogLayer,String) -> Unit){
    // The callback's string is a fixed label, "拉黑" for tv_poster or "举报" for tv_wechat, and
    // callers branch on these exact values.
    DialogLayer(this)
        .contentView(R.layout.pop_jb_more2)
        .cancelableOnTouchOutside(true)
        .animStyle(AnimStyle.BOTTOM)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .swipeDismiss(8) // 向下滑动关闭
        .addInputMethodCompat(true)
        .onClickToDismiss(R.id.tv_cancel)
        .onInitialize {
            requireViewById<View>(R.id.tv_poster).onClick{
                callBack.invoke(this@onInitialize,"拉黑")
                this@onInitialize.dismiss()
            }
            requireViewById<View>(R.id.tv_wechat).onClick{
                callBack.invoke(this@onInitialize,"举报")
                this@onInitialize.dismiss()
            }
        }
        .show()
}
/**
 * 客服列表弹窗
 */
@SuppressLint("SuspiciousIndentation", "CutPasteId", "NotifyDataSetChanged")
fun Context.showKfListDialog(list: ArrayList<String>, callBack: (DialogLayer,String) -> Unit){
    // Same flow as showListDialog, but rows are bound with listDialogAdapter2.
    DialogLayer(this)
        .contentView(R.layout.pop_kf_list)
        .cancelableOnTouchOutside(true)
        .animStyle(AnimStyle.BOTTOM)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .swipeDismiss(8) // 向下滑动关闭
        .addInputMethodCompat(true)
        .onClickToDismiss(R.id.tv_cancel)
        .onInitialize {
            val recycler = requireViewById<RecyclerView>(R.id.rv_commont)
            val bindingAdapter=   recycler.listDialogAdapter2()
            bindingAdapter.models=list
            bindingAdapter.onClick(R.id.tv_title) {
                callBack.invoke(this@onInitialize,getModel())
                this@onInitialize.dismiss()
            }
        }
        .show()
}

/**
 * 客服方式弹窗
 */
@SuppressLint("SuspiciousIndentation", "CutPasteId", "NotifyDataSetChanged")
fun AppCompatActivity.showKfListDialog2(callBack: (Int, String) -> Unit){
    // The callback gets 0 for tvQQ or 1 for tvOnline, plus that view's text as shown in the
    // layout.
    DialogLayer(this)
        .contentView(R.layout.pop_kf_list2)
        .cancelableOnTouchOutside(true)
        .animStyle(AnimStyle.BOTTOM)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .swipeDismiss(8) // 向下滑动关闭
        .addInputMethodCompat(true)
        .onClickToDismiss(R.id.tv_cancel)
        .onInitialize {
        val tvQQ = requireViewById<TextView>(R.id.tvQQ)
        val tvOnline = requireViewById<TextView>(R.id.tvOnline)
        lifecycleScope.launch {
            // The text is read at click time, so whatever the layout or later code puts in the
            // view is what the caller gets.
            tvQQ.onClick {
                callBack.invoke(0, tvQQ.text.toString())
                this@onInitialize.dismiss()
            }
            tvOnline.onClick {
                callBack.invoke(1, tvOnline.text.toString())
                this@onInitialize.dismiss()
            }
        }

    }
        .show()
}
