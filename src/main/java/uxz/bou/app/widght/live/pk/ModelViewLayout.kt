/*
 * Rewrites a caller-supplied ConstraintSet to tile the seat views view0 to view5 over their parent
 * in fixed arrangements sized as percentages of the parent. The arrangements are full screen, a
 * top band, two halves, one large plus two stacked, a 2x2 grid, a 3x2 grid, one large plus five
 * small, and two over four. The setModelViewType functions only mutate the set, so the caller must
 * have cloned it from the layout that holds these ids and must apply it afterwards. Percent sizes
 * only take effect on views whose dimension is match-constraint (0dp), which these functions do
 * not set. clearAllConstraints instead builds its own set and applies it to roomLayout at once.
 */
package uxz.bou.app.widght.live.pk

import android.content.Context
import android.util.DisplayMetrics
import androidx.constraintlayout.widget.ConstraintSet
import uxz.bou.app.R
import uxz.bou.app.databinding.ViewSeat2Binding
import uxz.bou.app.ui.live.RoomActivity

/**
 * view0 is pinned to all four parent edges at 100% by 100%, giving one slot that covers the
 * parent.
 */
fun setModelViewType(constraintSet: ConstraintSet) {
    with(constraintSet) {
        connect(R.id.view0, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
        connect(R.id.view0, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
        connect(R.id.view0, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
        connect(R.id.view0, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
        constrainPercentWidth(R.id.view0, 1f)
        constrainPercentHeight(R.id.view0, 1f)
    }
}
/**
 * Integer arithmetic multiplies before dividing by 160, so fractions are truncated rather than
 * rounded. For example, 104 dp at densityDpi 480 gives 104*480/160 = 312, while 10 dp at 420 gives
 * 4200/160 = 26.25, which becomes 26.
 */
fun dpToPx(context: Context, dp: Int): Int {
    return dp * context.resources.displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT
}
/**
 * Unlike the other layouts, this one hangs view0 from the top as a full-width band 38% of the
 * parent's height, pushed down by a 104 dp top margin. mActivity is used only as the Context for
 * that dp conversion.
 */
fun setModelViewType0(constraintSet: ConstraintSet,mActivity: RoomActivity){
    with(constraintSet) {
        connect(R.id.view0, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
        connect(R.id.view0, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
        // Bottom is cleared so the band is not centred between top and bottom; with only the top
        // anchored, the margin set below moves it down.
        clear(R.id.view0, ConstraintSet.BOTTOM)
        connect(R.id.view0, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
        constrainPercentWidth(R.id.view0, 1f)
        constrainPercentHeight(R.id.view0, 0.38f)
        // The margin is set after the TOP connection so that it replaces the 0 given to connect;
        // at densityDpi 480 it is 312 px.
        setMargin(R.id.view0,ConstraintSet.TOP, dpToPx(mActivity,104))
    }
}
/**
 * Two slots side by side, each half the parent's width and its full height. Both ends are cleared
 * so the pair lays out left to right from the start edge.
 */
fun setModelViewType1(constraintSet: ConstraintSet) {
    with(constraintSet) {
        connect(R.id.view0, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
        connect(R.id.view0, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
        connect(R.id.view0, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
        clear(R.id.view0, ConstraintSet.END)
        constrainPercentWidth(R.id.view0, 0.5f)
        constrainPercentHeight(R.id.view0, 1f)

        connect(R.id.view1, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
        connect(R.id.view1, ConstraintSet.START, R.id.view0, ConstraintSet.END, 0)
        // view1 takes its bottom from view0's bottom, which with equal full heights puts it at the
        // parent's bottom too.
        connect(R.id.view1, ConstraintSet.BOTTOM, R.id.view0, ConstraintSet.BOTTOM, 0)
        clear(R.id.view1, ConstraintSet.END)
        constrainPercentWidth(R.id.view1, 0.5f)
        constrainPercentHeight(R.id.view1, 1f)
    }
}
/**
 * view0 fills the left half at full height. The right half is split vertically: view1 takes the
 * top quarter of the parent and view2 the bottom quarter, for three slots in all.
 */
fun setModelViewType2(constraintSet: ConstraintSet
) {
    with(constraintSet) {
        connect(R.id.view0, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
        connect(R.id.view0, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
        connect(R.id.view0, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
        clear(R.id.view0, ConstraintSet.END)
        constrainPercentWidth(R.id.view0, 0.5f)
        constrainPercentHeight(R.id.view0, 1f)

        connect(R.id.view1, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
        connect(R.id.view1, ConstraintSet.START, R.id.view0, ConstraintSet.END, 0)
        clear(R.id.view1, ConstraintSet.BOTTOM)
        // view1 is held between view0's end and the parent's end; at 50% width it exactly fills
        // that gap.
        connect(R.id.view1, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
        constrainPercentWidth(R.id.view1,0.5f)
        constrainPercentHeight(R.id.view1,0.5f)

        // view2 hangs below view1 and is held down to the parent's bottom, so it takes the lower
        // half of the right column.
        connect(R.id.view2, ConstraintSet.TOP, R.id.view1, ConstraintSet.BOTTOM, 0)
        connect(R.id.view2, ConstraintSet.START, R.id.view0, ConstraintSet.END, 0)
        connect(R.id.view2, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
        connect(R.id.view2, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
        constrainPercentWidth(R.id.view2, 0.5f)
        constrainPercentHeight(R.id.view2, 0.5f)
    }
}
/**
 * A 2x2 grid of half-by-half slots, read row by row: view0 and view1 on top, view2 and view3
 * below. Every slot clears its end (and the top row its bottom) so that each sits by its start and
 * top anchors.
 */
fun setModelViewType3(constraintSet: ConstraintSet) {
    with(constraintSet) {
        connect(R.id.view0, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
        connect(R.id.view0, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
        clear(R.id.view0, ConstraintSet.BOTTOM)
        clear(R.id.view0, ConstraintSet.END)
        constrainPercentWidth(R.id.view0, 0.5f)
        constrainPercentHeight(R.id.view0, 0.5f)

        connect(R.id.view1, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
        connect(R.id.view1, ConstraintSet.START, R.id.view0, ConstraintSet.END, 0)
        clear(R.id.view1, ConstraintSet.BOTTOM)
        clear(R.id.view1, ConstraintSet.END)
        constrainPercentWidth(R.id.view1,0.5f)
        constrainPercentHeight(R.id.view1,0.5f)

        connect(R.id.view2, ConstraintSet.TOP, R.id.view0, ConstraintSet.BOTTOM, 0)
        connect(R.id.view2, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
        connect(R.id.view2, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
        clear(R.id.view2, ConstraintSet.END)
        constrainPercentWidth(R.id.view2, 0.5f)
        constrainPercentHeight(R.id.view2, 0.5f)

        // view3 is placed from two different neighbours, below view1 and after view2, so it lands
        // in the bottom-right cell only while both of those keep their positions.
        connect(R.id.view3, ConstraintSet.TOP, R.id.view1, ConstraintSet.BOTTOM, 0)
        connect(R.id.view3, ConstraintSet.START, R.id.view2, ConstraintSet.END, 0)
        connect(R.id.view3, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
        clear(R.id.view3, ConstraintSet.END)
        constrainPercentWidth(R.id.view3, 0.5f)
        constrainPercentHeight(R.id.view3, 0.5f)
    }
}
/**
 * Three columns by two rows, in order view0 to view2 on the top row and view3 to view5 below. Each
 * width is 0.333, so three columns cover 99.9%; on a 1080 px parent that is 3 × 359.64 ≈ 1079 px,
 * leaving about a pixel unused at the end.
 */
fun setModelViewType4(constraintSet: ConstraintSet) {
    with(constraintSet) {
        connect(R.id.view0, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
        connect(R.id.view0, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
        clear(R.id.view0, ConstraintSet.BOTTOM)
        clear(R.id.view0, ConstraintSet.END)
        constrainPercentWidth(R.id.view0, 0.333f)
        constrainPercentHeight(R.id.view0, 0.5f)

        connect(R.id.view1, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
        connect(R.id.view1, ConstraintSet.START, R.id.view0, ConstraintSet.END, 0)
        clear(R.id.view1, ConstraintSet.BOTTOM)
        clear(R.id.view1, ConstraintSet.END)
        constrainPercentWidth(R.id.view1,0.333f)
        constrainPercentHeight(R.id.view1,0.5f)

        connect(R.id.view2, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
        connect(R.id.view2, ConstraintSet.START, R.id.view1, ConstraintSet.END, 0)
        clear(R.id.view2, ConstraintSet.BOTTOM)
        clear(R.id.view2, ConstraintSet.END)
        constrainPercentWidth(R.id.view2, 0.333f)
        constrainPercentHeight(R.id.view2, 0.5f)

        // The bottom row is anchored under the top-row slot in the same column, view3 under view0,
        // view4 under view1 and view5 under view2, so it stays aligned with it.
        connect(R.id.view3, ConstraintSet.TOP, R.id.view0, ConstraintSet.BOTTOM, 0)
        connect(R.id.view3, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
        clear(R.id.view3, ConstraintSet.BOTTOM)
        clear(R.id.view3, ConstraintSet.END)
        constrainPercentWidth(R.id.view3, 0.333f)
        constrainPercentHeight(R.id.view3, 0.5f)

        connect(R.id.view4, ConstraintSet.TOP, R.id.view1, ConstraintSet.BOTTOM, 0)
        connect(R.id.view4, ConstraintSet.START, R.id.view3, ConstraintSet.END, 0)
        clear(R.id.view4, ConstraintSet.BOTTOM)
        clear(R.id.view4, ConstraintSet.END)
        constrainPercentWidth(R.id.view4, 0.333f)
        constrainPercentHeight(R.id.view4, 0.5f)

        connect(R.id.view5, ConstraintSet.TOP, R.id.view2, ConstraintSet.BOTTOM, 0)
        connect(R.id.view5, ConstraintSet.START, R.id.view4, ConstraintSet.END, 0)
        clear(R.id.view5, ConstraintSet.BOTTOM)
        clear(R.id.view5, ConstraintSet.END)
        constrainPercentWidth(R.id.view5, 0.333f)
        constrainPercentHeight(R.id.view5, 0.5f)
    }
}
/**
 * view0 takes 0.666 by 0.666 of the parent at top-left. view1 and view2 stack in the right column
 * at 0.333 each. view3 to view5 form a bottom row of three 0.333 slots under view0, for six slots
 * in total. Column and row shares add to 0.999, leaving a sliver at the end and bottom edges.
 */
fun setModelViewType7(constraintSet: ConstraintSet) {
    with(constraintSet) {
        connect(R.id.view0, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
        connect(R.id.view0, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
        clear(R.id.view0, ConstraintSet.BOTTOM)
        clear(R.id.view0, ConstraintSet.END)
        constrainPercentWidth(R.id.view0, 0.666f)
        constrainPercentHeight(R.id.view0, 0.666f)

        connect(R.id.view1, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
        connect(R.id.view1, ConstraintSet.START, R.id.view0, ConstraintSet.END, 0)
        clear(R.id.view1, ConstraintSet.BOTTOM)
        clear(R.id.view1, ConstraintSet.END)
        constrainPercentWidth(R.id.view1,0.333f)
        constrainPercentHeight(R.id.view1,0.333f)

        connect(R.id.view2, ConstraintSet.TOP, R.id.view1, ConstraintSet.BOTTOM, 0)
        // view2 aligns its start with view1's start rather than view0's end; since view1 starts at
        // view0's end, both give the same x.
        connect(R.id.view2, ConstraintSet.START, R.id.view1, ConstraintSet.START, 0)
        clear(R.id.view2, ConstraintSet.BOTTOM)
        clear(R.id.view2, ConstraintSet.END)
        constrainPercentWidth(R.id.view2, 0.333f)
        constrainPercentHeight(R.id.view2, 0.333f)

        // All three bottom-row slots take their top from view0's bottom, so the row starts 0.666
        // of the height down.
        connect(R.id.view3, ConstraintSet.TOP, R.id.view0, ConstraintSet.BOTTOM, 0)
        connect(R.id.view3, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
        clear(R.id.view3, ConstraintSet.BOTTOM)
        clear(R.id.view3, ConstraintSet.END)
        constrainPercentWidth(R.id.view3, 0.333f)
        constrainPercentHeight(R.id.view3, 0.333f)

        connect(R.id.view4, ConstraintSet.TOP, R.id.view0, ConstraintSet.BOTTOM, 0)
        connect(R.id.view4, ConstraintSet.START, R.id.view3, ConstraintSet.END, 0)
        clear(R.id.view4, ConstraintSet.BOTTOM)
        clear(R.id.view4, ConstraintSet.END)
        constrainPercentWidth(R.id.view4, 0.333f)
        constrainPercentHeight(R.id.view4, 0.333f)

        connect(R.id.view5, ConstraintSet.TOP, R.id.view0, ConstraintSet.BOTTOM, 0)
        connect(R.id.view5, ConstraintSet.START, R.id.view4, ConstraintSet.END, 0)
        clear(R.id.view5, ConstraintSet.BOTTOM)
        clear(R.id.view5, ConstraintSet.END)
        constrainPercentWidth(R.id.view5, 0.333f)
        constrainPercentHeight(R.id.view5, 0.333f)
    }
}
/**
 * The top row has two half-width slots, view0 and view1. The bottom row has four quarter-width
 * slots, view2 to view5, each half the parent's height.
 */
fun setModelViewType10(constraintSet: ConstraintSet) {
    with(constraintSet) {
        connect(R.id.view0, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
        connect(R.id.view0, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
        clear(R.id.view0, ConstraintSet.BOTTOM)
        clear(R.id.view0, ConstraintSet.END)
        constrainPercentWidth(R.id.view0, 0.5f)
        constrainPercentHeight(R.id.view0, 0.5f)

        connect(R.id.view1, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
        connect(R.id.view1, ConstraintSet.START, R.id.view0, ConstraintSet.END, 0)
        clear(R.id.view1, ConstraintSet.BOTTOM)
        clear(R.id.view1, ConstraintSet.END)
        constrainPercentWidth(R.id.view1,0.5f)
        constrainPercentHeight(R.id.view1,0.5f)

        // view2 and view3 hang under view0, and view4 and view5 under view1. Their widths add up,
        // 0.25 + 0.25 = 0.5, so each pair spans exactly the half above it.
        connect(R.id.view2, ConstraintSet.TOP, R.id.view0, ConstraintSet.BOTTOM, 0)
        connect(R.id.view2, ConstraintSet.START, R.id.view0, ConstraintSet.START, 0)
        clear(R.id.view2, ConstraintSet.BOTTOM)
        clear(R.id.view2, ConstraintSet.END)
        constrainPercentWidth(R.id.view2, 0.25f)
        constrainPercentHeight(R.id.view2, 0.5f)

        connect(R.id.view3, ConstraintSet.TOP, R.id.view0, ConstraintSet.BOTTOM, 0)
        connect(R.id.view3, ConstraintSet.START, R.id.view2, ConstraintSet.END, 0)
        clear(R.id.view3, ConstraintSet.BOTTOM)
        clear(R.id.view3, ConstraintSet.END)
        constrainPercentWidth(R.id.view3, 0.25f)
        constrainPercentHeight(R.id.view3, 0.5f)

        connect(R.id.view4, ConstraintSet.TOP, R.id.view1, ConstraintSet.BOTTOM, 0)
        connect(R.id.view4, ConstraintSet.START, R.id.view3, ConstraintSet.END, 0)
        clear(R.id.view4, ConstraintSet.BOTTOM)
        clear(R.id.view4, ConstraintSet.END)
        constrainPercentWidth(R.id.view4, 0.25f)
        constrainPercentHeight(R.id.view4, 0.5f)

        connect(R.id.view5, ConstraintSet.TOP, R.id.view1, ConstraintSet.BOTTOM, 0)
        connect(R.id.view5, ConstraintSet.START, R.id.view4, ConstraintSet.END, 0)
        clear(R.id.view5, ConstraintSet.BOTTOM)
        clear(R.id.view5, ConstraintSet.END)
        constrainPercentWidth(R.id.view5, 0.25f)
        constrainPercentHeight(R.id.view5, 0.5f)
    }
}

/**
 * Uses a new, empty ConstraintSet instead of one cloned from roomLayout, so the set holds only
 * what the following lines record: roomLayout's own id with its four edges cleared and a
 * wrap-content width and height. The set is applied to roomLayout as soon as it is built.
 */
fun clearAllConstraints(binding: ViewSeat2Binding) {
    val constraintSet = ConstraintSet()
    constraintSet.clear(binding.roomLayout.id, ConstraintSet.START)
    constraintSet.clear(binding.roomLayout.id, ConstraintSet.TOP)
    constraintSet.clear(binding.roomLayout.id, ConstraintSet.END)
    constraintSet.clear(binding.roomLayout.id, ConstraintSet.BOTTOM)
    constraintSet.constrainWidth(binding.roomLayout.id, ConstraintSet.WRAP_CONTENT)
    constraintSet.constrainHeight(binding.roomLayout.id, ConstraintSet.WRAP_CONTENT)
    constraintSet.applyTo(binding.roomLayout)
}
