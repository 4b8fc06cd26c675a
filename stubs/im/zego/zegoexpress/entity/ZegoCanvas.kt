// Stand-in for ZEGO Express's ZegoCanvas (im.zego:express-video, native RTC SDK): the view a preview or played stream is drawn into.
package im.zego.zegoexpress.entity

import android.view.View
import im.zego.zegoexpress.constants.ZegoViewMode

class ZegoCanvas(@JvmField var view: View?) {
    @JvmField
    var viewMode: ZegoViewMode = ZegoViewMode.ASPECT_FIT

    @JvmField
    var backgroundColor: Int = 0
}
