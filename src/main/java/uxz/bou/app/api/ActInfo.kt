/*
 * Carries one activity's name, formatted start and end times, award and rule text, and background
 * image, all as strings.
 */
package uxz.bou.app.api

data class ActInfo(
    val active_end_time_format: String,
    val active_format: String,
    val active_name: String,
    val active_start_time_format: String,
    val award_content: String,
    val bg_image_format: String,
    val rule_content: String
)
