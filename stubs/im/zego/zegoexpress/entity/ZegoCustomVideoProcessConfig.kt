// Stand-in for ZEGO Express's ZegoCustomVideoProcessConfig (im.zego:express-video, native RTC SDK): settings of custom video processing.
package im.zego.zegoexpress.entity

import im.zego.zegoexpress.constants.ZegoVideoBufferType

class ZegoCustomVideoProcessConfig {
    @JvmField
    var bufferType: ZegoVideoBufferType = ZegoVideoBufferType.RAW_DATA
}
