/*
 * Shows a bottom-anchored sheet for removing a fan, filling the name and ID text through the
 * builder's setText before show.
 */
package uxz.bou.app.dialog

import android.app.Activity
import android.view.Gravity

import com.pelsafen.lunzi.BaseDialog
import com.pelsafen.lunzi.action.AnimAction

import uxz.bou.app.R

/**
 * 删除粉丝
 */
fun removeFansDialog(
    activity: Activity,
    name: String,
    i: Int,
    callback: (Int) -> Unit,
) {
    BaseDialog.Builder<BaseDialog.Builder<*>>(activity)
        .setContentView(R.layout.dialog_user_about_remove_fans)
        .setGravity(Gravity.BOTTOM)
        .setAnimStyle(AnimAction.ANIM_BOTTOM)
        .setText(R.id.tvName, name)
        .setText(R.id.tvId, "ID：$i")
        .setOnClickListener(R.id.tvRemoveFans) { dialog, _ ->
            callback(1)
            dialog?.dismiss()
        }.show()
}
