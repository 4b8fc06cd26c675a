/*
 * Toggles whether a dress item is worn by sending the opposite is_use value; only on response code
 * 1 does it update the model and both views, call back with an empty string and reload user info.
 */
package uxz.bou.app.ui.dialog

import android.widget.TextView
import com.pelsafen.extension.gone
import com.pelsafen.extension.visible
import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.MApplication
import uxz.bou.app.api.DressData
import uxz.bou.app.api.useDressStore

suspend fun updateBeautifulUse(scope: CoroutineScope, model: DressData
                               ,tvState:TextView,tvUse:TextView,callback:(String) -> Unit) {
    scope.useDressStore(model.id,
        if (model.is_use == 1) 0 else 1).takeIf { it.code == 1 }?.let {
        // The model flips only after success, so a failed request leaves it matching the screen.
        model.is_use = if (model.is_use == 1) 0 else 1
        if (model.is_use == 1) {
            tvState.visible()
            tvUse.text = "取消穿戴"
            tvUse.isSelected = false
        } else {
            tvState.gone()
            tvUse.text = "穿戴"
            tvUse.isSelected = true
        }
        callback("")
        MApplication.userInfoModel.getUserInfo()
    }
}
