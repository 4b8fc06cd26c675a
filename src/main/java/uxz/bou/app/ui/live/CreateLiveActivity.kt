/*
 * Runs the screen where an anchor previews the camera with face-beauty effects, sets a title,
 * cover, region and notice, and then opens a live room. initView loads the default cover and
 * title, sets up the beauty renderer and TRTC preview through getCc, and calls initFaceUnity,
 * which hooks the renderer into the TRTC frame listener and into Zego custom video processing.
 * LIVE_STREAMING_PLATFORM picks which engine's preview is shown: layoutVideo for TRTC, textureView
 * for Zego. Camera, mirror and renderer state lives in Tool's companion and is shared with other
 * screens. Leaving goes through exitRoom, and through releasePreview when the preview should stop.
 */
package uxz.bou.app.ui.live

import android.view.KeyEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.drake.logcat.LogCat
import com.faceunity.core.enumeration.CameraFacingEnum
import com.faceunity.core.enumeration.FUAIProcessorEnum
import com.faceunity.core.faceunity.FURenderManager
import com.faceunity.core.utils.FULogger
import com.faceunity.nama.FURenderer
import com.faceunity.nama.data.FUDiskFaceBeautyData
import com.faceunity.nama.data.FaceUnityDataFactory
import com.faceunity.nama.listener.FURendererListener
import com.faceunity.nama.profile.CSVUtils
import com.faceunity.nama.profile.Constant
import com.faceunity.nama.ui.FaceUnityView
import com.pelsafen.base.BaseNoTitleActivity
import com.pelsafen.extension.checkInt
import com.pelsafen.extension.cityPickView
import com.pelsafen.extension.gone
import com.pelsafen.extension.hideKeyboard
import com.pelsafen.extension.invisible
import com.pelsafen.extension.load
import com.pelsafen.extension.onClick
import com.pelsafen.extension.sysTime
import com.pelsafen.extension.text
import com.pelsafen.extension.toast
import com.pelsafen.extension.visible
import com.pelsafen.utils.SPUtil
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler
import im.zego.zegoexpress.constants.ZegoPublishChannel
import im.zego.zegoexpress.constants.ZegoVideoBufferType
import im.zego.zegoexpress.constants.ZegoVideoConfigPreset
import im.zego.zegoexpress.constants.ZegoVideoMirrorMode
import im.zego.zegoexpress.constants.ZegoViewMode
import im.zego.zegoexpress.entity.ZegoCanvas
import im.zego.zegoexpress.entity.ZegoCustomVideoProcessConfig
import im.zego.zegoexpress.entity.ZegoVideoFrameParam
import java.io.File
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uxz.bou.app.MApplication.Companion.engine
import uxz.bou.app.R
import uxz.bou.app.api.createLiveApi
import uxz.bou.app.api.userLiveApi
import uxz.bou.app.databinding.ActivityCreateLiveBinding
import uxz.bou.app.model.UserManager
import uxz.bou.app.rtc.RTCSDKManager
import uxz.bou.app.ui.dialog.showAppShareDialog
import uxz.bou.app.ui.dialog.showLiveGgDialog
import uxz.bou.app.ui.dialog.showLiveZbDialog
import uxz.bou.app.ui.dialog.gift.getUserSettings
import uxz.bou.app.utils.MUtils.Companion.getCc
import uxz.bou.app.utils.MUtils.Companion.startRoomIn
import uxz.bou.app.utils.Tool
import uxz.bou.app.utils.Tool.Companion.LIVE_STREAMING_PLATFORM
import uxz.bou.app.utils.Tool.Companion.cloud1
import uxz.bou.app.utils.Tool.Companion.fuDiskFaceBeautyData
import uxz.bou.app.utils.Tool.Companion.isFront
import uxz.bou.app.utils.Tool.Companion.isJx
import uxz.bou.app.utils.Tool.Companion.mFURenderer
import uxz.bou.app.utils.Tool.Companion.mFaceUnityDataFactory
import uxz.bou.app.utils.Tool.Companion.pkId
import uxz.bou.app.utils.Tool.Companion.pkUserData
import uxz.bou.app.utils.createEngine

