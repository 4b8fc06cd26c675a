/*
 * One RebateListBean.data entry: Int amount, preformatted time string and nickname.
 */
package uxz.bou.app.bean

data class RebateListItem(
    val amount: Int,
    val createtime_format: String,
    val from_nickname: String
)
