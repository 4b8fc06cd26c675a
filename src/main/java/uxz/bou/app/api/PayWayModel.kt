/*
 * One payment method option; every field is fixed except selected, a var that defaults to false.
 */
package uxz.bou.app.api

data class PayWayModel(
    val name: String,
    val type_name: String,
    val type: String,
    val platform: String,
    val image: String,
    val platform_image_format: String?,
    val pay_way: String,
    val is_recommend: Int,
    var selected: Boolean = false
)
