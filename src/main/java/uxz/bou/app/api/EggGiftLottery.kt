/*
 * Immutable gift entry with an integer count, id and price; every field is non-null.
 */
package uxz.bou.app.api

data class EggGiftLottery(
    val gift_image: String,//礼物图
    val gift_name: String,//礼物名字
    val gift_num: Int,//礼物数量
    val gift_id: Int,
    val price: Int,
)
