// Stand-in for ZEGO Express's ZegoMixerInput (im.zego:express-video, native RTC SDK): one stream placed into a mixed stream.
package im.zego.zegoexpress.entity

import android.graphics.Rect
import im.zego.zegoexpress.constants.ZegoFontType
import im.zego.zegoexpress.constants.ZegoMixRenderMode
import im.zego.zegoexpress.constants.ZegoMixerInputContentType

class ZegoMixerInput(
    @JvmField var streamID: String,
    @JvmField var contentType: ZegoMixerInputContentType,
    @JvmField var layout: Rect
) {
    @JvmField
    var renderMode: ZegoMixRenderMode = ZegoMixRenderMode.FILL

    @JvmField
    var label: ZegoLabelInfo = ZegoLabelInfo()
}

/** A text drawn over a mixer input. */
class ZegoLabelInfo {
    @JvmField
    var text: String = ""

    @JvmField
    var left: Int = 0

    @JvmField
    var top: Int = 0

    @JvmField
    var font: ZegoFontStyle = ZegoFontStyle()
}

class ZegoFontStyle {
    @JvmField
    var type: ZegoFontType = ZegoFontType.SOURCE_HAN_SANS

    @JvmField
    var size: Int = 24

    @JvmField
    var color: Int = 0xFFFFFF

    @JvmField
    var transparency: Int = 0
}
