/*
 * Collects the view model's userId flow with a UserIdCollector given the shared Ref.ObjectRef
 * holder; run suspends during collection.
 */
package uxz.bou.app.ui.dialog

import kotlin.jvm.internal.Ref
import uxz.bou.app.model.SearchUserViewModel

/**
 * 用户ID 流收集端点
 */
internal class ShareIdUserIdWatcher(
    private val viewModel: SearchUserViewModel,
    private val userIdRef: Ref.ObjectRef<String>
) {
    suspend fun run() {
        viewModel.userId.collect(UserIdCollector(userIdRef))
    }
}
