/*
 * Holds one live type entry; only selected is mutable, defaulting to false.
 */
package uxz.bou.app.api

data class LiveTypeBean(
    val id: Int,
    val image: String,
    val image_format: String,
    val name: String,
    val type: String,
    var selected:Boolean=false
)
