package uxz.bou.app.utils

import uxz.bou.app.api.PkUser

/** Empties the given seat in place, the same values as [Tool.Companion.setPkUserDataEmpty] gives. */
fun Tool.Companion.setPkUserDataEmpty(user: PkUser) {
    val empty = setPkUserDataEmpty()
    user.userId = empty.userId
    user.strRoomId = empty.strRoomId
    user.name = empty.name
    user.header = empty.header
    user.win_num = empty.win_num
    user.come = empty.come
    user.check = empty.check
    user.inSeat = empty.inSeat
    user.isNVolume = empty.isNVolume
    user.isLeave = empty.isLeave
    user.isAvailable = empty.isAvailable
}
