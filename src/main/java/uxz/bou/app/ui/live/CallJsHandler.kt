/*
 * Single-method callback receiving a message string with an integer type code.
 */
package uxz.bou.app.ui.live

interface CallJsHandler {
    fun onCallJs(msg: String, type: Int)
}
