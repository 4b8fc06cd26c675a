/*
 * Pairs two fixed strings with a nullable File that can be reassigned later.
 */
package uxz.bou.app.api

import java.io.File

data class PlayGiftBean(
    val imName:String,
    val imPath:String,
    var file: File?,
)
