// Stand-in for ZEGO Express's ZegoCDNConfig (im.zego:express-video, native RTC SDK): the CDN address and auth of a relayed stream.
package im.zego.zegoexpress.entity

class ZegoCDNConfig {
    @JvmField
    var url: String? = ""

    @JvmField
    var authParam: String? = ""
}
