/*
 * Picks the avatar frame key for the gift zj, stores it in Tool.HEADER2, then plays the gift
 * through playGift and posts each result to viewModel.gift. A key is built from avatar_format only
 * when the frame returned for the current live_id has a new_id equal to joinUserId; otherwise
 * HEADER2 is cleared. An unseen key is downloaded first, and the gift plays in the download
 * callback.
 */
package uxz.bou.app.ui.live

import com.drake.logcat.LogCat
import com.pelsafen.extension.pk
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.api.PlayBean
import uxz.bou.app.api.downloadFile
import uxz.bou.app.api.liveValentineFrame
import uxz.bou.app.utils.Tool
import uxz.bou.app.utils.playGift

class SetBindAvatar2Coroutine constructor(
    private val joinUserId: String,
    private val viewModel: RoomViewModel,
    private val zj: PlayBean,
) {
    suspend fun run(scope: CoroutineScope) {
        // frame of the bound user in the current room
        val liveId = SPUtil.get("live_id", "")
        val result = scope.liveValentineFrame(liveId)
        LogCat.i("RoomViewModel_setBindAvatar2  ${result.data?.new_id}  $joinUserId")
        if (result.data != null) {
            // new_id is compared in its string form, so a null new_id becomes the text "null".
            if (result.data?.new_id.toString() == joinUserId) {
                val str = pk(result.data?.avatar_format)
                // Values shorter than 8 characters clear HEADER2 and play without a frame.
                if (str.length < 8) {
                    Tool.HEADER2 = ""
                    playGift(zj, viewModel.mActivity) { viewModel.gift.postValue(it) }
                    return
                }
                // the last 8 characters of the frame url, without slashes, key the local file
                val key = str.substring(str.length - 8, str.length).replace("/", "")
                // For example, ".../ab/cd.png" gives "bcd.png", so the key can be shorter than 8
                // characters.
                Tool.HEADER2 = key
                if (!SPUtil.get(key, false)) {
                    // download only once, then play
                    scope.downloadFile(
                        viewModel.mActivity,
                        Tool.HEADER2,
                        pk(result.data?.avatar_format)
                    ) {
                        // The flag is set only from the download callback, so the file counts as
                        // fetched only once that callback runs.
                        SPUtil.set(key, true)
                        playGift(zj, viewModel.mActivity) { viewModel.gift.postValue(it) }
                    }
                    return
                }
                playGift(zj, viewModel.mActivity) { viewModel.gift.postValue(it) }
                return
            }
        }
        // Reached when data is null or the frame belongs to another user.
        Tool.HEADER2 = ""
        playGift(zj, viewModel.mActivity) { viewModel.gift.postValue(it) }
    }
}
