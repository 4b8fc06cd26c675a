// Stand-in for com.drake.net.request.BodyRequest (Net by liangjingkanji): a request with a body, sent as a form,
// as multipart when a file is among the params, as JSON after json(...), or as the body set directly.
package com.drake.net.request

import com.google.gson.Gson
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.net.URLConnection

class BodyRequest : BaseRequest() {

    /** A body set here is sent as is, and the params are left out. */
    var body: RequestBody? = null

    private val params = mutableListOf<Pair<String, Any>>()

    override fun param(name: String, value: String?) {
        if (value != null) params.add(name to value)
    }

    override fun param(name: String, value: Number?) = param(name, value?.toString())

    override fun param(name: String, value: Boolean?) = param(name, value?.toString())

    fun param(name: String, value: File?) {
        if (value != null) params.add(name to value)
    }

    /** Sends [body] as the JSON body. */
    fun json(body: String?) {
        this.body = (body ?: "").toRequestBody(JSON)
    }

    /** Sends [body] as a JSON object. */
    fun json(body: Map<String, Any?>?) {
        json(Gson().toJson(body ?: emptyMap<String, Any?>()))
    }

    override fun body(): RequestBody {
        body?.let { return it }
        if (params.any { it.second is File }) {
            val multipart = MultipartBody.Builder().setType(MultipartBody.FORM)
            params.forEach { (name, value) ->
                if (value is File) {
                    val type = URLConnection.guessContentTypeFromName(value.name)?.toMediaTypeOrNull()
                    multipart.addFormDataPart(name, value.name, value.asRequestBody(type))
                } else {
                    multipart.addFormDataPart(name, value.toString())
                }
            }
            return multipart.build()
        }
        val form = FormBody.Builder()
        params.forEach { (name, value) -> form.add(name, value.toString()) }
        return form.build()
    }

    private companion object {
        val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
