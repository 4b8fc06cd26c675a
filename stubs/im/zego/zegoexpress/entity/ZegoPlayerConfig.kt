// Stand-in for ZEGO Express's ZegoPlayerConfig (im.zego:express-video, native RTC SDK): how a stream is played.
package im.zego.zegoexpress.entity

import im.zego.zegoexpress.constants.ZegoStreamResourceMode

class ZegoPlayerConfig {
    @JvmField
    var resourceMode: ZegoStreamResourceMode = ZegoStreamResourceMode.DEFAULT

    @JvmField
    var cdnConfig: ZegoCDNConfig? = null
}
