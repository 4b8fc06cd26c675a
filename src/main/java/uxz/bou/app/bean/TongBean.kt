/*
 * Holds ten read-only fields, eight Int and two String, and all ten take part in the generated
 * equals, hashCode and copy.
 */
package uxz.bou.app.bean

data class TongBean(
    val uid: Int,
    val name: String,
    val profile_format: String,
    val gang_grade_id: Int,
    val people_num: Int,
    val gang_member_num: Int,
    val score: Int,
    val level_id: Int,
    val id: Int,
    val gang_id: Int
)
