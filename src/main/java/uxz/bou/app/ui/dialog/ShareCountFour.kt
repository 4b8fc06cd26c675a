/*
 * Calls shareNum in the given scope and ignores its result.
 */
package uxz.bou.app.ui.dialog

import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.api.shareNum

suspend fun shareCountFour(scope: CoroutineScope) {
    scope.shareNum()
}
