/*
 * Makes sure a gift's preview image and its video are local, then returns them as a PlayGiftBean
 * through the callback. playGift checks an SPUtil value, keyed by a slice of the preview URL, to
 * decide whether to download the preview first. It then always hands off to downMp4, which
 * downloads the video or reuses the cached file. Downloads run in the activity's lifecycleScope,
 * so the callback can arrive later, and the video step waits until the preview step has finished.
 */
package uxz.bou.app.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.pelsafen.utils.SPUtil
import java.io.File
import kotlinx.coroutines.launch
import uxz.bou.app.api.PlayBean
import uxz.bou.app.api.PlayGiftBean
import uxz.bou.app.api.downloadFile

fun playGift(bean: PlayBean, mContext: AppCompatActivity, callback: (PlayGiftBean) -> Unit) {
    /*下载预览*/
    val previewName: String = if (bean.playIm.isNotEmpty()) {
        // The slice is four characters ending four from the end; for "a/b/1234.png" (length 12) it
        // is substring(4, 8) = "1234".
        if ((bean.playIm.length > 8)) {
            bean.playIm.substring(
                bean.playIm.length - 8,
                bean.playIm.length - 4
            )
        } else ""
    } else ""
    //已经下载
   val hmp4 = SPUtil.getSp(bean.playName,"")

    if (previewName.isNotEmpty()) {
        val sp = SPUtil.getSp(previewName, "")
        // An empty value means this preview has not been fetched, so it is downloaded before the
        // video.
        if (sp!!.isEmpty()) {
            mContext.lifecycleScope.launch {
                /*下载预览*/
                downloadFile(mContext, previewName, bean.playIm) {
                    //下载预览文件后，下载模型文件
                    downMp4(hmp4!!,bean, previewName, mContext) {
                        //返回上一步
                        callback(it)
                    }
                }
            }
        } else {
            downMp4(hmp4!!,bean, previewName, mContext) {
                //返回上一步
                callback(it)
            }
        }
    } else {
        //下载模型文件
        downMp4(hmp4!!,bean, previewName, mContext) {
            //返回上一步
            callback(it)
        }
    }
}

private fun downMp4(sp:String,bean: PlayBean, previewName: String, mContext: AppCompatActivity, callback: (PlayGiftBean) -> Unit) {
    // sp was read before any preview download; once the video is saved, the playName flag sends
    // later calls to the cached branch.
    if (sp.isEmpty()) {
        mContext.lifecycleScope.launch {
            downloadFile(mContext, "${bean.playName}.mp4", bean.playPath) {
                SPUtil.setSp(bean.playName,bean.playName)
                callback.invoke(
                    PlayGiftBean(
                        bean.playName!!,
                        previewName,
                        it
                    )
                )
            }
        }
    } else {
        // The cached branch passes previewName, as a fresh download does.
        callback.invoke(
            PlayGiftBean(
                bean.playName!!,
                previewName,
                File("${mContext.filesDir?.absolutePath}/${bean.playName}.mp4")
            )
        )
    }
}
