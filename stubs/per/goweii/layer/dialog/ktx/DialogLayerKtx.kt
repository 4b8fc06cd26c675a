// Stand-in for per.goweii.layer.dialog.ktx (Layer by goweii): chainable settings of a DialogLayer.
package per.goweii.layer.dialog.ktx

import android.graphics.Color
import androidx.annotation.LayoutRes
import per.goweii.layer.core.Layer
import per.goweii.layer.core.anim.AnimStyle
import per.goweii.layer.dialog.DialogLayer

fun <T : DialogLayer> T.contentView(@LayoutRes layout: Int): T = apply { contentLayout = layout }

/** Where the content sits, as android.view.Gravity flags. */
fun <T : DialogLayer> T.gravity(gravity: Int): T = apply { this.gravity = gravity }

fun <T : DialogLayer> T.cancelableOnTouchOutside(cancelable: Boolean): T = apply { cancelableOnTouchOutside = cancelable }

/** Dims what is behind the dialog. */
fun <T : DialogLayer> T.backgroundDimDefault(): T = apply { backgroundColor = Color.argb(153, 0, 0, 0) }

fun <T : DialogLayer> T.animStyle(style: AnimStyle): T = apply { animStyle = style }

/** Swiping the content in [direction] (1 left, 2 top, 4 right, 8 bottom; flags may be combined) dismisses it. */
fun <T : DialogLayer> T.swipeDismiss(direction: Int): T = apply { swipeDirection = direction }

fun <T : DialogLayer> T.contentAnimator(creator: Layer.AnimatorCreator): T = apply { contentAnimator = creator }

/** Margins (px) around the content; the ones left out stay 0. */
fun <T : DialogLayer> T.margins(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0): T =
    apply { margins = intArrayOf(left, top, right, bottom) }
