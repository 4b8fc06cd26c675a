// Stand-in for com.drake.net.interfaces.NetDeferred (Net by liangjingkanji): the Deferred a request returns.
package com.drake.net.interfaces

import kotlinx.coroutines.Deferred

class NetDeferred<M>(private val deferred: Deferred<M>) : Deferred<M> by deferred
