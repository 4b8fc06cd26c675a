// Stand-in for com.drake.net.request.UrlRequest (Net by liangjingkanji): a request whose params go into the query string.
package com.drake.net.request

class UrlRequest : BaseRequest() {

    override fun param(name: String, value: String?) {
        if (value != null) httpUrl?.setQueryParameter(name, value)
    }

    override fun param(name: String, value: Number?) = param(name, value?.toString())

    override fun param(name: String, value: Boolean?) = param(name, value?.toString())
}
