/*
 * Captures BaseBean<Any>, for responses whose data payload is left untyped.
 */
package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

class ApplyAnchorStoreTypeToken : TypeToken<BaseBean<Any>>()
