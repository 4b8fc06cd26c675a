/*
 * Groups a list of LovesLoveItem records with a single rules string.
 */
package uxz.bou.app.api

data class LovesLove(
    val love: List<LovesLoveItem>,
    val love_rules: String
)
