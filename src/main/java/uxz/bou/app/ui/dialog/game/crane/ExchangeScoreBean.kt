/*
 * Holds one integer user_score as an immutable data class.
 */
package uxz.bou.app.ui.dialog.game.crane

data class ExchangeScoreBean(val user_score: Int)
