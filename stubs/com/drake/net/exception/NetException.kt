// Stand-in for com.drake.net.exception.NetException (Net by liangjingkanji): any failure of a request.
package com.drake.net.exception

import okhttp3.Request
import java.io.IOException

open class NetException(
    val request: Request,
    message: String? = null,
    cause: Throwable? = null
) : IOException(message, cause)
