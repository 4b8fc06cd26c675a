/*
 * Runs token login on the IO dispatcher and suspends the caller until the wrapped response
 * arrives.
 */
package uxz.bou.app.ui.live

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uxz.bou.app.api.BaseBean
import uxz.bou.app.bean.TokenLoginBean

suspend fun loadTokenLoginOnIo(): BaseBean<TokenLoginBean> = withContext(Dispatchers.IO) { tokenLoginInBackground() }
