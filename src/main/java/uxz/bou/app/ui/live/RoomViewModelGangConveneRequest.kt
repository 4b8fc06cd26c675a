/*
 * Calls getGangConveneInfo on the given scope and returns its raw response without checking code.
 */
package uxz.bou.app.ui.live

import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.api.BaseBean
import uxz.bou.app.api.getGangConveneInfo

internal suspend fun requestGangConvene(scope: CoroutineScope): BaseBean<GangConveneInfoBean> =
    scope.getGangConveneInfo()
