// Stand-in for ZEGO Express's IZegoCustomVideoProcessHandler (im.zego:express-video, native RTC
// SDK): receives camera frames for custom processing. onStart/onStop bracket the preview.
package im.zego.zegoexpress.callback

import im.zego.zegoexpress.constants.ZegoPublishChannel
import im.zego.zegoexpress.entity.ZegoVideoFrameParam
import java.nio.ByteBuffer

abstract class IZegoCustomVideoProcessHandler {
    open fun onStart(channel: ZegoPublishChannel?) {}

    open fun onStop(channel: ZegoPublishChannel?) {}

    open fun onCapturedUnprocessedTextureData(
        textureID: Int, width: Int, height: Int,
        referenceTimeMillisecond: Long, channel: ZegoPublishChannel?
    ) {}

    open fun onCapturedUnprocessedRawData(
        data: ByteBuffer?, dataLength: IntArray?, param: ZegoVideoFrameParam?,
        referenceTimeMillisecond: Long, channel: ZegoPublishChannel?
    ) {}
}
