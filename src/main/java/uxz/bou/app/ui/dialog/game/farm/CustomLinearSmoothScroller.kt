package uxz.bou.app.ui.dialog.game.farm

import android.util.DisplayMetrics
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Slow smooth scroll for the auto-scrolling lists of the room games: each step of the timer moves
 * the list one item on, with the item's top snapped to the list's top.
 */
class CustomLinearSmoothScroller(activity: AppCompatActivity) : LinearSmoothScroller(activity) {

    override fun getVerticalSnapPreference(): Int = SNAP_TO_START

    // 150 ms per inch instead of the default 25, so the step is seen as a glide.
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
        150f / displayMetrics.densityDpi
}
