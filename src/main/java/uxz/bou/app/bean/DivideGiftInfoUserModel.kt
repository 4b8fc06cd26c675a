/*
 * Immutable data class holding width, height, an integer type and an h5 string, with value
 * equality.
 */
package uxz.bou.app.bean

data class DivideGiftInfoUserModel(
        val width: Int,
        val height: Int,
        val type: Int,
        val h5: String
)
