package uxz.bou.app.api

/**
 * 开拓农场 奖励数据
 */
data class OpenFarmRewardInfo(
    val gift: OpenFarmRewardItemInfo?,
    val mount: OpenFarmRewardItemInfo?,
    val frame: OpenFarmRewardItemInfo?
)
