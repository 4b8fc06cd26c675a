/*
 * Read-only record; browse is a String here, unlike HelpListBean's Int browse.
 */
package uxz.bou.app.api

data class HelpInfoBean(
    val browse: String,
    val details: String,
    val help: Int,
    val id: Int,
    val title: String,
    val createtime: String
)
