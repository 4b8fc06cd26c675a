// Stand-in for com.drake.net.utils scopes (Net by liangjingkanji): scopeNet { } and View.scopeNetLife { } launch a
// block on the main thread; an error it does not catch goes to NetConfig.errorHandler. A view's scope is cancelled
// when the view leaves the window.
package com.drake.net.utils

import android.view.View
import com.drake.net.NetConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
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

fun scopeNet(dispatcher: CoroutineDispatcher = Dispatchers.Main, block: suspend CoroutineScope.() -> Unit): NetCoroutineScope =
    NetCoroutineScope(dispatcher).launch(block)

fun View.scopeNetLife(dispatcher: CoroutineDispatcher = Dispatchers.Main, block: suspend CoroutineScope.() -> Unit): NetCoroutineScope {
    val scope = NetCoroutineScope(dispatcher)
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {}
        override fun onViewDetachedFromWindow(v: View) {
            v.removeOnAttachStateChangeListener(this)
            scope.cancel()
        }
    })
    return scope.launch(block)
}
