/*
 * Pairs an integer activity status with a formatted activity image string.
 */
package uxz.bou.app.api

data class ActivityInfoBean(
    val activity_status: Int,
    val activity_image_format: String
)
