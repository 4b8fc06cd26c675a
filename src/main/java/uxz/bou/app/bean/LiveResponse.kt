/*
 * Wraps a list of LiveInfo entries with type and class_type codes and a string live_pk_id.
 */
package uxz.bou.app.bean

data class LiveResponse(
    val data: List<LiveInfo>,
    val type: Int,
    val class_type: Int,
    val live_pk_id: String
)
