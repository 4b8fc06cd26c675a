/*
 * Pairs a nullable GiftBean with non-null msg and nonce strings.
 */
package uxz.bou.app.api

data class ActGiftBean(
    val gift_info: GiftBean?,
    val msg: String,
    val nonce: String
)
