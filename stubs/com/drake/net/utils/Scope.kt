// Stand-in for com.drake.net.utils scopes (Net by liangjingkanji): scopeNet { } and View.scopeNetLife { } launch a
// block on the main thread; an error it does not catch goes to NetConfig.errorHandler. A view's scope is cancelled
// when the view leaves the window.
package com.drake.net.utils

import android.view.View
import com.drake.net.scope.NetCoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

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
