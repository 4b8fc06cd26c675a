/*
 * Holds one header frame record with its timestamps, formatted texts and a nested HeaderFrameInfo;
 * is_use is the only var, so it alone can be changed in place.
 */
package uxz.bou.app.api

data class HeaderFrame(
    val adornment_id: Int,
    val createtime: Long,
    val createtime_format: String,
    val deletetime: Long,
    val die_time: Long,
    val die_time_format: String,
    val dress_type: Int,
    val id: Int,
    val info: HeaderFrameInfo,
    var is_use: Int,
    val updatetime: Long,
    val user_id: Int
)
