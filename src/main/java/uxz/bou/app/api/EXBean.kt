/*
 * Pairs a string with a mutable choose flag that defaults to false.
 */
package uxz.bou.app.api

data class EXBean(
    var s:String,
    var choose:Boolean = false,
)
