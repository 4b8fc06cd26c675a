/*
 * Read-only record whose browse is an Int, unlike HelpInfoBean's String browse.
 */
package uxz.bou.app.api

data class HelpListBean(
    val id: Int,
    val title: String,
    val url: String,
    val browse: Int,
    val type: Int
)
