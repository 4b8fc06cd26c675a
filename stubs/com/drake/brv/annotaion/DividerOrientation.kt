// Stand-in for com.drake.brv.annotaion.DividerOrientation (BRV by liangjingkanji; the package name is spelled so):
// which lines a DefaultDecoration draws.
package com.drake.brv.annotaion

enum class DividerOrientation {
    /** Vertical lines, between items side by side. */
    VERTICAL,
    /** Horizontal lines, between items stacked one above another. */
    HORIZONTAL,
    /** Both. */
    GRID
}
