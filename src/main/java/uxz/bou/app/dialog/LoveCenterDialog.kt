/*
 * Builds and shows a dialog that lists LuckLoveListItem entries in a RecyclerView; touching
 * outside does not close it, and its sure button only dismisses it.
 */
package uxz.bou.app.dialog

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.pelsafen.lunzi.BaseDialog
import com.pelsafen.lunzi.action.AnimAction
import uxz.bou.app.R
import uxz.bou.app.api.LuckLoveListItem
import uxz.bou.app.ui.dialog.game.love.getUserLuckLoveListAdapter

/**
 * Changes the caller's list in place, so a list with one item comes back holding three items.
 */
fun UserLuckLoveListDialog(activity: Activity, lists: ArrayList<LuckLoveListItem>) {
    val dialog = BaseDialog.Builder(activity)
        .setContentView(R.layout.dialog_love_center)
        .setCanceledOnTouchOutside(false)
        .setAnimStyle(AnimAction.ANIM_IOS)
        .setOnClickListener(R.id.sure) { dialog, view ->
            dialog?.dismiss()
        }

    val rv = dialog.findViewById<RecyclerView>(R.id.recyclerView)
    // A single item is padded with copies on both sides so the list shows three entries
    if (lists.size == 1 ) lists[0].run {
        // The copy repeats every field of the single item and sets the final argument to true.
        val m = LuckLoveListItem(
            add_num,
            createtime_format,
            gift,
            id,
            is_luck,
            is_read,
            love_id,
            luck_num,
            user,
            user_id,
            true
        )

        lists.add(0,m)
        lists.add(m)
    }
    // The value passed is capped at 3, so a padded single item gives 3 and five items also give 3;
    // rv!! throws if the layout has no recyclerView.
    rv!!.getUserLuckLoveListAdapter(lists.size.coerceAtMost(3)).setModels(lists)
    dialog.show()
}
