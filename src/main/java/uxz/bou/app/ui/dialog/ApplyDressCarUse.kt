/*
 * Toggles whether a dress item is worn by sending the opposite of its is_use flag to the server.
 * Only when the reply code is 1 does it flip the flag locally, update the label and button, invoke
 * the callback and reload user info.
 */
package uxz.bou.app.ui.dialog

import android.widget.TextView
import com.pelsafen.extension.gone
import com.pelsafen.extension.visible
import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.MApplication
import uxz.bou.app.api.DressData
import uxz.bou.app.api.useDressStore

suspend fun applyDressCarUse(
    scope: CoroutineScope,
    model: DressData,
    tvState: TextView,
    tvUse: TextView,
    callback: (String) -> Unit
) {
    // The request carries the inverse of the current state: is_use 1 sends 0, and any other value
    // sends 1.
    val state = if (model.is_use == 1) {
        //已使用
        0
    } else {
        //未使用
        1
    }

    val resp = scope.useDressStore(dressId = model.id,
        use = state
    )
    if(resp.code==1){
        if (model.is_use == 1) {
            //已使用
            model.is_use = 0
        } else {
            model.is_use = 1
        }
        // The UI follows the new flag: a worn item shows tvState with "取消穿戴" unselected, and
        // otherwise tvState is hidden and the button reads "穿戴", selected.
        if (model.is_use == 1) {
            tvState.visible()
            tvUse.text = "取消穿戴"
            tvUse.isSelected = false
        } else {
            tvState.gone()
            tvUse.text = "穿戴"
            tvUse.isSelected = true
        }
        callback.invoke("")
        MApplication.userInfoModel.getUserInfo()
    }

}
