/*
 * Builds and shows confirmation-style dialogs with BaseDialog.Builder, each using the iOS
 * animation style. In every dialog the sure button calls callback(1) and then dismisses, while
 * cancel only dismisses. The visibility parameter sets whether cancel is shown, and it defaults to
 * GONE except in buyDialog. buyDialog and winDialog keep the builder so they can fill extra views
 * before calling show, which puts that content in place before the dialog appears.
 */
package uxz.bou.app.dialog

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.pelsafen.extension.load
import com.pelsafen.lunzi.BaseDialog
import com.pelsafen.lunzi.action.AnimAction
import com.view.text.view.TagTextColorView
import uxz.bou.app.R
import uxz.bou.app.ui.dialog.pw.BoxOrderBuyModel

object PwCenterDialog {

    /**
     * content defaults to an empty string, may be null, and is passed to setText as given.
     */
    fun baseDialog(
        activity: Activity,
        title: String,
        content: String? = "",
        visibility: Int = View.GONE,
        callback: (Int) -> Unit
    ) {
        BaseDialog.Builder(activity)
            .setContentView(R.layout.dialog_pw_base)
            .setAnimStyle(AnimAction.ANIM_IOS)
            .setText(R.id.tvTitle, title)
            .setText(R.id.tvContent, content)
            .setVisibility(R.id.cancel, visibility)
            .setOnClickListener(R.id.cancel) { dialog, view ->
                dialog?.dismiss()
            }
            .setOnClickListener(R.id.sure) { dialog, view ->
                callback(1)
                // The callback runs first and the dialog is dismissed after it; the argument
                // passed is always 1 here.
                dialog?.dismiss()
            }.show()
    }
    /**
     * Uses the same layout, defaults and button wiring as baseDialog.
     */
    fun baseDialog2(
        activity: Activity,
        title: String,
        content: String? = "",
        visibility: Int = View.GONE,
        callback: (Int) -> Unit
    ) {
        BaseDialog.Builder(activity)
            .setContentView(R.layout.dialog_pw_base)
            .setAnimStyle(AnimAction.ANIM_IOS)
            .setText(R.id.tvTitle, title)
            .setText(R.id.tvContent, content)
            .setVisibility(R.id.cancel, visibility)
            .setOnClickListener(R.id.cancel) { dialog, view ->
                dialog?.dismiss()
            }
            .setOnClickListener(R.id.sure) { dialog, view ->
                callback(1)
                dialog?.dismiss()
            }.show()
    }

    fun buyDialog(
        activity: Activity,
        title: String,
        content: String,
        visibility: Int = View.VISIBLE,
        callback: (Int) -> Unit
    ) {
        val dialog = BaseDialog.Builder(activity)
            .setContentView(R.layout.dialog_pw_buy)
            .setAnimStyle(AnimAction.ANIM_IOS)
            .setText(R.id.tvTitle, title)
            .setVisibility(R.id.cancel, visibility)
            .setOnClickListener(R.id.cancel) { dialog, view ->
                dialog?.dismiss()
            }
            .setOnClickListener(R.id.sure) { dialog, view ->
                callback(1)
                dialog?.dismiss()
            }

        // The prompt embeds content as the price, and setSpecificTextColor colors that substring
        // red; for example, a content of 50 shows 50 in red inside the prompt.
        val info = dialog.findViewById<TagTextColorView>(R.id.info)

        info.text = "确定花费$content" + "U币购买选中的PK盲盒吗？"
        info.setSpecificTextColor(Color.RED, content)

        dialog.show()
    }

    fun winDialog(
        activity: Activity, model: BoxOrderBuyModel,
        type: Int = 0,
        visibility: Int = View.GONE,
        callback: (Int) -> Unit
    ) {
        // The name gets a suffix of *1, so a model named Rose shows Rose*1.
        val dialog = BaseDialog.Builder(activity)
            .setContentView(R.layout.dialog_pw_win)
            .setAnimStyle(AnimAction.ANIM_IOS)
            .setText(R.id.tvName, model.name + "*1")
            .setVisibility(R.id.cancel, visibility)
            .setOnClickListener(R.id.cancel) { dialog, view ->
                dialog?.dismiss()
            }
            .setOnClickListener(R.id.sure) { dialog, view ->
                callback(1)
                dialog?.dismiss()
            }

        // The !! throws if the layout has no ivGift view; load fills the image from model.image.
        dialog.findViewById<ImageView>(R.id.ivGift)!!.apply {
            load(model.image)
        }

        // valid_time is shown with a fixed suffix appended.
        dialog.findViewById<TextView>(R.id.tvTime).apply {
            text = model.valid_time+"内有效"
        }

        dialog.show()
    }
}
