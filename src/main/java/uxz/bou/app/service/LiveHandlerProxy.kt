/*
 * Receives the TRTC SDK's room, media and connection callbacks as one TRTCCloudListener and passes
 * a small part of them on to registered LiveHandler instances. Only two callbacks reach the
 * handlers, onConnectOtherRoom and onUserVideoAvailable, and both deliver it as
 * onUserVideoAvailable, in registration order. A handler added with addEventHandler hears only
 * events that arrive after it is added. Most other overrides just call the superclass, and some
 * also write a log line through LogCat. onRemoteVideoStatusUpdated is the one path that goes
 * beyond the SDK layer: through loginCheck it may launch a token login on the foreground
 * RoomActivity.
 */
package uxz.bou.app.service

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.drake.logcat.LogCat
import com.pelsafen.ext.ActivityManager
import com.pelsafen.utils.isNetworking
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import com.tencent.trtc.TRTCStatistics
import kotlinx.coroutines.launch
import uxz.bou.app.MApplication
import uxz.bou.app.ui.live.LiveHandler
import uxz.bou.app.ui.live.RoomActivity
import uxz.bou.app.ui.login.tokenLoginApi
import uxz.bou.app.utils.Tool

class LiveHandlerProxy : TRTCCloudListener() {
    /**
     * Handlers called by the forwarding callbacks, in the order they were added; addEventHandler
     * never inserts an equal handler twice.
     */
    val mEventHandlers: ArrayList<LiveHandler> = ArrayList()

    /**
     * Skips the add when an equal handler is already present, so registering the same handler
     * twice still yields one call per event.
     */
    fun addEventHandler(handler: LiveHandler) {
        if (!mEventHandlers.contains(handler)) 
            mEventHandlers.add(handler)
    }

    /**
     * Removes the handler if present; an unregistered handler leaves the list unchanged, so a
     * second call has no further effect.
     */
    fun removeEventHandler(handler: LiveHandler) {
        mEventHandlers.remove(handler)
    }

    /**
     * Logs only; handlers are not told about SDK errors. A null message or null extras appear as
     * the text null in the log line.
     */
    override fun onError(errCode: Int, errMsg: String?, extraInfo: Bundle?) {
        super.onError(errCode, errMsg, extraInfo)
        LogCat.i("======liveError->$errCode==="+errMsg+"==="+extraInfo)
    }

    /**
     * The warning code and message are not included in the log, so the line only marks that a
     * warning happened.
     */
    override fun onWarning(warningCode: Int, warningMsg: String?, extraInfo: Bundle?) {
        super.onWarning(warningCode, warningMsg, extraInfo)
        LogCat.i("=====onWarning>")
    }

    /**
     * Entering and exiting the room are only logged, and the result and reason values are neither
     * logged nor acted on.
     */
    override fun onEnterRoom(result: Long) {
        super.onEnterRoom(result)
        LogCat.i("=====onEnterRoom>")
    }

    override fun onExitRoom(reason: Int) {
        super.onExitRoom(reason)
        LogCat.i("=====onExitRoom>")
    }

    override fun onRemoteUserLeaveRoom(userId: String?, reason: Int) {
        super.onRemoteUserLeaveRoom(userId, reason)
    }

    override fun onSwitchRole(errCode: Int, errMsg: String?) {
        super.onSwitchRole(errCode, errMsg)
    }

    override fun onSwitchRoom(errCode: Int, errMsg: String?) {
        super.onSwitchRoom(errCode, errMsg)
    }

    /**
     * A cross-room connection result becomes a video visibility signal: errCode 0 passes true to
     * every handler, while any nonzero code, for example -1, passes false for the same userId.
     */
    override fun onConnectOtherRoom(userId: String?, errCode: Int, errMsg: String?) {
        super.onConnectOtherRoom(userId, errCode, errMsg)
        for (handler in mEventHandlers) {
            handler.onUserVideoAvailable(userId, errCode == 0) // 连麦成功时开启画面展示
        }
    }

    /**
     * Only logs; handlers are not called here, so nothing in this class reports the end of the
     * cross-room link to them.
     */
    override fun onDisConnectOtherRoom(errCode: Int, errMsg: String?) {
        super.onDisConnectOtherRoom(errCode, errMsg)
        LogCat.i("=====onDisConnectOtherRoom>===="+errCode+"==="+errMsg)
    }

    override fun onUpdateOtherRoomForwardMode(errCode: Int, errMsg: String?) {
        super.onUpdateOtherRoomForwardMode(errCode, errMsg)
        LogCat.i("=====onUpdateOtherRoomForwardMode>")
    }

