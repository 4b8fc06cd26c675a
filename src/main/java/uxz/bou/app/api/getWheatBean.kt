/*
 * Mutable record of an id, PK mode and duration, plus nullable live data and ids.
 */
package uxz.bou.app.api

data class getWheatBean(
    var id: Int,
    var live_data: wheatUpBean?,
    var live_ids: String?,
    var pk_mode: Int,
    var pk_duration: Int
)
