// Stand-in for SVGAPlayer's SVGAImageView (com.github.yyued:SVGAPlayer-Android): an ImageView that
// plays the SVGADrawable it shows. With no frames to draw, a run of a set number of loops ends
// right away and reports onFinished; loops = 0 runs until stopped.
package com.opensource.svgaplayer

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

open class SVGAImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /** How many times the animation plays; 0 plays it without end. */
    var loops = 0

    @set:JvmName("setCallbackValue")
    var callback: SVGACallback? = null

    private var animating = false

    private val finish = Runnable {
        if (animating) {
            animating = false
            callback?.onFinished()
        }
    }

    fun setCallback(callback: SVGACallback?) {
        this.callback = callback
    }

    fun startAnimation() {
        if (drawable !is SVGADrawable) return
        removeCallbacks(finish)
        animating = true
        if (loops > 0) post(finish)
    }

    fun stopAnimation() = stopAnimation(false)

    /** Stops playing; [clear] also takes the drawable off the view. */
    fun stopAnimation(clear: Boolean) {
        removeCallbacks(finish)
        animating = false
        if (clear) setImageDrawable(null)
    }

    fun clear() {
        stopAnimation(true)
    }

    override fun onDetachedFromWindow() {
        stopAnimation()
        super.onDetachedFromWindow()
    }
}
