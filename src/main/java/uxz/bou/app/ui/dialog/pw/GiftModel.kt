/*
 * Immutable six-field record, held in DayTaskModel's gift list.
 */
package uxz.bou.app.ui.dialog.pw

data class GiftModel(
    val gift_id: String,
    val image: String,
    val name: String,
    val number: Int,
    val type: String,
    val unit: String
)
