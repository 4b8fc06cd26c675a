/*
 * Runs a PK partner picker inside a dialog. It calls liveTopApi with 1 and 100 and keeps hosts
 * whose pk_status and live_wheat_status are both 0. It drops anyone already in arr and shows the
 * rest. Row clicks toggle selection into a shared pks list capped at num. Search clears that
 * selection and filters the rows by name. Confirm hands pks to the callback.
 */
package uxz.bou.app.ui.dialog

import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.drake.brv.BindingAdapter
import com.drake.logcat.LogCat
import com.pelsafen.extension.getProgress
import com.pelsafen.extension.hindProgress
import com.pelsafen.extension.hideKeyboard
import com.pelsafen.extension.onClick
import com.pelsafen.extension.text
import com.pelsafen.extension.toast
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import per.goweii.layer.dialog.DialogLayer
import uxz.bou.app.R
import uxz.bou.app.api.PkUser
import uxz.bou.app.api.liveTopApi
import uxz.bou.app.utils.Tool

suspend fun loadFriendListForPk(
    scope: CoroutineScope,
    activity: AppCompatActivity,
    arr: Ref.ObjectRef<ArrayList<PkUser>>,
    adapter: BindingAdapter,
    search: ImageView,
    btn: TextView,
    num: Int,
    searchEt: EditText,
    callback: (ArrayList<PkUser>) -> Unit,
    layer: DialogLayer
) {
    activity.getProgress()

    LogCat.i("showFriendListDialog pkIds:${Tool.pkIds}")
    val result = scope.liveTopApi(1,
        100
    )
    hindProgress()
    // Setup happens only when the code is 1 and data is non-null, so on failure no click handlers
    // are bound.
    result.takeIf { it.code == 1 }?.data?.let { data ->
        val models = ArrayList<PkUser>()

        data.forEach { item ->
            if(item.pk_status == 0 && item.live_wheat_status == 0){
                models.add(
                    PkUser(
                        item.user_id,
                        item.id,
                        item.nickname,
                        item.avatar_format,
                        0,
                        false
                    )
                )
            }
        }

        // 求差集
        val rile = if (arr.element.isNotEmpty()) models.subtract(arr.element.toSet())
            .toMutableList() else models
        // rile is the list with entries equal to those in arr removed, which depends on PkUser
        // equality. pks holds picks in click order and is shared by the row, search and confirm
        // handlers.
        val pks = ArrayList<PkUser>()
        adapter.setModels(rile)

        adapter.onClick(R.id.chooseFriend) {
            if (!getModel<PkUser>().check) {
                // Counts the checked rows among the adapter's current models. For example, with
                // num 2 and two rows checked, a third click shows the limit toast and changes
                // nothing.
                var sum = 0
                (adapter.models as List<PkUser>).forEach {
                    if (it.check) {
                        sum++
                    }
                }
                if (sum >= num) {
                    activity.toast("人数超出PK限制")
                } else {
                    adapter.setChecked(
                        adapterPosition,
                        !getModel<PkUser>().check
                    )
                    pks.add(getModel())
                }
            } else {
                // Unchecking a row removes it from pks before its checked state is flipped back.
                pks.remove(getModel())

                adapter.setChecked(
                    adapterPosition,
                    !getModel<PkUser>().check
                )
            }
        }
        // A search first clears every selection, because the shown list is about to be replaced.
        // An empty query restores rile.
        search.onClick {
            for (item in pks) {
                item.check = false
            }
            pks.clear()
            activity.hideKeyboard(searchEt)
            val search = searchEt.text()
            if (search.isEmpty()) {
                adapter.setModels(rile)
                return@onClick
            }
            val matches = ArrayList<PkUser>()
            for (item in rile) {
                // Matching is a case-sensitive substring test on name.
                if (item.name.contains(search)) {
                    matches.add(item)
                }
            }
            if (matches.isNotEmpty()) {
                adapter.setModels(matches)
            } else {
                adapter.setModels(ArrayList<PkUser>())
                activity.toast("该用户未开播")
            }
        }
        btn.onClick {
            pks.let { holder ->
                if (holder.isEmpty()) {
                    activity.toast("请选择PK好友")
                    return@onClick
                }

                // Clicks stop adding at num, so confirm passes only with exactly num picks. For
                // example, num 3 with 2 picked shows the shortage toast.
                if (holder.count() < num) {
                    activity.toast("好友数量不足，请选择好友")

                    return@onClick
                }
            }
            // Check flags are reset before pks goes to the callback, so the rows come back
            // unchecked.
            for (item in pks) {
                item.check = false
            }
            callback(pks)
            layer.dismiss()
        }
    }

}
