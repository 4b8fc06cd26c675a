/*
 * Bundles an integer type code, an optional WebDialogSendData payload and a message string.
 */
package uxz.bou.app.api

data class WebDialogSendJs(
    val type: Int,
    val data: WebDialogSendData?,
    val msgStr: String
)
