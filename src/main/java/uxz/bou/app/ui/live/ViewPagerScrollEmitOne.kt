/*
 * Signals a pager scroll by emitting true, or does nothing without a listener.
 */
package uxz.bou.app.ui.live

suspend fun emitViewPagerScrollOne(activity: RoomActivity) {
    activity.viewPager2ScrollListener?.emit(true)
}
