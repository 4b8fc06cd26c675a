/*
 * Moves the tokenLoginApi call onto Dispatchers.IO and returns its response unchanged to the
 * caller's context.
 */
package uxz.bou.app.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uxz.bou.app.api.BaseBean
import uxz.bou.app.bean.TokenLoginBean
import uxz.bou.app.ui.login.tokenLoginApi

suspend fun tokenLoginOnIo() : BaseBean<TokenLoginBean> {
    return withContext(Dispatchers.IO) { tokenLoginApi() }
}
