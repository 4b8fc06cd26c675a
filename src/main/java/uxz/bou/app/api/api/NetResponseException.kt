/*
 * Extends HttpResponseException with a mutable integer code carried alongside the response.
 */
package uxz.bou.app.api.api

import com.drake.net.exception.HttpResponseException
import okhttp3.Response

class NetResponseException(var code: Int, response: Response, msg: String? = null, cause: Throwable? = null
) : HttpResponseException(response, msg, cause)
