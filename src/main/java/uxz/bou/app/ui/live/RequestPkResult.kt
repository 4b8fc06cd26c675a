/*
 * Requests the PK result for the value Tool.pkId holds at call time, because the id is not passed
 * in.
 */
package uxz.bou.app.ui.live

import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.api.BaseBean
import uxz.bou.app.api.PkResult
import uxz.bou.app.api.getPkResult
import uxz.bou.app.utils.Tool

suspend fun CoroutineScope.requestPkResult(): BaseBean<PkResult> {
    return getPkResult(Tool.pkId)
}
