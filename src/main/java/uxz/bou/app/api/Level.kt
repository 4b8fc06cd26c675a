/*
 * Holds one level's score range, daily gift and score caps, name and image.
 */
package uxz.bou.app.api

data class Level(
        val day_gift_max: Int,
        val day_score_max: Int,
        val dec_score: Int,
        val id: Int,
        val image: String,
        val max_score: Long,
        val min_score: Long,
        val name: String
)
