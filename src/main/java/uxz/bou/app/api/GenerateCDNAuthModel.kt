/*
 * Immutable holder of three strings (secret, time and url) with generated equality.
 */
package uxz.bou.app.api

data class GenerateCDNAuthModel(
    val secret: String,
    val time: String,
    val url: String
)
