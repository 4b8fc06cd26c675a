package uxz.bou.app.utils

/**
 * 礼物动画模型
 */
data class AnimDpdInfo(
    val videoInfo: String,
    val ivGift: String,
    val giftMsg: String,
)
