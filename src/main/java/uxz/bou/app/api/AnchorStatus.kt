/*
 * Pairs a numeric status code with a reject string, both read-only.
 */
package uxz.bou.app.api

data class AnchorStatus(
    val reject: String,
    val status: Int
)
