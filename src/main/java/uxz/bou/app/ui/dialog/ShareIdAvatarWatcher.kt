/*
 * Routes every value of the view model's avatar flow into a ShareIdAvatarCollector for one image
 * view; run suspends while collecting.
 */
package uxz.bou.app.ui.dialog

import androidx.appcompat.widget.AppCompatImageView
import uxz.bou.app.model.SearchUserViewModel

/**
 * 头像 流收集端点
 */
internal class ShareIdAvatarWatcher(
    private val viewModel: SearchUserViewModel,
    private val ivName: AppCompatImageView
) {
    suspend fun run() {
        viewModel.avatar.collect(ShareIdAvatarCollector(ivName))
    }
}
