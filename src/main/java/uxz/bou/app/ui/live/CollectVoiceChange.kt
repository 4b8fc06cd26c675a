/*
 * Forwards activity voiceChange emissions to VoiceChangeCollector, which remixes seat video.
 */
package uxz.bou.app.ui.live

//变声
internal suspend fun HorizontalScrollPortraitLiveManager.collectVoiceChange() {
    mActivity.voiceChange.collect(VoiceChangeCollector(this))
}
