/*
 * Emits the given flag into the activity's isLandscapeScreen flow.
 */
package uxz.bou.app.widght.live.pk

import uxz.bou.app.ui.live.RoomActivity

suspend fun SeatView2.emitTopVisibility(mActivity: RoomActivity, visibility: Boolean) {
    mActivity.isLandscapeScreen.emit(visibility)
}
