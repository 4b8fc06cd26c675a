/*
 * All fields are read-only except isSelected, which defaults to false and can be changed in place;
 * because it is a constructor property, flipping it changes equals and hashCode.
 */
package uxz.bou.app.bean

data class TongUserBean(
    val avatar_format: String,
    val createtime: Int,
    val examine_time: Int,
    val level: Int,
    val level_name: String,
    val nickname: String,
    val uid: Int,
    val score: Int,
    val user_id: Int,
    var isSelected: Boolean=false
)
