// Stand-in for AndroidProject's umeng module UmengClient (com.hjq.umeng, never published) over
// Umeng sign-in and share. No WeChat or QQ SDK is present here, so every sign-in and every share
// reports through onError that the platform is not available.
package com.hjq.umeng

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import com.umeng.socialize.ShareAction

object UmengClient {
    private val main = Handler(Looper.getMainLooper())
    private var application: Application? = null

    fun init(application: Application, logEnable: Boolean) {
        this.application = application
    }

    fun login(activity: Activity, platform: Platform, listener: UmengLogin.OnLoginListener?) {
        main.post { listener?.onError(platform, unavailable(platform)) }
    }

    fun share(activity: Activity, platform: Platform, action: ShareAction?, listener: UmengShare.OnShareListener?) {
        main.post { listener?.onError(platform, unavailable(platform)) }
    }

    private fun unavailable(platform: Platform) = IllegalStateException("$platform is not available")
}