    /**
     * Passes the SDK's user id and availability through unchanged; a null userId reaches the
     * handlers as null.
     */
    override fun onUserVideoAvailable(userId: String?, available: Boolean) {
        super.onUserVideoAvailable(userId, available)
        for (handler in mEventHandlers) {
            // 远端用户视频画面展示
            handler.onUserVideoAvailable(userId, available)
        }
    }

    override fun onUserSubStreamAvailable(userId: String?, available: Boolean) {
        super.onUserSubStreamAvailable(userId, available)
    }

    override fun onUserAudioAvailable(userId: String?, available: Boolean) {
        super.onUserAudioAvailable(userId, available)
    }

    override fun onFirstVideoFrame(userId: String?, streamType: Int, width: Int, height: Int) {
        super.onFirstVideoFrame(userId, streamType, width, height)
    }

    override fun onFirstAudioFrame(userId: String?) {
        super.onFirstAudioFrame(userId)
    }

    override fun onSendFirstLocalVideoFrame(streamType: Int) {
        super.onSendFirstLocalVideoFrame(streamType)
    }

    override fun onSendFirstLocalAudioFrame() {
        super.onSendFirstLocalAudioFrame()
    }

    /**
     * Only checks login; the user id, stream type, reason and extras are ignored, and handlers are
     * not called.
     */
    override fun onRemoteVideoStatusUpdated(userId: String?,
                                            streamType: Int,
                                            status: Int,
                                            reason: Int, extraInfo: Bundle?) {
        super.onRemoteVideoStatusUpdated(userId, streamType, status, reason, extraInfo)
        // Both gates must hold. With Tool.isCreate() true, status 0 calls loginCheck, while status
        // 1 never does. With isCreate() false, no status triggers it.
        if (Tool.isCreate()) {
            // 远端画面不在播放状态时校验登录
            if (status != 1) {
                loginCheck()
            }
        }
    }

    override fun onRemoteAudioStatusUpdated(userId: String?,
                                            status: Int,
                                            reason: Int, extraInfo: Bundle?) {
        super.onRemoteAudioStatusUpdated(userId, status, reason, extraInfo)
    }

    override fun onUserVideoSizeChanged(userId: String?,
                                        streamType: Int,
                                        newWidth: Int, newHeight: Int) {
        super.onUserVideoSizeChanged(userId, streamType, newWidth, newHeight)
    }

    override fun onNetworkQuality(localQuality: TRTCCloudDef.TRTCQuality?,
                                  remoteQuality: ArrayList<TRTCCloudDef.TRTCQuality>?) {
        super.onNetworkQuality(localQuality, remoteQuality)
    }

    override fun onStatistics(statistics: TRTCStatistics?) {
        super.onStatistics(statistics)
    }

    override fun onSpeedTestResult(result: TRTCCloudDef.TRTCSpeedTestResult?) {
        super.onSpeedTestResult(result)
    }

    /**
     * Connection loss, retry and recovery are only logged; handlers hear about none of these three
     * states.
     */
    override fun onConnectionLost() {
        super.onConnectionLost()
        LogCat.i("=====onConnectionLost>")
    }
    /**
     * Runs a token login only when MApplication.currentFrontState is true and the top activity is
     * a RoomActivity; in every other case it does nothing.
     */
    private fun loginCheck(){
        if(MApplication.currentFrontState){
            val topActivity = ActivityManager.getInstance().topActivity
            // A null top activity, or one that is not a room activity, makes the as? cast return
            // null, so the launch below is skipped.
            val activity = topActivity as? RoomActivity
            // The coroutine runs in the activity's lifecycleScope, so it is cancelled when that
            // activity is destroyed. The network check happens inside it when it runs, not before
            // it is scheduled.
            activity?.lifecycleScope?.launch {
                // With no network the coroutine ends without calling tokenLoginApi; only a later
                // status update makes this class try again.
                if (isNetworking()) {
                tokenLoginApi()
                }
            }
        }
    }

    override fun onTryToReconnect() {
        super.onTryToReconnect()
        LogCat.i("=====onTryToReconnect>")
    }

    override fun onConnectionRecovery() {
        super.onConnectionRecovery()
        LogCat.i("=====onConnectionRecovery>")
    }

    override fun onCameraDidReady() {
        super.onCameraDidReady()
    }

    override fun onMicDidReady() {
        super.onMicDidReady()
    }

    override fun onAudioRouteChanged(newRoute: Int, oldRoute: Int) {
        super.onAudioRouteChanged(newRoute, oldRoute)
    }

    /**
     * 监听音量指示回调
     */
    override fun onUserVoiceVolume(userVolumes: ArrayList<TRTCCloudDef.TRTCVolumeInfo>?,
                                   totalVolume: Int) {
        super.onUserVoiceVolume(userVolumes, totalVolume)
    }

