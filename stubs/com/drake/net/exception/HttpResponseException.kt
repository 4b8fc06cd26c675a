// Stand-in for com.drake.net.exception.HttpResponseException (Net by liangjingkanji): a failure that has a response.
package com.drake.net.exception

import okhttp3.Response

open class HttpResponseException(
    val response: Response,
    message: String? = null,
    cause: Throwable? = null
) : NetException(response.request, message, cause)
