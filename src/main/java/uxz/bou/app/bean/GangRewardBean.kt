/*
 * Immutable reward record whose generated equals, hashCode and copy cover all twelve constructor
 * properties, counts and unit strings included.
 */
package uxz.bou.app.bean

data class GangRewardBean(
        val image_format: String,
        val image: String,
        val name: String,
        val number: Int,
        val id: Int,
        val source_id: Int,
        val status: Int,
        val is_convene: Int,
        val total: Int,
        val type: String,
        val unit: String,
        val total_unit: String)