    /**
     * Custom command and SEI messages go only to the superclass, so payloads sent by other users
     * are not handled further in this class.
     */
    override fun onRecvCustomCmdMsg(userId: String?, cmdID: Int, seq: Int, message: ByteArray?) {
        super.onRecvCustomCmdMsg(userId, cmdID, seq, message)
    }

    override fun onMissCustomCmdMsg(userId: String?, cmdID: Int, errCode: Int, missed: Int) {
        super.onMissCustomCmdMsg(userId, cmdID, errCode, missed)
    }

    override fun onRecvSEIMsg(userId: String?, data: ByteArray?) {
        super.onRecvSEIMsg(userId, data)
    }

    /**
     * Publishing and CDN results, including nonzero error codes, get nothing beyond the superclass
     * call.
     */
    override fun onStartPublishing(err: Int, errMsg: String?) {
        super.onStartPublishing(err, errMsg)
    }

    override fun onStopPublishing(err: Int, errMsg: String?) {
        super.onStopPublishing(err, errMsg)
    }

    override fun onStartPublishCDNStream(err: Int, errMsg: String?) {
        super.onStartPublishCDNStream(err, errMsg)
    }

    override fun onStopPublishCDNStream(err: Int, errMsg: String?) {
        super.onStopPublishCDNStream(err, errMsg)
    }

    override fun onSetMixTranscodingConfig(err: Int, errMsg: String?) {
        super.onSetMixTranscodingConfig(err, errMsg)
    }

    override fun onStartPublishMediaStream(taskId: String?,
                                           code: Int,
                                           message: String?, extraInfo: Bundle?) {
        super.onStartPublishMediaStream(taskId, code, message, extraInfo)
    }

    override fun onUpdatePublishMediaStream(taskId: String?,
                                            code: Int,
                                            message: String?, extraInfo: Bundle?) {
        super.onUpdatePublishMediaStream(taskId, code, message, extraInfo)
    }

    override fun onStopPublishMediaStream(taskId: String?,
                                          code: Int,
                                          message: String?, extraInfo: Bundle?) {
        super.onStopPublishMediaStream(taskId, code, message, extraInfo)
    }

    override fun onCdnStreamStateChanged(cdnUrl: String?,
                                         status: Int,
                                         code: Int, msg: String?, extraInfo: Bundle?) {
        super.onCdnStreamStateChanged(cdnUrl, status, code, msg, extraInfo)
    }

    /**
     * Screen capture events only log or call super; onScreenCapturePaused does not log.
     */
    override fun onScreenCaptureStarted() {
        super.onScreenCaptureStarted()
        LogCat.i("=====onScreenCaptureStarted>")
    }

    override fun onScreenCapturePaused() {
        super.onScreenCapturePaused()
    }

    override fun onScreenCaptureResumed() {
        super.onScreenCaptureResumed()
        LogCat.i("=====onScreenCaptureResumed>")
    }

    override fun onScreenCaptureStopped(reason: Int) {
        super.onScreenCaptureStopped(reason)
        LogCat.i("=====onScreenCaptureStopped>")
    }

    /**
     * Local recording callbacks only reach the superclass, except completion, which also logs,
     * without its error code or path.
     */
    override fun onLocalRecordBegin(errCode: Int, storagePath: String?) {
        super.onLocalRecordBegin(errCode, storagePath)
    }

    override fun onLocalRecording(duration: Long, storagePath: String?) {
        super.onLocalRecording(duration, storagePath)
    }

    override fun onLocalRecordFragment(storagePath: String?) {
        super.onLocalRecordFragment(storagePath)
    }

    override fun onLocalRecordComplete(errCode: Int, storagePath: String?) {
        super.onLocalRecordComplete(errCode, storagePath)
        LogCat.i("=====onLocalRecordComplete>")
    }

    override fun onUserEnter(userId: String?) {
        super.onUserEnter(userId)
    }

    /**
     * A remote user's exit is logged, but handlers are not asked here to drop that user's video.
     */
    override fun onUserExit(userId: String?, reason: Int) {
        super.onUserExit(userId, reason)
        LogCat.i("=====onUserExit>")
    }

    override fun onAudioEffectFinished(effectId: Int, code: Int) {
        super.onAudioEffectFinished(effectId, code)
    }

    /**
     * Speed test progress goes to the superclass only; finishedCount and totalCount are not used.
     */
    override fun onSpeedTest(currentResult: TRTCCloudDef.TRTCSpeedTestResult?,
                             finishedCount: Int, totalCount: Int) {
        super.onSpeedTest(currentResult, finishedCount, totalCount)
    }
}
