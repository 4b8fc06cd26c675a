/*
 * Pairs a mode string with a number that is kept as text.
 */
package uxz.bou.app.api

data class PNumBean(
    val mode: String,
    val num: String
)
