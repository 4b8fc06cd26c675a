// Stand-in for ZEGO Express's ZegoVideoFrameParam (im.zego:express-video, native RTC SDK): format of a raw video frame handed to custom processing.
package im.zego.zegoexpress.entity

class ZegoVideoFrameParam
