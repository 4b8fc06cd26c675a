// Stand-in for Luban (top.zibin:Luban:1.1.8): compresses an image file into the app's cache.
// Files at or under ignoreBy KB, or that the filter turns down, are handed through as they are;
// larger ones are scaled down so their long side is at most 1280 px and saved as JPEG.
package top.zibin.luban

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class Luban private constructor(private val builder: Builder) {

    private fun launch() {
        val handler = Handler(Looper.getMainLooper())
        val listener = builder.listener
        val source = builder.file
        listener?.onStart()
        if (source == null) {
            listener?.onError(IOException("no file to compress"))
            return
        }
        Thread {
            try {
                val result = compress(source)
                handler.post { listener?.onSuccess(result) }
            } catch (e: Exception) {
                handler.post { listener?.onError(e) }
            }
        }.start()
    }

    private fun compress(source: File): File {
        if (!source.exists()) throw IOException("${source.path} does not exist")
        val wanted = builder.predicate?.apply(source.path) ?: true
        if (!wanted || source.length() <= builder.ignoreSizeKb * 1024L) return source
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(source.path, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return source
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) sample *= 2
        val bitmap = BitmapFactory.decodeFile(source.path, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: return source
        val longSide = maxOf(bitmap.width, bitmap.height)
        val scaled = if (longSide > MAX_SIDE) {
            Bitmap.createScaledBitmap(
                bitmap, bitmap.width * MAX_SIDE / longSide, bitmap.height * MAX_SIDE / longSide, true
            )
        } else bitmap
        val dir = File(builder.context.cacheDir, "luban_disk_cache").apply { mkdirs() }
        val target = File(dir, "${System.currentTimeMillis()}_${source.nameWithoutExtension}.jpg")
        FileOutputStream(target).use { scaled.compress(Bitmap.CompressFormat.JPEG, 60, it) }
        return target
    }

    class Builder internal constructor(internal val context: Context) {
        internal var file: File? = null
        internal var ignoreSizeKb = 100
        internal var predicate: CompressionPredicate? = null
        internal var listener: OnCompressListener? = null

        /**
         * Each call replaces the file set before, so a launch here compresses at most one file.
         * Luban's own load adds to a list instead, and its launch compresses every file loaded,
         * calling the listener once per file.
         */
        fun load(file: File?): Builder = apply { this.file = file }

        /** Files of at most [sizeKb] KB are not compressed. */
        fun ignoreBy(sizeKb: Int): Builder = apply { ignoreSizeKb = sizeKb }

        fun filter(predicate: CompressionPredicate): Builder = apply { this.predicate = predicate }

        fun setCompressListener(listener: OnCompressListener): Builder = apply { this.listener = listener }

        fun launch() = Luban(this).launch()
    }

    companion object {
        private const val MAX_SIDE = 1280

        fun with(context: Context): Builder = Builder(context)
    }
}
