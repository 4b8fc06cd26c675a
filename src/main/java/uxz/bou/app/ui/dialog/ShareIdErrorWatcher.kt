/*
 * Feeds every value of the view model's errorMsg flow to a ShareIdErrorCollector holding the same
 * two views; run suspends for the whole collection.
 */
package uxz.bou.app.ui.dialog

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import uxz.bou.app.model.SearchUserViewModel

/**
 * 错误消息 收集端点
 */
internal class ShareIdErrorWatcher(
    private val viewModel: SearchUserViewModel,
    private val ivName: AppCompatImageView,
    private val tvName2: TextView
) {
    suspend fun run() {
        viewModel.errorMsg.collect(ShareIdErrorCollector(ivName, tvName2))
    }
}
