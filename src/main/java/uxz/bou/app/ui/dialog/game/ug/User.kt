/*
 * Immutable record of three strings that is compared, hashed and copied by value.
 */
package uxz.bou.app.ui.dialog.game.ug

data class User(
    val avatar: String,
    val id: String,
    val nickname: String
)
