/*
 * Nests a LevelData list beside moneybox_total and rule_img, both kept as strings.
 */
package uxz.bou.app.bean

data class ConfigList(
    val levelData: List<LevelData>,
    val moneybox_total: String,
    val rule_img: String
)
