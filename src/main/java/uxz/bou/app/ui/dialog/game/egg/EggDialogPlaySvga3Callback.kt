/*
 * When the super-gift animation on svgaZaSuperGift finishes, it stops and hides that view and
 * detaches this callback. Only after that does it run the caller-supplied callback, so follow-up
 * work starts once the view is torn down.
 */
package uxz.bou.app.ui.dialog.game.egg

import com.pelsafen.extension.invisible
import com.opensource.svgaplayer.SVGACallback

class EggDialogPlaySvga3Callback(private val dialog: EggDialog, private val callback: () -> Unit) : SVGACallback {
    override fun onPause() {

    }
    override fun onFinished() {
        dialog.svgaZaSuperGift?.stopAnimation()
        dialog.svgaZaSuperGift?.clearAnimation()
        dialog.svgaZaSuperGift?.setCallback(null)
        dialog.svgaZaSuperGift?.invisible()
        callback.invoke()
    }
    override fun onRepeat() {
    }
    override fun onStep(frame: Int, percentage: Double) {
    }
}
