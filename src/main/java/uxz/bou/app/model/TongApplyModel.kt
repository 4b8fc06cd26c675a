/*
 * Asks the user to confirm joining a gang. On confirmation it sends the join request, shows the
 * server's message in a second dialog, and covers the call with a progress indicator.
 */
package uxz.bou.app.model

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelsafen.extension.getProgress
import com.pelsafen.extension.hindProgress
import kotlinx.coroutines.launch
import uxz.bou.app.api.joinGangApi
import uxz.bou.app.dialog.TongDialog

object TongApplyModel : ViewModel() {
    /** 申请加入帮会的方法 */
    fun join2Tong(activity: Activity, gang_id: Int) {
        TongDialog.baseDialog(activity, "加入帮会", "确定要加入该帮会吗？") {
            //此处重写确认点击事件
            viewModelScope.launch {
                activity.getProgress()
                val bean = joinGangApi(gang_id)
                TongDialog.baseDialog(activity, "温馨提示", bean.msg.toString(), 8) {
                    //确认点击事件
                }
                hindProgress()
            }
            // Ends the confirm callback with Unit rather than with the Job that launch returns.
            Unit
        }
    }
}
