/*
 * On finish, it sets eggState to 2, then stops, clears and hides svgaEgg and detaches itself.
 * Unlike EggDialogPlaySvga2Callback, it neither shows ivEgg again nor resets list2.
 */
package uxz.bou.app.ui.dialog.game.egg

import com.pelsafen.extension.invisible
import com.opensource.svgaplayer.SVGACallback

class EggDialogPlaySvga2EndCallback(private val dialog: EggDialog) : SVGACallback {
    override fun onPause() {

    }
    override fun onFinished() {
        dialog.eggState = 2
        dialog.svgaEgg?.stopAnimation()
        dialog.svgaEgg?.clear()
        dialog.svgaEgg?.clearAnimation()
        dialog.svgaEgg?.invisible()
        dialog.svgaEgg?.setCallback(null)
    }
    override fun onRepeat() {
    }
    override fun onStep(frame: Int, percentage: Double) {
    }
}
