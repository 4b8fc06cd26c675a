/*
 * Pairs a string s with a roomId, both mutable String properties.
 */
package uxz.bou.app.api

data class RoomMsgBean(
    var s: String,
    var roomId: String
)
