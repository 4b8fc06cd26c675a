/*
 * Immutable value holder pairing the kefu_qq and kefu_id strings, compared by value.
 */
package uxz.bou.app.api

data class GradePrivilegeInfo(
    val kefu_qq: String,
    val kefu_id: String
)
