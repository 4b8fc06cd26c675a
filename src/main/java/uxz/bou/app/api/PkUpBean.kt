/*
 * Immutable apart from joinUserId; the list itself is a mutable ArrayList.
 */
package uxz.bou.app.api

import java.util.ArrayList

data class PkUpBean(
    val mode: Int,
    var joinUserId: String,
    val list: ArrayList<PkUser>,
    val live_wheat_id: String
)
