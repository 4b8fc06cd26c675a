/*
 * Holds one gift's display, pricing and package data as a data class, so equals, hashCode and copy
 * are generated from every field below.
 */
package uxz.bou.app.api

/**
 * Only id, source_gift_name, nonce and give_type are var and can change after construction; nonce
 * and give_type also accept null.
 */
data class MsgGift(
    val dynamic_gift_file_format: String,//动画礼物配置
    val gift_image_format: String,
    val gift_name: String,
    val activity_type: Int,
    val gift_num: Int,
    var id: Int,//礼物id
    val price: Int,
    val pc_gift_json_format: String = "",
    val pc_dynamic_gift_file_format: String = "",
    val receiveName: String = "",//送礼接收人的名字
    val tag: String = "",
    var source_gift_name: String = "",
    val is_lottery: Int,
    var nonce: String? = "",
    var give_type: Int? = 0,
    val is_animation: Int = 0, // 是否动画
    val is_package: Boolean = false, // 是否背包礼物
    val pack_gift_id: Int = 0, // 背包礼物id
    val user_sm_bag_gift_num: Int = 0, // 小红包数量
    val user_bc_bag_free_gift_num: Int = 0 // 大红包数量
)
