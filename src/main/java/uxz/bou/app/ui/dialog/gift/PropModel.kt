/*
 * Immutable record in which mark may be null and defaults to null when omitted.
 */
package uxz.bou.app.ui.dialog.gift

data class PropModel(
    val expiration_time: Long,
    val id: Int,
    val image_format: String,
    val name: String,
    val num: Int,
    val type: Int,
    val mark: String? = null
)
