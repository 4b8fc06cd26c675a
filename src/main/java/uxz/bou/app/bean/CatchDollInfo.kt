/*
 * Groups ConfigList, Type list and money; moneybox_score is text, user_score numeric.
 */
package uxz.bou.app.bean

data class CatchDollInfo(
    val config_list: ConfigList,
    val money: Int,
    val moneybox_score: String,
    val type_list: List<Type>,
    val user_score: Int
)
