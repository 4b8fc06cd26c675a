package uxz.bou.app.api

/**
 *
 * is_show:显示标记
 * type:打赏类型
 * gift_image_format:打赏图片
 * name:打赏名称
 *
 */
data class RewardInfoBean(
        var is_show:Int,
        val type: Int,
        val gift_image_format: String,
        val name: String
)