/**
 * Holds the pre-broadcast form state (notice text and flag, region, coordinates, cover) until the
 * start button sends it to createLiveApi.
 */
class CreateLiveActivity : BaseNoTitleActivity<ActivityCreateLiveBinding>() {

    override fun getViewBinding() = ActivityCreateLiveBinding.inflate(layoutInflater)

    /**
     * Non-null only while a GL context exists and initCsvUtil has succeeded; it is closed and
     * cleared in onGLContextDestory.
     */
    private var mCSVUtils: CSVUtils? = null
    /**
     * True once a non-empty notice was confirmed in the notice dialog; it makes the create request
     * send checkType "2" instead of "1".
     */
    private var check = false

    /**
     * Set only at the end of enterRoom; the start button refuses to proceed while it is false
     * unless getCc passes true.
     */
    private var isCameraReady = false
    /**
     * Beauty panel inflated lazily from viewStub on the first tap of my and reused afterwards; it
     * stays null until then.
     */
    private var faceUnityRoot: ConstraintLayout? = null
    /**
     * The engine is created only when absent, so reopening this screen reuses an existing one.
     */
    override fun initView() {
        if (engine == null) {
            createEngine()
        }
        // The banner request is awaited first, so the cover and title are filled before the
        // renderer and room setup are scheduled.
        lifecycleScope.launch {
            val getBanner =
                async {
                    // A failed request is logged and turned into null by getOrNull, so the screen
                    // keeps its empty defaults instead of crashing.
                    runCatching {
                        userLiveApi()
                    }.onFailure { e ->
                        LogCat.e("API Banner请求失败 ${e.message}")
                        LogCat.i("轮播图加载失败")
                    }
                }.await().getOrNull()
            if (getBanner != null) {
                getBanner.data?.apply {
                    // The cover URL is kept in a field because the start button later passes it to
                    // startRoomIn.
                    this@CreateLiveActivity.cover_image_format = this.cover_image_format
                    binding.header.load(this@CreateLiveActivity.cover_image_format)
                    binding.etName.setText(this.title)
                }
            }
            async {
                withContext(Dispatchers.Default) {
                    // initTrtc must run before enterRoom, because it creates the shared
                    // mFURenderer that the TRTC frame listener draws with.
                    this@CreateLiveActivity.getCc {
                        initTrtc()
                        enterRoom()
                    }
                }
            }
        }
        // initFaceUnity is called outside the coroutine; the frame listener it registers checks
        // mFURenderer for null, so frames pass untouched until initTrtc has set it.
        initFaceUnity()
    }

    /**
     * Nanosecond timestamp taken before each TRTC frame is rendered; it is only meaningful while
     * mCSVUtils is non-null.
     */
    var start = 0L
    var cover_image_format = ""
    /**
     * Reused for every startPreview call; startPreview sets its buffer type to GL textures before
     * enabling custom processing.
     */
    val zegoCustomVideoProcessConfig = ZegoCustomVideoProcessConfig()

