/*
 * Flips a view pair by turning the background view on the X axis while fading in the front and
 * behind views. Midway through, it turns the front view and swaps its visibility.
 */
package uxz.bou.app.utils

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import com.pelsafen.utils.UIKit

fun setFlipAnimation(backgroundView: View, frontView: View, behindView: View) {
    val startFront: ObjectAnimator
    var alphaFront = 1f
    val rY: Float
    val rX: Float
    // A visible front gives a 180 to 0 turn with alpha held at 1. A hidden front gives a 360 to
    // 180 turn, with both views fading from 0 to 1.
    if (frontView.visibility == View.VISIBLE) {
        rX = 180f
        rY = 0f
    } else {
        rX = 360f
        rY = 180f
        alphaFront = 0f
    }
    startFront = ObjectAnimator.ofFloat(backgroundView, "rotationX", rX, rY)
    val frontAlpha = ObjectAnimator.ofFloat(frontView, "alpha", alphaFront, 1f)
    val behindAlpha = ObjectAnimator.ofFloat(behindView, "alpha", alphaFront, 1f)
    startFront.duration = 800
    frontAlpha.duration = 800
    behindAlpha.duration = 800
    val animatorSet = AnimatorSet()
    animatorSet.playTogether(startFront, frontAlpha, behindAlpha)
    animatorSet.start()
    // halfway through the flip, turn the front view and toggle its visibility
    UIKit.postDelayed({
        // Starts from the front view's rotationY and reaches 180 on the X axis within 1 ms, so the
        // turn is effectively instant.
        val startBack = ObjectAnimator.ofFloat(frontView, "rotationX", frontView.rotationY, 180f)
        startBack.duration = 1
        startBack.start()
        frontView.visibility = if (frontView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }, 400)
}
