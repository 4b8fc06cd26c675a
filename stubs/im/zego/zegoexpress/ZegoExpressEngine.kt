// Stand-in for ZEGO Express's ZegoExpressEngine (im.zego:express-video, native RTC SDK): an engine
// without media. It keeps what it is told (room, streams, preview, settings), sends nothing, and
// answers on the main thread where callers wait: room login and logout reach the event handler
// and the login callback, mixer and CDN calls report success, and custom video processing gets
// onStart/onStop around the preview.
package im.zego.zegoexpress

import android.os.Handler
import android.os.Looper
import im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler
import im.zego.zegoexpress.callback.IZegoEventHandler
import im.zego.zegoexpress.callback.IZegoMixerStartCallback
import im.zego.zegoexpress.callback.IZegoMixerStopCallback
import im.zego.zegoexpress.callback.IZegoPublisherUpdateCdnUrlCallback
import im.zego.zegoexpress.callback.IZegoRoomLoginCallback
import im.zego.zegoexpress.constants.ZegoANSMode
import im.zego.zegoexpress.constants.ZegoPublishChannel
import im.zego.zegoexpress.constants.ZegoRoomState
import im.zego.zegoexpress.constants.ZegoVideoMirrorMode
import im.zego.zegoexpress.entity.ZegoCanvas
import im.zego.zegoexpress.entity.ZegoCustomVideoProcessConfig
import im.zego.zegoexpress.entity.ZegoEngineConfig
import im.zego.zegoexpress.entity.ZegoEngineProfile
import im.zego.zegoexpress.entity.ZegoMixerTask
import im.zego.zegoexpress.entity.ZegoPlayerConfig
import im.zego.zegoexpress.entity.ZegoRoomConfig
import im.zego.zegoexpress.entity.ZegoUser
import im.zego.zegoexpress.entity.ZegoVideoConfig
import org.json.JSONObject

class ZegoExpressEngine private constructor(
    private val profile: ZegoEngineProfile,
    private val eventHandler: IZegoEventHandler?
) {
    private val main = Handler(Looper.getMainLooper())

    private var roomID: String? = null
    private var publishingStreamID: String? = null
    private val playingStreams = mutableMapOf<String, ZegoCanvas?>()
    private val mixerTasks = mutableListOf<ZegoMixerTask>()
    private val cdnUrls = mutableMapOf<String, String>()
    private var videoConfig = ZegoVideoConfig()
    private var mirrorMode = ZegoVideoMirrorMode.ONLY_PREVIEW_MIRROR
    private var isFrontCamera = true
    private var isCameraEnabled = true
    private var previewCanvas: ZegoCanvas? = null
    private var customProcessing = false
    private var processHandler: IZegoCustomVideoProcessHandler? = null

    fun loginRoom(roomID: String, user: ZegoUser?, config: ZegoRoomConfig?) = loginRoom(roomID, user, config, null)

    fun loginRoom(roomID: String, user: ZegoUser?, config: ZegoRoomConfig?, callback: IZegoRoomLoginCallback?) {
        this.roomID = roomID
        main.post {
            eventHandler?.onRoomStateUpdate(roomID, ZegoRoomState.CONNECTING, 0, JSONObject())
            eventHandler?.onRoomStateUpdate(roomID, ZegoRoomState.CONNECTED, 0, JSONObject())
            callback?.onRoomLoginResult(0, JSONObject())
        }
    }

    fun logoutRoom(roomID: String?) {
        if (roomID != null && roomID != this.roomID) return
        val left = this.roomID ?: return
        this.roomID = null
        publishingStreamID = null
        playingStreams.clear()
        main.post { eventHandler?.onRoomStateUpdate(left, ZegoRoomState.DISCONNECTED, 0, JSONObject()) }
    }

    fun startPublishingStream(streamID: String) {
        publishingStreamID = streamID
    }

    fun stopPublishingStream() {
        publishingStreamID = null
    }

    fun startPlayingStream(streamID: String, canvas: ZegoCanvas?) = startPlayingStream(streamID, canvas, null)

    fun startPlayingStream(streamID: String, canvas: ZegoCanvas?, config: ZegoPlayerConfig?) {
        playingStreams[streamID] = canvas
        canvas?.view?.setBackgroundColor(canvas.backgroundColor)
    }

    fun stopPlayingStream(streamID: String) {
        playingStreams.remove(streamID)
    }

    fun startPreview(canvas: ZegoCanvas?) {
        val starting = previewCanvas == null
        previewCanvas = canvas ?: previewCanvas ?: ZegoCanvas(null)
        if (starting && customProcessing) {
            main.post { processHandler?.onStart(ZegoPublishChannel.MAIN) }
        }
    }

    fun stopPreview() {
        if (previewCanvas == null) return
        previewCanvas = null
        if (customProcessing) main.post { processHandler?.onStop(ZegoPublishChannel.MAIN) }
    }

    fun setVideoConfig(config: ZegoVideoConfig) {
        videoConfig = config
    }

    fun setVideoMirrorMode(mode: ZegoVideoMirrorMode) {
        mirrorMode = mode
    }

    fun useFrontCamera(enable: Boolean) {
        isFrontCamera = enable
    }

    fun enableCamera(enable: Boolean) {
        isCameraEnabled = enable
    }

    // Audio processing has nothing to act on without a microphone.
    fun enableAEC(enable: Boolean) {}
    fun enableAGC(enable: Boolean) {}
    fun enableANS(enable: Boolean) {}
    fun setANSMode(mode: ZegoANSMode) {}
    fun enableHeadphoneMonitor(enable: Boolean) {}

    fun startMixerTask(task: ZegoMixerTask?, callback: IZegoMixerStartCallback?) {
        task?.let { mixerTasks.add(it) }
        main.post { callback?.onMixerStartResult(0, JSONObject()) }
    }

    fun stopMixerTask(task: ZegoMixerTask?, callback: IZegoMixerStopCallback?) {
        mixerTasks.remove(task)
        main.post { callback?.onMixerStopResult(0) }
    }

    fun addPublishCdnUrl(streamID: String, targetURL: String, callback: IZegoPublisherUpdateCdnUrlCallback?) {
        cdnUrls[streamID] = targetURL
        main.post { callback?.onPublisherUpdateCdnUrlResult(0) }
    }

    fun enableCustomVideoProcessing(enable: Boolean, config: ZegoCustomVideoProcessConfig?) {
        customProcessing = enable
    }

    fun setCustomVideoProcessHandler(handler: IZegoCustomVideoProcessHandler?) {
        processHandler = handler
    }

    /** Takes a processed frame back; with no stream going out it is dropped. */
    fun sendCustomVideoProcessedTextureData(textureID: Int, width: Int, height: Int, referenceTimeMillisecond: Long) {}

    companion object {
        private var engine: ZegoExpressEngine? = null
        private var engineConfig: ZegoEngineConfig? = null

        /** Creates the engine once; later calls return the same engine. */
        @JvmStatic
        fun createEngine(profile: ZegoEngineProfile, eventHandler: IZegoEventHandler?): ZegoExpressEngine =
            engine ?: ZegoExpressEngine(profile, eventHandler).also { engine = it }

        @JvmStatic
        fun setEngineConfig(config: ZegoEngineConfig?) {
            engineConfig = config
        }
    }
}
