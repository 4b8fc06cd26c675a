/*
 * Immutable holder for three Int values, compared and copied by value.
 */
package uxz.bou.app.api

data class PropInfoModel(
    val prop_type: Int,
    val live_id: Int,
    val use_user_id: Int
)
