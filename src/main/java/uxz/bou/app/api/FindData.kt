/*
 * Carries one feed video post with its author, counters and media fields, and implements
 * Serializable so the whole object can go through Java serialization.
 */
package uxz.bou.app.api

import java.io.Serializable
import uxz.bou.app.bean.UserBean

/**
 * Only is_follow, is_like and like are var, so they can change in place; user is the one nullable
 * field.
 */
data class FindData(
    val comment: Int,
    val createtime_format: String,
    val id: Long,
    var is_follow: Boolean,
    var is_like: Boolean,
    val is_live: Int,
    val is_me: Boolean, // 是否自己发的
    var like: Int,
    val share: Int,
    val switch: Int,
    val title: String,
    val ip_label: String,
    val user: UserBean?,
    val user_id: Int,
    val video_file: String,
    val video_file_format: String,
    val video_images: String,
    val video_images_format: List<String>,
    val views: Int,
    val weigh: Int
) : Serializable
