/*
 * Immutable three-field record; two instances are equal only when id, user_id and nonce all match.
 */
package uxz.bou.app.bean

data class CreateLiveBean(
    val id: Int,
    val user_id: Int,
    val nonce: String
)
