/*
 * Pairs a nullable GangInfo with an Int status, so readers must handle a null gang_info.
 */
package uxz.bou.app.bean

data class MyGangBean(
    val gang_info: GangInfo?,
    val gang_status: Int
)
