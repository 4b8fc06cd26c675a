/*
 * Immutable game entry with image, name, jump links, dimensions and type fields.
 */
package uxz.bou.app.api

import java.io.Serializable

/**
 * Implementing Serializable allows whole instances to go through Java object serialization.
 */
data class GameBean(
    val app_jump_url: String,
    val game_image: String,
    val game_image_format: String,
    val game_name: String,
    val id: Int,
    val pc_jump_url: String,
    val group_id: String,
    val width: Int,
    val height: Int,
    val game_type: Int,
    val game_alias: String,
) : Serializable
