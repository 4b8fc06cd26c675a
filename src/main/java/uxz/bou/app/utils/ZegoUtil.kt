/*
 * Sets up the app-wide ZegoExpressEngine with the application context and the default scenario. It
 * attaches IZegoEventHandlerImp as the callback handler and stores the engine on MApplication, so
 * other code can reach it there.
 */
package uxz.bou.app.utils

import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.constants.ZegoScenario
import im.zego.zegoexpress.entity.ZegoEngineProfile
import uxz.bou.app.MApplication
import uxz.bou.app.ui.live.IZegoEventHandlerImp

/**
 * 创建Zego引擎
 */
inline fun createEngine() {
    // 1. 创建 ZegoEngineProfile 对象并填写应用 ID
    val profile = ZegoEngineProfile()
    profile.appID = 0L // 应用 ID（占位值）
    profile.scenario = ZegoScenario.DEFAULT // 通用场景接入 / Universal scenarios

    profile.application = MApplication.get()
    // 2. 创建 ZegoExpressEngine 并传入 ZegoEngineProfile 及 IZegoEventHandler 回调来初始化引擎
    val engine = ZegoExpressEngine.createEngine(profile, IZegoEventHandlerImp())
    MApplication.setEngine(engine)
}
