// Stand-in for com.drake.net.request.Method (Net by liangjingkanji): the HTTP methods the app sends.
package com.drake.net.request

enum class Method {
    GET,
    POST
}
