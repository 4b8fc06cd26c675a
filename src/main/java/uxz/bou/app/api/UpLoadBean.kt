/*
 * Pairs two Strings, fullurl and url, as one immutable value.
 */
package uxz.bou.app.api

data class UpLoadBean(
    val fullurl: String,
    val url: String
)
