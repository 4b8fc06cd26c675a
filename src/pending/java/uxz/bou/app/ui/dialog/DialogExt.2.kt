package uxz.bou.app.ui.dialog

import android.animation.Animator
import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.drake.net.utils.scopeNet
import com.google.android.material.imageview.ShapeableImageView
import com.pelsafen.extension.*
import kotlinx.coroutines.launch
import per.goweii.layer.core.Layer
import per.goweii.layer.core.anim.AnimStyle
import per.goweii.layer.core.anim.AnimatorHelper
import per.goweii.layer.core.anim.NullAnimatorCreator
import per.goweii.layer.core.ktx.*
import per.goweii.layer.dialog.DialogLayer
import per.goweii.layer.dialog.ktx.*
import uxz.bou.app.R
import uxz.bou.app.adapter.liveBgAdapter
import uxz.bou.app.model.UserManager

/**
 * Bottom sheet for editing the announcement text. `open` sets the initial check state and `inf`
 * prefills the input; `callback` gets either the text or "" when the option is switched off.
 */
fun Activity.showLiveGgDialog(open: Boolean, inf: String, callback: (String) -> Unit) {
    DialogLayer(this)
        .contentView(R.layout.pop_live_gg)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .animStyle(AnimStyle.BOTTOM)
        .backgroundDimDefault()
        .addInputMethodCompat(true)
        .onInitialize {
            val check = requireViewById<ImageView>(R.id.check)
            val header = requireViewById<ShapeableImageView>(R.id.header)
            val info = requireViewById<AppCompatEditText>(R.id.info)
            val ll1 = requireViewById<LinearLayoutCompat>(R.id.ll1)
            val sure = requireViewById<View>(R.id.sure)
            // The `!!` throws if no user is stored, so this dialog may only open while a user is
            // present.
            header.load(UserManager.get()!!.avatar_format)
            check.isSelected = open
            info.setText(inf)
            check.onClick {
                check.isSelected = !check.isSelected
                if (check.isSelected) {
                    ll1.visible()
                    sure.visible()
                } else {
                    ll1.invisible()
                    sure.invisible()
                }
                // Every toggle reports at once: "" when unchecked, the current text when checked,
                // even if that text is empty. Callers must treat "" as "off".
                callback.invoke(if (!check.isSelected) "" else info.text())
            }
            requireViewById<View>(R.id.sure).onClick {
                val s = info.text()
                // An empty input shows a toast and leaves the dialog open; the callback is not
                // called.
                if (s.isEmpty()) {
                    this@showLiveGgDialog.toast("\u8bf7\u8f93\u5165\u76f4\u64ad\u516c\u544a")
                    return@onClick
                }
                callback.invoke(s)
                // Dismiss only after the callback, so the caller receives the text before the
                // dialog closes.
                dismiss()
            }
        }
        .show()
}

/**
 * Only a status of 1 shows the check as selected; every other value shows it unselected.
 */
fun Activity.showLiveZbDialog(week_live_ranking_status: Int) {
    DialogLayer(this)
        .contentView(R.layout.pop_live_zb)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .animStyle(AnimStyle.BOTTOM)
        .backgroundDimDefault()
        .addInputMethodCompat(true)
        .onInitialize {
            val check = requireViewById<ImageView>(R.id.check)
            check.isSelected = week_live_ranking_status == 1
            check.onClick(2000L) {
                // The request gets the check view itself, so any change to its state after the
                // call is up to showLiveZbDialogRequest.
                scopeNet {
                    showLiveZbDialogRequest(check)
                }
            }
        }
        .show()
}

fun Activity.showBgDialog() {
    DialogLayer(this)
        .contentView(R.layout.pop_live_bg)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.CENTER)
        .contentAnimator(NullAnimatorCreator())
        .backgroundDimDefault()
        .onClickToDismiss(R.id.cancel)
        .onClickToDismiss(R.id.popClose)
        .addInputMethodCompat(true)
        .onInitialize {
            val list = requireViewById<RecyclerView>(R.id.list)
            val adapter = liveBgAdapter(list)
            // Nine entries give the adapter nine items; this count alone sets the size of the
            // grid.
            adapter.setModels(listOf("","","","","","","","",""))
        }
        .show()
}

