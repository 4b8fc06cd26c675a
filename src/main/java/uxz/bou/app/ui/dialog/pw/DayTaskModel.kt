/*
 * Immutable twelve-field record that holds a list of GiftModel entries and is compared by value,
 * including that list.
 */
package uxz.bou.app.ui.dialog.pw

data class DayTaskModel(
    val category: String,
    val end_time: Long,
    val finish_num: Int,
    val gain_status: Int,
    val gift: List<GiftModel>,
    val id: Int,
    val image: String,
    val num: Int,
    val start_time: Long,
    val switch: Int,
    val task_type: Int,
    val title: String
)
