/*
 * A suspending pass-through that returns the token login API's response unchanged.
 */
package uxz.bou.app.ui.live

import uxz.bou.app.api.BaseBean
import uxz.bou.app.bean.TokenLoginBean
import uxz.bou.app.ui.login.tokenLoginApi

suspend fun tokenLoginInBackground(): BaseBean<TokenLoginBean> = tokenLoginApi()
