// Stand-in for com.drake.net.exception.ConvertException (Net by liangjingkanji): the response could not be turned
// into the requested type.
package com.drake.net.exception

import okhttp3.Response

class ConvertException(
    response: Response,
    message: String? = null,
    cause: Throwable? = null
) : HttpResponseException(response, message, cause)
