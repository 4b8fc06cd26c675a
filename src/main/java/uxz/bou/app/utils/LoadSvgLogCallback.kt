/*
 * Works like LoadSvgCallback, turning SVGAParser completion into one nullable-drawable callback,
 * but on error it also logs a resource-missing message at info level before reporting null.
 */
package uxz.bou.app.utils

import com.drake.logcat.LogCat
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class LoadSvgLogCallback(private val callback: (SVGADrawable?) -> Unit) : SVGAParser.ParseCompletion {
        override fun onComplete(videoItem: SVGAVideoEntity) {
            val drawable = SVGADrawable(videoItem)
            callback(drawable)
        }

        override fun onError() {
            LogCat.i("资源不存在 3 ")
            callback(null)
        }
    }
