/*
 * Chains the animation stages. When svgaZa finishes, it is stopped and detached. Then playSvga2
 * starts the next stage with svgaString2 and the carried number, and svgaZa is replayed with
 * cz.svga.
 */
package uxz.bou.app.ui.dialog.game.egg

import com.opensource.svgaplayer.SVGACallback

class EggDialogPlaySvgaCallback(private val dialog: EggDialog,private val number:Int) : SVGACallback {
    override fun onPause() {

    }
    override fun onFinished() {
        dialog.svgaZa?.stopAnimation()
        dialog.svgaZa?.clearAnimation()
        dialog.svgaZa?.setCallback(null)
        dialog.playSvga2(dialog.svgaString2,number)
        dialog.playSvgas(dialog.svgaZa!!,"cz.svga")
    }
    override fun onRepeat() {
    }
    override fun onStep(frame: Int, percentage: Double) {

    }
}