fun Activity.showGlDialog() {
    DialogLayer(this)
        .contentView(R.layout.pop_live_gl)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.CENTER)
        .contentAnimator(NullAnimatorCreator())
        .backgroundDimDefault()
        .onClickToDismiss(R.id.cancel)
        .onClickToDismiss(R.id.popClose)
        .addInputMethodCompat(true)
        .onInitialize {
            val t1 = requireViewById<TextView>(R.id.t1)
            val t2 = requireViewById<TextView>(R.id.t2)
            val t3 = requireViewById<TextView>(R.id.t3)
            // The three options are mutually exclusive. Clicking the one already selected does
            // nothing, so once one is chosen, exactly one stays selected.
            t1.onClick {
                if (!t1.isSelected) {
                    t1.isSelected = true
                    t2.isSelected = false
                    t3.isSelected = false
                }
            }
            t2.onClick {
                if (!t2.isSelected) {
                    t1.isSelected = false
                    t2.isSelected = true
                    t3.isSelected = false
                }
            }
            t3.onClick {
                if (!t3.isSelected) {
                    t1.isSelected = false
                    t2.isSelected = false
                    t3.isSelected = true
                }
            }
        }
        .show()
}

fun Activity.findDetailMoreDialog(callback: (String) -> Unit) {
    DialogLayer(this)
        .contentView(R.layout.pop_find_detail_more)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .onClickToDismiss(R.id.tv_cancel)
        .addInputMethodCompat(true)
        .onInitialize {
            val black = requireViewById<TextView>(R.id.tv_black)
            val tipOff = requireViewById<TextView>(R.id.tv_tip_off)
            black.onClick {
                // "0" stands for tv_black and "1" for tv_tip_off; callers compare against these
                // strings.
                callback.invoke("0")
                dismiss()
            }
            tipOff.onClick {
                callback.invoke("1")
                dismiss()
            }
        }
        .show()
}

fun Activity.showSelectPictureDialog(callback: (View) -> Unit) {
    DialogLayer(this)
        .contentView(R.layout.pop_select_picture)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .contentAnimator(object : Layer.AnimatorCreator {
            override fun createInAnimator(content: View): Animator {
                return AnimatorHelper.createBottomAlphaInAnim(content)
            }

            override fun createOutAnimator(content: View): Animator {
                return AnimatorHelper.createBottomAlphaOutAnim(content)
            }

        })
        .backgroundDimDefault()
        .onClickToDismiss(R.id.tv_close)
        .addInputMethodCompat(true)
        .onInitialize {
            val camera = requireViewById<TextView>(R.id.tv_camera)
            val album = requireViewById<TextView>(R.id.tv_album)
            camera.onClick {
                // The clicked view is passed so the caller can tell camera from album by its id.
                callback.invoke(it)
                dismiss()
            }
            album.onClick {
                callback.invoke(it)
                dismiss()
            }
        }
        .show()
}

fun Activity.commentReplyDialog(callback: (String) -> Unit) {
    DialogLayer(this)
        .contentView(R.layout.pop_video_comment_reply)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .addInputMethodCompat(true)
        .onInitialize {
            val tv = requireViewById<EditText>(R.id.et_comment)
            val send = requireViewById<TextView>(R.id.tv_send)
            send.onClick {
                val s = tv.text().pk()
                // A blank result is ignored: the dialog stays open and the keyboard stays up.
                if (s.isEmpty()) return@onClick
                callback.invoke(s)
                // Hide the keyboard while the input still belongs to the window, before the dialog
                // is dismissed.
                this@commentReplyDialog.hideKeyboard(tv)
                dismiss()
            }
            (this@commentReplyDialog as AppCompatActivity).lifecycleScope.launch {
                commentReplyRequest(tv)
            }
        }
        .show()
}

fun Activity.isNightDialog(callback: (Boolean) -> Unit) {
    DialogLayer(this)
        .contentView(R.layout.pop_night)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .onClickToDismiss(R.id.tv1)
        .addInputMethodCompat(true)
        .onInitialize {
            val night = requireViewById<TextView>(R.id.tv_night)
            val day = requireViewById<TextView>(R.id.tv_day)
            night.onClick {
                callback.invoke(true)
                dismiss()
            }
            day.onClick {
                callback.invoke(false)
                dismiss()
            }
        }
        .show()
}

fun Activity.indexSetHomeDialog(callback: (View) -> Unit, call: (View) -> Unit) {
    DialogLayer(this)
        .contentView(R.layout.pop_index_set_home)
        .cancelableOnTouchOutside(true)
        .margins(left = 30,right = 30)
        .gravity(Gravity.CENTER)
        .contentAnimator(NullAnimatorCreator())
        .backgroundDimDefault()
        .onClickToDismiss(R.id.tv_cancel)
        .addInputMethodCompat(true)
        .onInitialize {
            val tv_confirm = requireViewById<TextView>(R.id.tv_confirm)
            tv_confirm.onClick {
                // The clicked view is passed on, and the dialog closes after either action.
                callback.invoke(it)
                dismiss()
            }
            val tv_call = requireViewById<TextView>(R.id.tv_call)
            tv_call.onClick {
                call.invoke(it)
                dismiss()
            }
        }
        .show()
}
