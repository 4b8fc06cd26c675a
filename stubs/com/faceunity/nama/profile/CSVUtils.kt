// Stand-in for the FaceUnity demo module's CSVUtils (com.faceunity.nama, not published): writes
// per-frame render times to a CSV file.
package com.faceunity.nama.profile

import android.content.Context
import java.io.File

class CSVUtils(context: Context) {
    private var file: File? = null

    /** Starts the file at [path] with a header line; [header] adds text to that line. */
    fun initHeader(path: String, header: StringBuilder?) {
        val target = File(path)
        target.parentFile?.mkdirs()
        target.writeText("time,renderTimeNs" + (header?.let { ",$it" } ?: "") + "\n")
        file = target
    }

    fun writeCsv(extra: StringBuilder?, renderTime: Long) {
        file?.appendText("${System.currentTimeMillis()},$renderTime" + (extra?.let { ",$it" } ?: "") + "\n")
    }

    /** Ends the file: later rows are not written. */
    fun close() {
        file = null
    }
}
