// Stand-in for ZEGO Express's IZegoMixerStopCallback (im.zego:express-video, native RTC SDK): the result of stopMixerTask.
package im.zego.zegoexpress.callback

fun interface IZegoMixerStopCallback {
    fun onMixerStopResult(errorCode: Int)
}
