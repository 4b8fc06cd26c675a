/*
 * A single reward entry: its image, name, unit and count.
 */
package uxz.bou.app.api

data class OpenFarmRewardItemInfo(
    val image:String,
    val name:String,
    val unit:String,
    val num:Int
)
