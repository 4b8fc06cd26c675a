/*
 * Plays queued gift animations one at a time on an AnimView and supplies the images the animation
 * asks for by tag. play appends to a queue, and the head stays in the queue while it plays. Only
 * onVideoComplete or onFailed remove it; each then calls endCallBack and starts the next head.
 * playPath is shared between playNextVideo and fetchImage, so it must hold the current item's path
 * before startPlay for the "pic" tag to load the right image.
 */
package uxz.bou.app.utils

import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.LogUtils
import com.drake.logcat.LogCat
import com.pelsafen.extension.globalUITask
import com.pelsafen.utils.GsonUtil
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.inter.IFetchResource
import com.tencent.qgame.animplayer.mix.Resource
import com.tencent.qgame.animplayer.util.ScaleType
import uxz.bou.app.api.PlayGiftBean
import java.io.File
import java.util.LinkedList
import java.util.Queue

/**
 * Registers itself as the listener of the given AnimView, and the activity supplies filesDir and
 * the content resolver used to decode images.
 */
class AnimViewUtil(
    val act: AppCompatActivity,
    private val animView: AnimView,
    val endCallBack: () -> Unit = {}
) :
    IAnimListener {
    private var isPlaying = false // 正在播放


    // The head is the item playing now. Items are peeked to start and polled only when playback
    // ends or fails.
    private var videoQueue: Queue<PlayGiftBean> = LinkedList()

    // Name of the current item's image under filesDir, read by fetchImage for the "pic" tag.
    private var playPath: String = ""

    init {
        animView.apply {
            setScaleType(ScaleType.FIT_CENTER)
            setFetchResource(object : IFetchResource {
                override fun fetchImage(resource: Resource, result: (Bitmap?) -> Unit) {
                    LogUtils.i("RoomViewModel_downMp4  fetchImage ${resource.tag}")

                    // Tags map to files in the app's files directory: "boytx" to Tool.HEADER2 and
                    // "girltx" to Tool.HEADER1, each giving null when that name is empty, and
                    // "pic" to playPath. An empty tag is answered with null.
                    if (resource.tag.isNotEmpty()) {
                        val fileName: Uri? = when (resource.tag) {
                            "boytx" -> {
                                if (Tool.HEADER2.isNotEmpty())
                                    Uri.fromFile(
                                        File(
                                            "${act.filesDir?.absolutePath}/${Tool.HEADER2}" // 传入路径
                                        )
                                    ) else null
                            }

                            "girltx" -> {
                                if (Tool.HEADER1.isNotEmpty())
                                    Uri.fromFile(
                                        File(
                                            "${act.filesDir?.absolutePath}/${Tool.HEADER1}" // 传入路径
                                        )
                                    ) else null
                            }

                            "pic" -> {
                                Uri.fromFile(
                                    File(
                                        "${act.filesDir?.absolutePath}/${playPath}" // 传入路径
                                    )
                                )
                            }

                            // other tags get no callback
                            else -> {
                                return
                            }
                        }
                        // A null Uri passes null to the player instead of decoding a bitmap.
                        result.invoke(
                            fileName?.let {
                                MediaStore.Images.Media.getBitmap(act.contentResolver, it)
                            })

                    } else {
                        result.invoke(null)
                    }

                }

                //资源下载完成后的文本内容回调，如需替换tag标识的文本，需要返回对应替换的文本
                override fun fetchText(resource: Resource, result: (String?) -> Unit) {
                    result.invoke(null)
                }

                // Recycles every bitmap the player hands back, so none of them may be drawn after
                // this call.
                override fun releaseResource(resources: MutableList<Resource>) {
                    resources.forEach {
                        it.bitmap?.recycle()
                    }
                }

            })
            setAnimListener(this@AnimViewUtil)
        }
        playPath = ""
    }

    fun play(videoInfo: PlayGiftBean) {
        videoQueue.add(videoInfo)
        // isPlaying turns true as soon as playNextVideo starts an item, so playback starts here
        // only when nothing has started yet.
        if (!isPlaying)
            playNextVideo()
    }

    private fun playNextVideo() {
        if (!videoQueue.isEmpty()) {
            val videoInfo = videoQueue.peek() // 获取队列中的第一个视频信息

            if (videoInfo != null) {
                // fetchImage for "pic" reads this, so it must be set before startPlay below.
                playPath = videoInfo.imPath
                LogCat.i("动画 ${GsonUtil.obj2Json(videoInfo)}".plus("  ") + videoInfo.file!!)
                isPlaying = true
                // file is asserted non-null, so a queued item without a file throws here.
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
        // Empties the whole queue, head included, but does not stop the current video. Its later
        // completion polls an empty queue and starts nothing.
        videoQueue.clear()
    }

    override fun onVideoComplete() {
        // Example: with A playing and B queued, this removes A and reports the end, and the
        // playNextVideo below starts B.
        videoQueue.poll()
        endCallBack()
        isPlaying = false
        playNextVideo()
        LogCat.i("RoomViewModel_downMp4  onVideoComplete")
    }

    override fun onVideoConfigReady(config: AnimConfig): Boolean {
        // Accepts every config unchanged.
        return true
    }

    override fun onVideoStart() {
        isPlaying = true
        LogCat.i("RoomViewModel_downMp4  onVideoStart")
    }

    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
        //如需截帧处理，进行承接

    }

    override fun onVideoDestroy() {
        LogCat.i("RoomViewModel_downMp4  onVideoDestroy")
    }

    // Drops the failed head, reports the end and moves on to the next queued item.
    override fun onFailed(errorType: Int, errorMsg: String?) {
        isPlaying = false
        videoQueue.poll()
        endCallBack()
        playNextVideo()
        LogCat.i("RoomViewModel_downMp4  onFailed $errorMsg $errorType")
    }

}
