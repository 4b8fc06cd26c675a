/*
 * Receives callbacks from the TRTC SDK and writes errors, room entry, room exit and connection
 * recovery to LogCat. The other overrides do nothing beyond calling the base class, so their
 * events leave no trace here.
 */
package uxz.bou.app.listener

import android.os.Bundle
import com.drake.logcat.LogCat
import com.tencent.trtc.TRTCCloudListener
import com.tencent.trtc.TRTCStatistics

class MyTRTCCloudListener : TRTCCloudListener() {
    override fun onError(errCode: Int, errMsg: String?, extraInfo: Bundle?) {
        super.onError(errCode, errMsg, extraInfo)
        // The message is joined with plain string concatenation, so a null errMsg appears as the
        // text null, and extraInfo is not logged.
        LogCat.i("SeatView2 onError errCode:" + errCode + " errMsg:" + errMsg)
    }

    /**
     * Warnings go to the base class only and are not logged.
     */
    override fun onWarning(warningCode: Int, warningMsg: String?, extraInfo: Bundle?) {
        super.onWarning(warningCode, warningMsg, extraInfo)
    }

    /**
     * TRTC reports a positive result as the time taken to enter the room in milliseconds and a
     * negative one as an error code; both are logged unchanged.
     */
    override fun onEnterRoom(result: Long) {
        super.onEnterRoom(result)
        LogCat.i("SeatView2 onEnterRoom result:" + result)
    }

    override fun onExitRoom(reason: Int) {
        super.onExitRoom(reason)
        LogCat.i("SeatView2 onExitRoom reason:" + reason)
    }

    override fun onConnectionRecovery() {
        super.onConnectionRecovery()
        LogCat.i("SeatView2 onConnectionRecovery")
    }

    override fun onRemoteVideoStatusUpdated(
        userId: String?,
        streamType: Int,
        status: Int,
        reason: Int,
        extraInfo: Bundle?
    ) {
        super.onRemoteVideoStatusUpdated(userId, streamType, status, reason, extraInfo)
    }

    override fun onRemoteAudioStatusUpdated(
        userId: String?,
        status: Int,
        reason: Int,
        extraInfo: Bundle?
    ) {
        super.onRemoteAudioStatusUpdated(userId, status, reason, extraInfo)
    }

    override fun onUserSubStreamAvailable(userId: String?, available: Boolean) {
        super.onUserSubStreamAvailable(userId, available)
    }

    override fun onFirstVideoFrame(userId: String?, streamType: Int, width: Int, height: Int) {
        super.onFirstVideoFrame(userId, streamType, width, height)
    }

    /**
     * The statistics object, which may be null, is not read or logged.
     */
    override fun onStatistics(statistics: TRTCStatistics?) {
        super.onStatistics(statistics)
    }
}