    /**
     * Registers a Zego handler that runs captured frames through FURenderer before they are
     * published; the preview itself starts only once Zego reports onStart.
     */
    fun startPreview() {
        LogCat.i("startPreview ")
        zegoCustomVideoProcessConfig.bufferType =
            ZegoVideoBufferType.GL_TEXTURE_2D
        engine?.enableCustomVideoProcessing(true, zegoCustomVideoProcessConfig)
        engine?.setCustomVideoProcessHandler(object : IZegoCustomVideoProcessHandler() {
            override fun onCapturedUnprocessedRawData(
                data: ByteBuffer?,
                dataLength: IntArray?,
                param: ZegoVideoFrameParam?,
                referenceTimeMillisecond: Long,
                channel: ZegoPublishChannel?
            ) {
                // Raw buffers are not processed; with a texture buffer type the texture callback
                // below does the work.
                super.onCapturedUnprocessedRawData(
                    data,
                    dataLength,
                    param,
                    referenceTimeMillisecond,
                    channel
                )

            }

            override fun onCapturedUnprocessedTextureData(
                textureID: Int,
                width: Int,
                height: Int,
                referenceTimeMillisecond: Long,
                channel: ZegoPublishChannel?
            ) {
                super.onCapturedUnprocessedTextureData(
                    textureID,
                    width,
                    height,
                    referenceTimeMillisecond,
                    channel
                )
                // The beauty pass takes the camera texture, with no byte buffer, and returns a new
                // texture id of the same width and height.
                val onDrawFrameDualInput =
                    FURenderer.getInstance()
                        .onDrawFrameDualInput(null, textureID, width, height)
                // The processed texture is sent back with the original timestamp, so frame timing
                // is unchanged.
                engine?.sendCustomVideoProcessedTextureData(
                    onDrawFrameDualInput,
                    width,
                    height,
                    referenceTimeMillisecond
                )
            }

            override fun onStart(channel: ZegoPublishChannel?) {
                super.onStart(channel)
                // The renderer is prepared at the start of processing and released in onStop, so
                // its lifetime follows Zego's processing channel.
                FURenderer.getInstance().prepareRenderer(null)
                LogCat.i("startPreview onStart")
                val canvas = ZegoCanvas(binding.textureView)
                canvas.viewMode = ZegoViewMode.ASPECT_FILL
                engine?.startPreview(canvas)
            }

            override fun onStop(channel: ZegoPublishChannel?) {
                super.onStop(channel)
                FURenderer.getInstance().release()
                LogCat.i("startPreview onStop")
            }
        })
    }

    /**
     * Turns off FaceUnity logging, creates fresh beauty data, and attaches the renderer to TRTC's
     * local video as 2D textures.
     */
    private fun initFaceUnity() {
        FURenderManager.setKitDebug(FULogger.LogLevel.OFF)
        FURenderManager.setCoreDebug(FULogger.LogLevel.OFF)
        fuDiskFaceBeautyData = FUDiskFaceBeautyData()
        runCatching {
            // If the factory constructor throws, the error is swallowed and mFaceUnityDataFactory
            // keeps its previous value, possibly null.
            mFaceUnityDataFactory = FaceUnityDataFactory(-1)
        }
        cloud1.setLocalVideoProcessListener(
            TRTCCloudDef.TRTC_VIDEO_PIXEL_FORMAT_Texture_2D,
            TRTCCloudDef.TRTC_VIDEO_BUFFER_TYPE_TEXTURE,
            object : TRTCCloudListener.TRTCVideoFrameListener {
                override fun onGLContextCreated() {
                    // The data factory is bound only when a renderer exists, which requires
                    // initTrtc to have already run on this context.
                    mFURenderer?.let {
                        mFaceUnityDataFactory?.bindCurrentRenderer()
                    }
                    try {
                        // A CSV setup failure is only logged, so rendering still starts without
                        // timing output.
                        initCsvUtil()
                    } catch (e: Exception) {
                        LogCat.e(e.message)
                    }
                    mFURenderer?.prepareRenderer(object :
                        FURendererListener {
                        override fun onFpsChanged(fps: Double, callTime: Double) {}
                        override fun onPrepare() {}
                        override fun onRelease() {}
                        override fun onTrackStatusChanged(type: FUAIProcessorEnum, status: Int) {}
                    })

                }

                override fun onProcessVideoFrame(
                    srcFrame: TRTCCloudDef.TRTCVideoFrame,
                    dstFrame: TRTCCloudDef.TRTCVideoFrame
                ): Int {
                    // Timing is measured only while CSV output is open; otherwise start is left
                    // untouched.
                    if (mCSVUtils != null) {
                        start = System.nanoTime()
                    }
                    mFURenderer?.let {
                        // The input is marked as front camera on every frame, whatever isFront
                        // holds.
                        it.setInputInfo(CameraFacingEnum.CAMERA_FRONT)
                        // When mFURenderer is null, dstFrame keeps its texture and the frame is
                        // not beautified.
                        dstFrame.texture.textureId =
                            it.onDrawFrameSingleInput(
                                srcFrame.texture.textureId,
                                srcFrame.width,
                                srcFrame.height
                            )
                    }
                    if (mCSVUtils != null) {
                        // For example, a start of 1,000,000 ns and a finish at 3,500,000 ns write
                        // 2,500,000 ns for this frame.
                        val renderTime: Long = System.nanoTime() - start
                        mCSVUtils?.writeCsv(null, renderTime)
                    }
                    return 0
                }

                override fun onGLContextDestory() {
                    // Releasing here ties renderer and CSV cleanup to TRTC's GL context, because
                    // the textures belong to that context.
                    mFURenderer?.release()
                    mCSVUtils?.close()
                    mCSVUtils = null
                }
            })

        // The 720P preset and the Zego handler are applied after the TRTC listener is registered.
        RTCSDKManager.getInstance().setVideoConfig(ZegoVideoConfigPreset.PRESET_720P)
        startPreview()
    }

