/*
 * Holds signed payment parameters and is Serializable; `package` needs backticks because it is a
 * Kotlin keyword.
 */
package uxz.bou.app.api

import java.io.Serializable

data class PayInfo(
    val appid: String,
    val noncestr: String,
    val `package`: String,
    val partnerid: String,
    val prepayid: String,
    val sign: String,
    val timestamp: String
):Serializable
