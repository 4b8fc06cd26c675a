/*
 * Describes one version record, and every field must be given because none has a default.
 */
package uxz.bou.app.api

data class VersionBean(
    val client_type: String,
    val content: String,
    val createtime_format: String,
    val download_url: String,
    val enforce: Int,
    val id: Int,
    val new_version: String,
    val old_version: String,
    val package_size: String,
    val version: String
)
