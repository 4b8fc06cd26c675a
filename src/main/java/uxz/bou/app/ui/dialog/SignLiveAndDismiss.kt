/*
 * Calls toSignApi with the saved live_id, then dismisses the dialog only after that suspend call
 * returns.
 */
package uxz.bou.app.ui.dialog

import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.CoroutineScope
import per.goweii.layer.dialog.DialogLayer
import uxz.bou.app.api.toSignApi

suspend fun CoroutineScope.signLiveAndDismiss(layer: DialogLayer) {
    toSignApi(SPUtil.get("live_id", ""))
    layer.dismiss()
}
