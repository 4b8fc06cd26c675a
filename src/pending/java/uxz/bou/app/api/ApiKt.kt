package uxz.bou.app.api

import android.content.Context
import com.drake.logcat.LogCat
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.component.Progress
import com.drake.net.interfaces.ProgressListener
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/*
* API接口类
* */
//上传文件
suspend fun CoroutineScope.uploadApi(path: String): BaseBean<UpLoadBean> {
    return try {
        Post<BaseBean<UpLoadBean>>("common/upload") {
            param("file",File(path))
        }.await()
    } catch (e: Exception) {
        // Any failure, including network or parse errors, returns an empty BaseBean instead of
        // throwing, so callers must check its fields.
        BaseBean()
    }
}
suspend fun CoroutineScope.uploadApi(file:File): BaseBean<UpLoadBean> {
    return try {
        Post<BaseBean<UpLoadBean>>("common/upload") {
            param("file",file)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}
/**
 * 下载
 */
suspend fun CoroutineScope.downloadFile(context: Context, name:String, url: String, callBack: (file: File) -> Unit) {
    // An empty url returns at once without calling callBack.
    if (url.isEmpty()){
        return
    }
    val  file:File? = coroutineScope {
        try {
            Get<File>(url) {
                setDownloadFileName(name)
                // The file is saved in the app's private files directory under the given name.
                setDownloadDir(context.filesDir.absolutePath)
                addDownloadListener(object : ProgressListener() {
                    override fun onProgress(p: Progress) {
                    }
                })
            }.await()
        } catch (e: Exception) {
            LogCat.e(e)
            // A failed download is only logged; the callback never runs.
            null
        }
    }
    if (file != null) {
        LogCat.i("下载完成 "+file.absolutePath)
        callBack(file)
    }
}
