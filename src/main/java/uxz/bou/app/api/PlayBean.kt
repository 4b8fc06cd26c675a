/*
 * Immutable holder of three strings, compared by value as a data class.
 */
package uxz.bou.app.api

data class PlayBean(
    val playPath:String,
    val playIm:String,
    val playName:String
)
