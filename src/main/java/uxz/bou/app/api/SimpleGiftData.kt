/*
 * Immutable value pairing name and image strings with an Int count.
 */
package uxz.bou.app.api

data class SimpleGiftData(
    val gift_name: String,
    val gift_image: String,
    val num: Int
)
