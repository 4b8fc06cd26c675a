/*
 * Plays queued gift entries one after another on an AnimView player and supplies images for the
 * animation's tagged slots from files under the app's filesDir. play queues a PlayGiftBean and
 * starts playback when idle. playNextVideo peeks at the head, stores its imPath for the "pic" slot
 * and starts its file. The player's completion or failure callback removes the head, runs
 * endCallBack and moves on to the next entry. isPlaying is set when playback is requested and
 * cleared in onVideoComplete and onFailed.
 */
package uxz.bou.app.utils

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore

import com.blankj.utilcode.util.LogUtils
import com.drake.logcat.LogCat
import com.pelsafen.extension.globalUITask
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.inter.IFetchResource
import com.tencent.qgame.animplayer.mix.Resource
import com.tencent.qgame.animplayer.util.ScaleType

import java.io.File
import java.util.LinkedList
import java.util.Queue

import uxz.bou.app.api.PlayGiftBean

/**
 *
 * @property act Activity
 * @property animView AnimView
 * @property playPath String
 * @property endCallBack Function0<Unit>
 * @constructor
 */
class AnimViewLocalUtil(
    val act: Activity,
    private val animView: AnimView,
    val endCallBack: () -> Unit = {},
) : IAnimListener {

    private var isPlaying: Boolean = false
    private var videoQueue: Queue<PlayGiftBean> = LinkedList()
    // File name under filesDir for the "pic" slot, taken from the entry now playing; it is empty
    // until the first playNextVideo.
    private var playPath: String

    init {
        //预先设置对应的scaleType
        animView.setScaleType(ScaleType.FIT_CENTER)
        animView.setFetchResource(object : IFetchResource {
            // Recycles the bitmaps handed out by fetchImage once the player releases them.
            override fun releaseResource(resources: List<Resource>) {
                for (resource in resources) {
                    resource.bitmap?.recycle()
                }
            }

            override fun fetchImage(resource: Resource, result: (Bitmap?) -> Unit) {
                LogUtils.i("RoomViewModel_downMp4  fetchImage " + resource.tag)

                if (resource.tag.isNotEmpty()) {
                    // 其他非空的tag不回调
                    when (resource.tag) {
                        "girltx" -> {
                            // For "girltx" and "boytx", the Tool header value is used as a file
                            // name under filesDir; when that value is empty, the slot gets null.
                            if (Tool.HEADER1.isNotEmpty()) {
                                val uri = Uri.fromFile(File(act.filesDir?.absolutePath + "/" + Tool.HEADER1))
                                result(MediaStore.Images.Media.getBitmap(act.contentResolver, uri))
                            } else result(null)
                        }
                        "boytx" -> {
                            if (Tool.HEADER2.isNotEmpty()) {
                                val uri = Uri.fromFile(File(act.filesDir?.absolutePath + "/" + Tool.HEADER2))
                                result(MediaStore.Images.Media.getBitmap(act.contentResolver, uri))
                            } else result(null)
                        }
                        "pic" -> {
                            val uri: Uri = Uri.fromFile(File(act.filesDir?.absolutePath + "/" + playPath))
                            result(MediaStore.Images.Media.getBitmap(act.contentResolver, uri))
                        }
                    }
                } else {
                    result(null)
                }
            }

            override fun fetchText(resource: Resource, result: (String?) -> Unit) {
                // Every text slot is given null.
                result(null)
            }
        })
        animView.setAnimListener(this)

        playPath = ""
    }

    /**
     * 播放
     *
     * @param videoInfo
     */
    fun play(videoInfo: PlayGiftBean) {
        videoQueue.add(videoInfo)
        if (!isPlaying) playNextVideo()
    }

    /**
     * 播放下一个
     *
     */
    private fun playNextVideo() {
        //如果队列不为空 取出一个继续播放
        if (!videoQueue.isEmpty()) {
            val videoInfo = videoQueue.peek()
            if (videoInfo != null) {
                // Stored before startPlay so that fetchImage can resolve this entry's "pic" slot;
                // if imPath or file is null, the !! throws.
                playPath = videoInfo.imPath!!
                LogCat.i("动画  ${videoInfo.imPath}")
                // Set here as well as in onVideoStart, so a play call that arrives before the
                // player reports its start only queues the entry.
                isPlaying = true
                animView.startPlay(videoInfo.file!!)
            }
        }
    }

    fun stop() {
        globalUITask {
            animView.stopPlay()
        }
    }

    fun removeView() {
        // Only the queue is cleared. The animation on screen keeps playing, and when it completes
        // the poll finds nothing, so playback stops there.
        videoQueue.clear()
    }


    override fun onVideoStart() {
        isPlaying = true
        LogCat.i("RoomViewModel_downMp4  onVideoStart")
    }

    override fun onVideoComplete() {

        // The completed entry is removed before endCallBack runs, so the callback sees the queue
        // without it.
        videoQueue.poll()
        endCallBack.invoke()
        isPlaying = false
        playNextVideo()
        LogCat.i("RoomViewModel_downMp4  onVideoComplete")

    }

    override fun onVideoDestroy() {
        LogCat.i("RoomViewModel_downMp4  onVideoDestroy")
    }

    override fun onFailed(errorType: Int, errorMsg: String?) {
        isPlaying = false
        // The failed entry is dropped, endCallBack runs for it and the next entry starts.
        videoQueue.poll()
        endCallBack.invoke()
        playNextVideo()
        LogCat.i("RoomViewModel_downMp4  onFailed $errorMsg $errorType")
    }

    override fun onVideoConfigReady(config: AnimConfig): Boolean {
        // Returning true accepts every config, so playback always proceeds.
        return true
    }

    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {

    }
}
