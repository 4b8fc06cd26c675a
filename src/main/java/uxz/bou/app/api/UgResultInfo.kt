/*
 * Wraps a msg, an Int activity_type, and one UgResultDataInfo, which cannot be null.
 */
package uxz.bou.app.api

data class UgResultInfo(
    val msg: String,
    val activity_type: Int,
    val data: UgResultDataInfo
)
