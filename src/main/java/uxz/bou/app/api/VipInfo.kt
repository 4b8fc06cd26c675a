/*
 * Holds a user's VIP state and is Serializable, so Java serialization can write it.
 */
package uxz.bou.app.api

import java.io.Serializable

/**
 * Only icon has no default, so every caller must pass it.
 */
data class VipInfo(
    val add_month: Int = 0,
    val background_image: String = "",//切换背景图片
    val icon: String,//用户等级图标
    val id: Int = 0,
    val original_price: Int = 0,//原价
    val price: Int = 0,
    val privilege: String = "",
    val specifications: String = "",//开通时长
    val switch: Int = 0,
    val user_id: Int = 0
) : Serializable
