// Stand-in for SVGAPlayer's SVGAParser (com.github.yyued:SVGAPlayer-Android): reads an SVGA file
// (a zip, or zlib-packed data) off the main thread and completes on the main thread with an entity
// holding its bytes, or with onError when the source is missing, empty or not SVGA.
package com.opensource.svgaplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.InputStream

class SVGAParser(context: Context?) {
    private val context = context?.applicationContext

    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)

        fun onError()
    }

    fun decodeFromAssets(name: String, callback: ParseCompletion?) {
        val assets = context?.assets
        parse(callback) { assets?.open(name)?.use { it.readBytes() } }
    }

    fun decodeFromInputStream(
        inputStream: InputStream, cacheKey: String, callback: ParseCompletion?,
        closeInputStream: Boolean = false
    ) {
        parse(callback) {
            try {
                inputStream.readBytes()
            } finally {
                if (closeInputStream) inputStream.close()
            }
        }
    }

    private fun parse(callback: ParseCompletion?, read: () -> ByteArray?) {
        Thread {
            val bytes = try {
                read()
            } catch (e: Exception) {
                null
            }
            val entity = bytes?.takeIf { isSvga(it) }?.let { SVGAVideoEntity(it) }
            main.post { if (entity != null) callback?.onComplete(entity) else callback?.onError() }
        }.start()
    }

    private fun isSvga(bytes: ByteArray): Boolean {
        if (bytes.size < 4) return false
        val zip = bytes[0] == 'P'.code.toByte() && bytes[1] == 'K'.code.toByte() &&
            bytes[2] == 3.toByte() && bytes[3] == 4.toByte()
        val zlib = bytes[0] == 0x78.toByte()
        return zip || zlib
    }

    private companion object {
        val main = Handler(Looper.getMainLooper())
    }
}
