/*
 * Describes one VIP tier, where privilege is a list of integers.
 */
package uxz.bou.app.api

data class VipConfig(
    val background_image: String,
    val icon: String,
    val id: Int,
    val price: Int,
    val specifications: List<Specification>,
    val privilege: List<Int>,
    val vip_name: String
)
