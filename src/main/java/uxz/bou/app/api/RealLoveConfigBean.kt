/*
 * Keeps live_fans_day and live_fans_price together, both as non-null strings.
 */
package uxz.bou.app.api

data class RealLoveConfigBean(
    val live_fans_day: String,
    val live_fans_price: String
)
