/*
 * Emits true on the activity's scroll listener and is skipped when it is null.
 */
package uxz.bou.app.ui.live

suspend fun emitViewPagerScrollTwo(activity: RoomActivity) {
    activity.viewPager2ScrollListener?.emit(true)
}
