/*
 * Turns SVGAParser's two completion callbacks into one: a parsed animation arrives wrapped in an
 * SVGADrawable, and a parse error arrives as null.
 */
package uxz.bou.app.utils

import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class LoadSvgCallback(private val callback: (SVGADrawable?) -> Unit): SVGAParser.ParseCompletion {
        override fun onComplete(videoItem: SVGAVideoEntity) {
            val drawable = SVGADrawable(videoItem)
            callback(drawable)
        }

        override fun onError() {
            callback(null)
        }
    }
