/*
 * Holds a name, image, and Int flag, and may nest one further instance.
 */
package uxz.bou.app.api

/**
 * Because extra_gift_info is this same type and nullable, instances can chain to any depth, ending
 * at null.
 */
data class UgResultDataInfo(
    val name: String,
    val image: String,
    val is_luck: Int,
    val extra_gift_info: UgResultDataInfo?
)
