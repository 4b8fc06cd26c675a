/*
 * When the egg animation finishes, it stops and clears svgaEgg, detaches this callback and hides
 * the animation view. It then shows the static ivEgg in its place and resets eggState to 0 and
 * list2 to null for the next round.
 */
package uxz.bou.app.ui.dialog.game.egg

import com.pelsafen.extension.invisible
import com.pelsafen.extension.visible
import com.opensource.svgaplayer.SVGACallback

class EggDialogPlaySvga2Callback(private val dialog: EggDialog) : SVGACallback {
    override fun onPause() {

    }
    override fun onFinished() {
        dialog.svgaEgg?.stopAnimation()
        dialog.svgaEgg?.clear()
        dialog.svgaEgg?.clearAnimation()
        dialog.svgaEgg?.setCallback(null)
        dialog.ivEgg?.visible()
        dialog.svgaEgg?.invisible()
        dialog.eggState = 0
        dialog.list2 = null
    }
    override fun onRepeat() {
    }
    override fun onStep(frame: Int, percentage: Double) {
    }
}
