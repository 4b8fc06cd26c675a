// Stand-in for ZEGO Express's ZegoVideoBufferType (im.zego:express-video, native RTC SDK): the frame form custom video processing works on.
package im.zego.zegoexpress.constants

enum class ZegoVideoBufferType {
    RAW_DATA, GL_TEXTURE_2D
}
