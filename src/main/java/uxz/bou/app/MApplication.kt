package uxz.bou.app

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import com.pelsafen.base.BaseApplication
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.constants.ZegoVideoConfigPreset
import im.zego.zegoexpress.entity.ZegoMixerTask
import im.zego.zegoexpress.entity.ZegoVideoConfig
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import uxz.bou.app.api.unzipFile
import uxz.bou.app.flow.MessageFlowBus
import uxz.bou.app.model.ImMsgModel
import uxz.bou.app.model.UserInfoModel
import uxz.bou.app.model.UserManager
import uxz.bou.app.utils.LruCacheUtils
import uxz.bou.app.utils.MUtils

/**
 * The app: network set-up with the saved token, the app-wide models and the live engine.
 */
class MApplication : BaseApplication() {

    companion object {
        private lateinit var INSTANCE: MApplication
        fun get(): MApplication = INSTANCE

        private val store = ViewModelStore()
        private val provider by lazy { ViewModelProvider(store, ViewModelProvider.NewInstanceFactory()) }
        val userInfoModel: UserInfoModel by lazy { provider[UserInfoModel::class.java] }
        val messageFlowBus: MessageFlowBus by lazy { provider[MessageFlowBus::class.java] }
        val imMsgModel: ImMsgModel by lazy { provider[ImMsgModel::class.java] }

        private var zegoEngine: ZegoExpressEngine? = null
        val engine: ZegoExpressEngine? get() = zegoEngine
        fun setEngine(engine: ZegoExpressEngine?) {
            zegoEngine = engine
        }
        var task: ZegoMixerTask? = null

        @JvmField var screenWidth = 0
        @JvmField var screenHeight = 0
        fun getScreenWidth(): Int = screenWidth

        /** Whether the app is in the foreground. */
        var currentFrontState = false

        /** The API host is this machine's (a test or the start command set it). */
        fun isTestHost(): Boolean = System.getProperty("api.host") != null
    }

    /** Where downloaded gift and game resources are unpacked. */
    var unzipDir: File? = null

    override fun onCreate() {
        INSTANCE = this
        super.onCreate()
        screenWidth = resources.displayMetrics.widthPixels
        screenHeight = resources.displayMetrics.heightPixels
        unzipDir = File(filesDir, "unzip")
        // the games' animations: plain placeholders packed in the assets, unpacked where the code plays them from
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
            val zip = File(cacheDir, "anim.zip").apply { assets.open("anim.zip").use { asset -> outputStream().use { asset.copyTo(it) } } }
            unzipFile(zip, unzipDir!!)
        }
        MUtils.initNet(null, UserManager.get()?.token ?: "", true) {}
        LruCacheUtils.init() // the rooms' data cache, before any room loads
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) { currentFrontState = true }
            override fun onActivityPaused(activity: Activity) { currentFrontState = false }
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        imMsgModel.init()
    }

    /** The engine's video settings for the room. */
    fun initLiveProfile() {
        engine?.setVideoConfig(ZegoVideoConfig(ZegoVideoConfigPreset.PRESET_720P))
    }
}
