/*
 * Holds the payment request fields as read-only properties; validtime is the only Int, and every
 * other field, trxamt included, is a String.
 */
package uxz.bou.app.api

data class PayWechatInfo(
    val appid: String,
    val body: String,
    val cusid: String,
    val notify_url: String,
    val paytype: String,
    val validtime: Int,
    val randomstr: String,
    val remark: String,
    val reqsn: String,
    val sign: String,
    val signtype: String,
    val trxamt: String,
    val version: String
)
