/*
 * Pairs an integer grade status flag with a list of BuyGradeItem entries.
 */
package uxz.bou.app.api

data class UserInfoSimpleModel(
    val open_game_grade_status: Int,
    val buy_grade_list: List<BuyGradeItem>
)
