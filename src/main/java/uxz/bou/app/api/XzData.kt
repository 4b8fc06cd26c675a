/*
 * Holds integers day, id and status, five strings, and an XzUser that may be null.
 */
package uxz.bou.app.api

data class XzData(
    val day: Int,
    val id: Int,
    val mark: String,
    val name: String,
    val off_image: String,
    val open_image: String,
    val tag_image: String,
    val status: Int,
    val user_medal: XzUser?
)
