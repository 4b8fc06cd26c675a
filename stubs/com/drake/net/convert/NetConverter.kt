// Stand-in for com.drake.net.convert.NetConverter (Net by liangjingkanji): turns an okhttp Response into the type a
// request asked for. DEFAULT handles String and File results and throws ConvertException for anything else, which
// a custom converter (the app's JsonHttpConverter) catches to do its own parsing.
package com.drake.net.convert

import com.drake.net.NetConfig
import com.drake.net.component.Progress
import com.drake.net.exception.ConvertException
import com.drake.net.request.DownloadSetting
import okhttp3.Response
import java.io.File
import java.lang.reflect.Type

interface NetConverter {

    @Throws(Throwable::class)
    fun <R> onConvert(succeed: Type, response: Response): R?

    companion object {
        @JvmField
        val DEFAULT: NetConverter = object : NetConverter {
            @Suppress("UNCHECKED_CAST")
            override fun <R> onConvert(succeed: Type, response: Response): R? {
                if (!response.isSuccessful) throw ConvertException(response, "HTTP ${response.code}")
                return when (succeed) {
                    String::class.java -> response.body?.string() as R
                    File::class.java -> download(response) as R
                    else -> throw ConvertException(response, "no default conversion to $succeed")
                }
            }
        }

        /** Saves the body into the request's download folder, telling its listeners how far it has got. */
        private fun download(response: Response): File {
            val setting = response.request.tag(DownloadSetting::class.java) ?: DownloadSetting()
            val dir = File(setting.dir ?: NetConfig.app.filesDir.absolutePath).apply { mkdirs() }
            val name = setting.fileName?.takeIf { it.isNotEmpty() }
                ?: response.request.url.pathSegments.lastOrNull { it.isNotEmpty() } ?: "download"
            val file = File(dir, name)
            val body = response.body ?: throw ConvertException(response, "empty body")
            val progress = Progress(totalByteCount = body.contentLength())
            body.byteStream().use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        progress.currentByteCount += read
                        setting.listeners.forEach { it.onProgress(progress) }
                    }
                }
            }
            progress.finish = true
            setting.listeners.forEach { it.onProgress(progress) }
            return file
        }
    }
}
