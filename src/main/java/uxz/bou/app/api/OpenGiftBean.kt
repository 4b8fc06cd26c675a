/*
 * Wraps one nullable msg string and nothing else.
 */
package uxz.bou.app.api

data class OpenGiftBean(val msg: String?)
