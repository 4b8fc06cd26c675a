/*
 * Fetches info for the fragment's current room through the scope's pwApi call.
 */
package uxz.bou.app.ui.dialog.pw

import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.api.pwApi

internal class PwInfoFetch(private val f: PwFragment) {
    suspend operator fun invoke(scope: CoroutineScope) = scope.pwApi(f.getRoomId())
}
