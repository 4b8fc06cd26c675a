/*
 * Holds three Long time fields and three Int ids; equality compares all six.
 */
package uxz.bou.app.api

data class XzUser(
    val createtime: Long,
    val expiretime: Long,
    val id: Int,
    val medal_id: Int,
    val updatetime: Long,
    val user_id: Int
)
