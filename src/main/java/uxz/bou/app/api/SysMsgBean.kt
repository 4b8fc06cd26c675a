/*
 * Immutable system message with id, title and content; createtime is a Long, while the other beans
 * use Int.
 */
package uxz.bou.app.api

data class SysMsgBean(
    val content: String,
    val createtime: Long,
    val id: Int,
    val title: String
)
