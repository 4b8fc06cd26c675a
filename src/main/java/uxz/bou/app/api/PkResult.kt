/*
 * Groups a list of PkData entries with one overall pk_end_status code.
 */
package uxz.bou.app.api

data class PkResult(
    val pk_data: List<PkData>,
    val pk_end_status: Int
)
