// Stand-in for ZEGO Express's IZegoPublisherUpdateCdnUrlCallback (im.zego:express-video, native RTC SDK): the result of addPublishCdnUrl.
package im.zego.zegoexpress.callback

fun interface IZegoPublisherUpdateCdnUrlCallback {
    fun onPublisherUpdateCdnUrlResult(errorCode: Int)
}
