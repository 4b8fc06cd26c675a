// Stand-in for com.drake.net.scope.NetCoroutineScope (Net by liangjingkanji): a main-thread scope whose launch returns
// the scope; an error its block does not catch goes to NetConfig.errorHandler.
package com.drake.net.scope

import com.drake.net.NetConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

open class NetCoroutineScope(dispatcher: CoroutineDispatcher = Dispatchers.Main) : CoroutineScope {

    override val coroutineContext: CoroutineContext =
        dispatcher + SupervisorJob() + CoroutineExceptionHandler { _, e -> handleError(e) }

    fun launch(block: suspend CoroutineScope.() -> Unit): NetCoroutineScope {
        (this as CoroutineScope).launch { block() }
        return this
    }

    protected open fun handleError(e: Throwable) = NetConfig.errorHandler.onError(e)
}
