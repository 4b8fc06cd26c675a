/*
 * Holds two integer status values from the user's settings.
 */
package uxz.bou.app.ui.dialog.gift

data class UserSettingsModel(
    val gift_runway_status: Int,
    val week_live_ranking_status: Int
)
