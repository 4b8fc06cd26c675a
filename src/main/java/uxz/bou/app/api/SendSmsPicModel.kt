/*
 * Pairs an image string with a key string, both held as plain text.
 */
package uxz.bou.app.api

data class SendSmsPicModel(val image: String, val key: String)
