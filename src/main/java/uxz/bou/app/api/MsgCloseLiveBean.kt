/*
 * Immutable data class carrying three strings: msg, class_type and nonce.
 */
package uxz.bou.app.api

data class MsgCloseLiveBean(
    val msg: String,
    val class_type: String,
    val nonce: String
)
