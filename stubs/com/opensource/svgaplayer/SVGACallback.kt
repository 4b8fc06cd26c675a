// Stand-in for SVGAPlayer's SVGACallback (com.github.yyued:SVGAPlayer-Android).
package com.opensource.svgaplayer

interface SVGACallback {
    fun onPause() {}

    fun onFinished() {}

    fun onRepeat() {}

    fun onStep(frame: Int, percentage: Double) {}
}
