/*
 * Wraps one mutable string s, with no other fields or logic.
 */
package uxz.bou.app.api

data class RoomPkBean(
    var s: String
)
