// Stand-in for AppUpdate's ApkUtil (io.github.azhon:appupdate): removes a downloaded apk.
package com.azhon.appupdate.util

import android.content.Context
import java.io.File

object ApkUtil {

    /** Deletes the apk at [path]; true when it is gone afterwards. */
    fun deleteOldApk(context: Context, path: String): Boolean {
        val file = File(path)
        return !file.exists() || file.delete()
    }
}
