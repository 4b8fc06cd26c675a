package uxz.bou.app.api

import com.drake.logcat.LogCat
import com.drake.net.Post
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Locale
import java.util.zip.ZipInputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun unzipFile(zipFile: File, targetDirectory: File): Boolean = withContext(Dispatchers.IO) {
    try {
        if (!targetDirectory.exists()) {
            targetDirectory.mkdirs()
        }

        ZipInputStream(FileInputStream(zipFile)).use { zipIn ->
            var zipEntry = zipIn.nextEntry
            val buffer = ByteArray(1024)
            while (zipEntry != null) {
                val targetFile = File(targetDirectory, zipEntry.name)

                // Reject entries that would be extracted outside the target directory
                val canonicalPath = targetFile.canonicalPath
                val unzipCanonicalPath = targetDirectory.canonicalPath
                // The separator suffix keeps a sibling such as "/data/out2" from passing as inside
                // "/data/out", which a bare prefix check would allow.
                if (canonicalPath != unzipCanonicalPath &&
                    !canonicalPath.startsWith(unzipCanonicalPath + File.separator)
                ) {
                    // This is caught below, so extraction returns false and entries already
                    // written stay on disk.
                    throw SecurityException("解压路径无效: ${zipEntry.name}")
                }

                if (zipEntry.isDirectory) {
                    targetFile.mkdirs()
                } else {
                    targetFile.parentFile?.mkdirs()
                    FileOutputStream(targetFile).use { fileOut ->
                        var len: Int
                        // read stops at the end of the current entry, so each file gets only its
                        // own bytes.
                        while (zipIn.read(buffer).also { len = it } > 0) {
                            fileOut.write(buffer, 0, len)
                        }
                    }
                }
                zipEntry = zipIn.nextEntry
            }
        }
        return@withContext true
    } catch (e: Exception) {
        LogCat.i("解压失败  ${e.message}")
        return@withContext false
    }
}

fun findFileResource(directory: File, findName: String): File? {
    var targetFile: File? = null

    fun scanDir(file: File) {
        val files = file.listFiles() ?: return
        for (f in files) {
            if (f.isDirectory) {
                scanDir(f)
            } else {
                // Only the file name is lowercased, so findName must already be lowercase to
                // match. If several files match, the last one in scan order is returned.
                if (findName == f.name.lowercase(Locale.ROOT)) {
                    targetFile = f
                }
            }
        }
    }

    scanDir(directory)

    return targetFile
}

suspend fun CoroutineScope.aboutApi(): BaseBean<AboutBean> {
    return try {
        val baseBean = Post<BaseBean<AboutBean>>("about/about") {}.await()
        return baseBean
    } catch (e: Exception) {
        // Any failure, whether network or parsing, yields a default BaseBean instead of throwing.
        BaseBean()
    }
}

suspend fun CoroutineScope.userLogoutApi(): BaseBean<Any> {
    return try {
        val baseBean = Post<BaseBean<Any>>("user/logout") {}.await()
        return baseBean
    } catch (e: Exception) {
        BaseBean()
    }
}
