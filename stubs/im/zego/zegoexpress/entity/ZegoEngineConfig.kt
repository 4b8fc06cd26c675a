// Stand-in for ZEGO Express's ZegoEngineConfig (im.zego:express-video, native RTC SDK): advanced settings given before the engine is created.
package im.zego.zegoexpress.entity

class ZegoEngineConfig
