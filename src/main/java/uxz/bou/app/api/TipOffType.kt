package uxz.bou.app.api

/**
 * One report (举报) type row; only isSelected changes, as the list is single choice.
 */
data class TipOffType(
    val tipType: String,
    val desc: String,
    var isSelected: Boolean = false
)
