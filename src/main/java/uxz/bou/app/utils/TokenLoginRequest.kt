/*
 * A thin wrapper that returns tokenLoginApi's response unchanged, with no dispatcher switch or
 * code check.
 */
package uxz.bou.app.utils

import uxz.bou.app.api.BaseBean
import uxz.bou.app.bean.TokenLoginBean
import uxz.bou.app.ui.login.tokenLoginApi

internal suspend fun tokenLoginRequest(): BaseBean<TokenLoginBean> {
    return tokenLoginApi()
}
