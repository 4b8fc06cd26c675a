/*
 * Pairs a frequency, kept as a String, with a name; both are read-only.
 */
package uxz.bou.app.api

data class GiftFrequency(
    val frequency: String,
    val name:String,
)
