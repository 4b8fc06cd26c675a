/*
 * Holds one user's data; every field is var, and only the first four lack defaults.
 */
package uxz.bou.app.api

data class PkUser(
    var userId: Int,
    var strRoomId: Int,
    var name: String,
    var header: String,
    var win_num: Int = 0,
    var come: Boolean = false,
    var check: Boolean = false,
    var inSeat: Boolean = false,
    var isNVolume: Boolean = false,
    var isLeave: Boolean = false,
    var isAvailable: Boolean = true
){
    /**
     * Prints all eleven properties in declaration order, in the same format a data class produces
     * by default.
     */
    override fun toString(): String {
        return "PkUser(userId=$userId, strRoomId=$strRoomId, name=$name, header=$header, win_num=$win_num, come=$come, check=$check, inSeat=$inSeat, isNVolume=$isNVolume, isLeave=$isLeave, isAvailable=$isAvailable)"
    }
}
