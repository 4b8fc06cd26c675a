// Stand-in for ZEGO Express's ZegoScenario (im.zego:express-video, native RTC SDK): the engine's use scenario.
package im.zego.zegoexpress.constants

enum class ZegoScenario {
    DEFAULT
}
