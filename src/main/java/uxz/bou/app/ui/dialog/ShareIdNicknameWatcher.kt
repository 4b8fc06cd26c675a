/*
 * Pipes the view model's nickname flow into a ShareIdNicknameCollector for one text view,
 * suspending while it collects.
 */
package uxz.bou.app.ui.dialog

import android.widget.TextView
import uxz.bou.app.model.SearchUserViewModel

/**
 * 昵称 流收集端点
 */
internal class ShareIdNicknameWatcher(
    private val viewModel: SearchUserViewModel,
    private val tvName2: TextView
) {
    suspend fun run() {
        viewModel.nickname.collect(ShareIdNicknameCollector(tvName2))
    }
}
