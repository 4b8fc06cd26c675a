/*
 * Holds a short user summary; unlike Anchor, beauty_id is a String here.
 */
package uxz.bou.app.api

data class AnchorAdminData(
    val id: Int,
    val nickname:String,
    val avatar:String,
    val wealth_level:String,
    val beauty_id:String,
    val gender:String,
    val age:Int
)
