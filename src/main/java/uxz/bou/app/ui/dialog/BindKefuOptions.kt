/*
 * Fills a dialog's customer-service options from the grade privilege info, and only when the reply
 * code is 1 and data is present. Each option's click passes a type code and an id to callBack,
 * then dismisses the layer.
 */
package uxz.bou.app.ui.dialog

import android.widget.TextView
import com.pelsafen.extension.gone
import com.pelsafen.extension.onClick
import com.pelsafen.extension.visible
import kotlinx.coroutines.CoroutineScope
import per.goweii.layer.dialog.DialogLayer
import uxz.bou.app.api.GradePrivilegeInfo
import uxz.bou.app.api.getGradePrivilegeInfo

suspend fun bindKefuOptions(
    scope: CoroutineScope,
    tvQQ: TextView,
    tvOnline: TextView,
    callBack: (type: Int, value: String) -> Unit,
    layer: DialogLayer
) {
    val result = scope.getGradePrivilegeInfo()
    if (result.code == 1) {
        (result.data as GradePrivilegeInfo?)?.apply {
            // An empty kefu_qq hides the QQ row, but the row still gets its click handler.
            if (kefu_qq.isNotEmpty()){
                tvQQ.text = "QQ客服：${kefu_qq}"
                tvQQ.visible()
            } else {
                tvQQ.gone()
            }
            tvQQ.onClick {
                // Type 0 carries kefu_qq and type 1 carries kefu_id, so the caller tells the two
                // channels apart by that code.
                callBack(
                    0,
                    kefu_qq
                )
                layer.dismiss()
            }
            tvOnline.onClick {
                callBack(
                    1,
                    kefu_id
                )
                layer.dismiss()
            }
        }
    }
}
