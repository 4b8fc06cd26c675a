// Stand-in for ZEGO Express's ZegoEngineProfile (im.zego:express-video, native RTC SDK): what the engine is created with.
package im.zego.zegoexpress.entity

import android.app.Application
import im.zego.zegoexpress.constants.ZegoScenario

class ZegoEngineProfile {
    @JvmField
    var appID: Long = 0

    @JvmField
    var appSign: String? = null

    @JvmField
    var scenario: ZegoScenario = ZegoScenario.DEFAULT

    @JvmField
    var application: Application? = null
}
