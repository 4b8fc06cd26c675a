/*
 * Waits a number of seconds chosen by status, then calls setPropStatus; status 3 takes the shorter
 * time, and any other status waits none.
 */
package uxz.bou.app.widght.live.pk

import kotlin.math.min

import kotlinx.coroutines.delay

suspend fun SeatView2.delayedPropStatus(status: Int, time0: Long, time1: Long) {
    val delay = when (status) {
        1 -> time0
        2 -> time1
        3 -> min(time0, time1)
        else -> 0L
    } * 1000
    delay(delay)
    setPropStatus()
}