    /**
     * 初始化 csv 工具 以存储调试信息
     */
    private fun initCsvUtil() {
        // Closing first means a repeated GL context creation does not leave an earlier CSV file
        // open.
        mCSVUtils?.close()
        mCSVUtils = CSVUtils(applicationContext)
        // Removing the dashes and underscores turns the sysTime stamp into a plain yyyyMMddHHmmss
        // folder name.
        val Instant = SimpleDateFormat(
            "yyyy-MM-dd_HH-mm-ss",
            Locale.getDefault()
        ).format(Date(sysTime)).replace("-".toRegex(), "")
            .replace("_".toRegex(), "")
        val time: String =
            SimpleDateFormat(
                "yyyyMMddHHmmssSSS",
                Locale.getDefault()
            ).format(Date())
        val headerInfo = StringBuilder()
        // The result is Constant.filePath, then the folder stamp, then a separator and "excel-"
        // plus the current time to the millisecond, plus ".csv".
        val filePath: String = Constant.filePath + Instant + File.separator + "excel-" + time + ".csv"
        // No header is written once the activity is destroyed, though the new CSVUtils stays
        // assigned.
        if (!isDestroyed) {
            try {
                mCSVUtils?.initHeader(filePath, headerInfo)
            } catch (e: Exception) {
                LogCat.e(e.message)
            }
        }
    }

    /**
     * Shows the preview for the selected platform, then applies encoder and local render settings
     * to cloud1 for either platform, and finally marks the camera ready.
     */
    fun enterRoom() {
        val ID = UserManager.get()?.id;
        if (LIVE_STREAMING_PLATFORM == 1) {
            binding.textureView.invisible()
            binding.layoutVideo.visible()
            val trtcParams = TRTCCloudDef.TRTCParams()
            trtcParams.sdkAppId = 1600031832                       // 应用id
            trtcParams.userId = "$ID"                              // 用户id
            // The room number comes from the user id through checkInt, so the anchor's room
            // follows their account.
            trtcParams.roomId = ID.checkInt()                      // 房间号
            trtcParams.userSig = SPUtil.get("userSign", "")        // 服务端签发的UserSig
            trtcParams.role = TRTCCloudDef.TRTCRoleAnchor                                  // 主播角色
            runCatching {
                // A preview failure is only logged; the listener and enterRoom below still run.
                cloud1.startLocalPreview(true, binding.layoutVideo)
            }.onSuccess {
            }.onFailure {
                LogCat.e("enterRoom ${it.message}")
            }
            // Tapping the preview closes the beauty panel, saves its values, restores the title
            // bar and hides the keyboard.
            binding.layoutVideo.onClick {
                faceUnityRoot?.gone()
                savaFaceBeautyData()
                binding.titleView.visible()
                hideKeyboard(binding.etName)
            }
            cloud1.enterRoom(trtcParams, TRTCCloudDef.TRTC_APP_SCENE_LIVE)
        } else if (LIVE_STREAMING_PLATFORM == 2) {
            binding.layoutVideo.invisible()
            binding.textureView.visible()
            val canvas = ZegoCanvas(binding.textureView)
            canvas.viewMode = ZegoViewMode.ASPECT_FILL
            engine?.startPreview(canvas)
        }
        // These encoder values are applied to cloud1 even when Zego is the selected platform.
        var param = TRTCCloudDef.TRTCVideoEncParam()
        param.videoResolution = 112
        param.videoBitrate = 1200
        param.videoResolutionMode = 1
        param.videoFps = 25
        cloud1.setVideoEncoderParam(param)
        val renderParams = TRTCCloudDef.TRTCRenderParams()
        renderParams.fillMode = 0
        // The mirror value follows isJx with the same mapping that liveJx uses, so the preview
        // matches the saved mirror choice.
        if (isJx == true) {
            renderParams.mirrorType = 1
        } else {
            renderParams.mirrorType = 2
        }
        cloud1.setLocalRenderParams(renderParams)

        // Set even when neither platform branch ran.
        this@CreateLiveActivity.isCameraReady = true
    }

