/*
 * Pairs a string room identifier with an integer user id.
 */
package uxz.bou.app.api

data class PkAgreeBean(
    val strRoomId: String,
    val userId: Int
)
