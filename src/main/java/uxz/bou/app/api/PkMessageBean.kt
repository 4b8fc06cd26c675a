/*
 * Carries PK settings, room and user ids, and a mutable java.util.ArrayList of PkUser entries.
 */
package uxz.bou.app.api

import java.util.ArrayList

data class PkMessageBean(
    val pkDuration: Int,
    val pk_type: Int,
    val mode: Int,
    val num: Int,
    val strRoomId: String,
    val userId: Int,
    val list: ArrayList<PkUser>
)