    override fun onClick() {
        super.onClick()
        binding.apply {
            address.onClick {
                // Only the province is kept; it is shown and becomes city, sent as the address.
                cityPickView { province, _, _ ->
                    binding.address.text = province
                    this@CreateLiveActivity.city = province
                }
            }
            back.onClick {
                // The preview and room are released before finish, so the camera is not left
                // running.
                releasePreview()
                finish()
            }

            liveFz.onClick {
                this@CreateLiveActivity.getCc {
                    // The flipped isFront is applied to both TRTC and Zego, keeping the two
                    // engines on the same camera.
                    isFront = !isFront
                    cloud1.deviceManager.switchCamera(isFront)
                    engine?.useFrontCamera(isFront)
                }
            }
            liveShare.onClick {
                this@CreateLiveActivity.showAppShareDialog()
            }
            liveGg.onClick {
                // The dialog receives the current flag and text; on confirm, an empty text clears
                // check while gg keeps what was entered.
                this@CreateLiveActivity.showLiveGgDialog(this@CreateLiveActivity.check, gg) {
                    hideKeyboard(binding.liveGg)
                    check = it.length > 0
                    gg = it
                }
            }
            my.onClick {
                this@CreateLiveActivity.getCc {
                    titleView.gone()
                    if (faceUnityRoot == null) {
                        // Inflated once; later taps only show the existing panel.
                        faceUnityRoot = binding.viewStub.inflate() as ConstraintLayout
                        faceUnityRoot?.let {
                            it.findViewById<FaceUnityView>(R.id.fuView).bindDataFactory(mFaceUnityDataFactory)
                            val emptyView = it.findViewById<View>(R.id.viewEmpty)
                            // The empty area closes the panel and saves the beauty values, as the
                            // preview tap and the back key do.
                            emptyView.onClick {
                                faceUnityRoot?.gone()
                                savaFaceBeautyData()
                            }
                        }
                    }
                    faceUnityRoot?.let {
                        it.visible()
                    }
                }
            }
            liveJx.onClick {
                this@CreateLiveActivity.getCc {
                    // Both engines get the new mirror setting, so toggling stays consistent
                    // whichever platform is live.
                    isJx = !isJx
                    val renderParams = TRTCCloudDef.TRTCRenderParams()
                    if (isJx) {
                        engine?.setVideoMirrorMode(
                            ZegoVideoMirrorMode.BOTH_MIRROR
                        )
                        renderParams.mirrorType = 1
                    } else {
                        renderParams.mirrorType = 2
                        engine?.setVideoMirrorMode(
                            ZegoVideoMirrorMode.NO_MIRROR
                        )
                    }
                    cloud1.setLocalRenderParams(renderParams)
                }
            }

            liveZp.onClick {
                lifecycleScope.launch {
                    val userData =
                        async {
                            withContext(Dispatchers.IO) {
                                getUserSettings("all")
                            }
                        }.await()
                    // Any response code other than 1, or null data, shows nothing.
                    val settings = if (userData?.code == 1) userData else null
                    settings?.data?.let {
                        this@CreateLiveActivity.showLiveZbDialog(it.week_live_ranking_status)
                    }
                }
            }
            /*开始直播*/
            start.onClick(2000) {
                val title = binding.etName.text()
                if (title.isEmpty()) {
                    toast("请输入直播标题")
                    return@onClick
                }
                LogCat.i("开始直播------")
                this@CreateLiveActivity.getCc {
                    // The start is refused only when the camera is not ready and getCc passed
                    // false.
                    if (!isCameraReady && !it) {
                        toast("请等待摄像头初始化完成")
                        return@getCc
                    }
                    getProgress(this@CreateLiveActivity)
                    lifecycleScope.launch {
                        val checkType = if (this@CreateLiveActivity.check) "2" else "1"
                        val notice = gg
                        val address = city
                        // lng and lat start as "0.0" in init and are sent as they stand.
                        val create =
                            createLiveApi(title, checkType, notice, address, lng, lat, LIVE_STREAMING_PLATFORM)
                        val liveBack = if (create.code == 1) create else null;
                        var id = ""
                        if (liveBack != null) {
                            // A positive id from the create response is used directly.
                            if (liveBack.data != null && liveBack.data?.id.checkInt() > 0) {
                                id = "${liveBack.data?.id}"
                            } else {
                                UserManager.get()?.apply {
                                    val isLive = is_live
                                    // Otherwise the user's existing is_live room is reused, unless
                                    // the message contains the fixed marker word; for example,
                                    // with no data id, is_live 57 and no marker, id becomes "57".
                                    id = if (!liveBack.msg.pk("0").contains("封禁") && isLive > 0) {
                                        "$isLive"
                                    } else ""
                                }
                            }
                            if (id.isEmpty()) {
                                LogCat.i("----------开播失败---------")
                                hindProgress()
                                return@launch
                            }
                            // The create flag and the anchor's role (2) are set and the previous pk
                            // state is cleared before the new room opens.
                            Tool.create = true
                            Tool.roleType = 2
                            pkId = ""
                            pkUserData.live_data?.list?.clear()
                            // exitRoom runs its block right after the TRTC calls return, so
                            // startRoomIn, saving the nonce and finish happen without waiting for
                            // a TRTC exit event.
                            exitRoom {
                                this@CreateLiveActivity.startRoomIn(id, true, this@CreateLiveActivity.cover_image_format)
                                SPUtil.set("LIVE_NONCE", liveBack.data?.nonce)
                                finish()
                            }
                        } else {
                            LogCat.i("----------开播失败---------")
                        }
                        // Also runs after the success path, since exitRoom's block has already
                        // returned by then.
                        hindProgress()
                    }
                }
            }
        }

    }

