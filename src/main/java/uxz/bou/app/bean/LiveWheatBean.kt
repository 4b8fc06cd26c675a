/*
 * Immutable value holder pairing a wheatUpBean payload with string identifiers, PK strings and two
 * Int time fields.
 */
package uxz.bou.app.bean

import uxz.bou.app.api.wheatUpBean

data class LiveWheatBean(
    val createtime: Int,
    val live_data: wheatUpBean,
    val live_ids: String,
    val live_wheat: String,
    val live_wheat_id: String,
    val pk_duration: String,
    val pk_mode: String,
    val updatetime: Int
)
