/*
 * Pairs a list of RealLoveUserBean entries with an integer month_charm value.
 */
package uxz.bou.app.api

data class RealLoveListBean(
    val list: List<RealLoveUserBean>,
    val month_charm: Int
)