    /**
     * These lateinit fields are all given values in the init block below, so reading them never
     * fails as uninitialized.
     */
    lateinit var gg: String
    lateinit var city: String
    lateinit var lng: String
    lateinit var lat: String
    /**
     * Stops cross-room links, local audio, local preview and the room in that order, then calls
     * function synchronously.
     */
    fun exitRoom(function: () -> Unit) {
        cloud1.DisconnectOtherRoom()
        cloud1.stopLocalAudio()
        cloud1.stopLocalPreview()
        cloud1.exitRoom()
        function()
    }

    /**
     * Goes further than exitRoom by detaching the TRTC frame listener and stopping Zego's preview
     * and custom processing handler.
     */
    private fun releasePreview() {
        exitRoom {}
        cloud1.setLocalVideoProcessListener(
            TRTCCloudDef.TRTC_VIDEO_PIXEL_FORMAT_Texture_2D,
            TRTCCloudDef.TRTC_VIDEO_BUFFER_TYPE_TEXTURE,
            null
        )
        engine?.stopPreview()
        engine?.setCustomVideoProcessHandler(null)
    }

    init {
        gg = ""
        city = ""
        lng = "0.0"
        lat = "0.0"
    }

    /**
     * The first back press with the beauty panel open only closes it and saves, and is consumed.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            faceUnityRoot?.let {
                if (it.visibility == View.VISIBLE) {
                    binding.titleView.visible()
                    faceUnityRoot?.gone()
                    savaFaceBeautyData()
                    return true
                }
            }
            // A shown dialog takes the back key and the screen stays, so its preview does too.
            if (!onBackPressedDispatcher.hasEnabledCallbacks()) releasePreview()
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * Sets the shared renderer read by the TRTC frame listener and by the my button's beauty
     * panel.
     */
    fun initTrtc() {
        mFURenderer = FURenderer.getInstance()
        mFURenderer?.setup(this.applicationContext)
    }


}
