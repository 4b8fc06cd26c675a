/*
 * Moves the token login call onto the IO dispatcher so the calling thread is not blocked.
 */
package uxz.bou.app.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uxz.bou.app.api.BaseBean
import uxz.bou.app.bean.TokenLoginBean

internal suspend fun loginAppWithTokenRequest(): BaseBean<TokenLoginBean> {
    return withContext(Dispatchers.IO) {
        tokenLoginRequest()
    }
}
