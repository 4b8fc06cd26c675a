/*
 * Pairs a GxItem list with a MyGxInfo that, unlike the Gx1 and Gx2 beans, cannot be null.
 */
package uxz.bou.app.api

data class GxListBean(
    val list: List<GxItem>,
    val my_info: MyGxInfo
)
