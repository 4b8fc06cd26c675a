/*
 * Plays a room's live stream through the Zego engine in place of the holder's own player view. It
 * swaps the holder from videoView to textureView, requests a token for the current user and uses
 * it to log into the room. Only after a successful login does it start playing the stream from the
 * item's pull URL onto textureView. If the token reply is not code 1, nothing further happens and
 * textureView stays shown. If login fails, the views are swapped back.
 */
package uxz.bou.app.ui.live

import com.pelsafen.extension.invisible
import com.pelsafen.extension.visible
import com.pelsafen.utils.SPUtil

import im.zego.zegoexpress.entity.ZegoCDNConfig
import im.zego.zegoexpress.entity.ZegoCanvas
import im.zego.zegoexpress.entity.ZegoPlayerConfig
import im.zego.zegoexpress.entity.ZegoRoomConfig
import im.zego.zegoexpress.entity.ZegoUser

import kotlinx.coroutines.CoroutineScope

import uxz.bou.app.MApplication
import uxz.bou.app.model.UserManager

suspend fun RoomActivity.startPlayWithToken(
    lifecycleScope: CoroutineScope, holder: RoomAdapter.ViewHolder,
) {
    holder.videoView.invisible()
    holder.textureView.visible()
    // The room is found by holder.mPosition, which RoomAdapter sets in onBindViewHolder, so the
    // holder must already be bound.
    val roomId = mVideoList.get(holder.mPosition).id.toString()
    val result = lifecycleScope.basicToken(UserManager.get()?.id.toString())
    // Only code 1 counts as success; any other code leaves basicTokenModel null and skips login.
    val basicTokenModel = result.takeIf { it.code == 1 }?.data
    basicTokenModel?.let {
        /**这里的token是zego的token，登录房间时使用*/
        val user = ZegoUser(UserManager.get()?.id.toString())
        val roomConfig = ZegoRoomConfig()
        roomConfig.token = it.token
        roomConfig.isUserStatusNotify = true
// Log in to the room and start playing the stream in the login callback
        MApplication.engine?.loginRoom(roomId, user, roomConfig) { error, extendedData ->
            // Callback for room login result
            if (error != 0) {
                holder.textureView.invisible()
                holder.videoView.visible()
                return@loginRoom
            }
            // The position is read again inside the callback, so a holder rebound before login
            // completes uses the new item's user_id and pull_url here.
            val streamID = "YOUR_SDK_APP_ID_" + SPUtil.get("live_id","0") + "_" + mVideoList.get(holder.mPosition).user_id + "_main"
            val cdnConfig = ZegoCDNConfig()
            cdnConfig.url = mVideoList.get(holder.mPosition).pull_url// Set relayed stream URL when playing the stream
            cdnConfig.authParam = "xxx";// Authentication information of relayed stream when playing the stream
            val playerConfig =  ZegoPlayerConfig();
            playerConfig.cdnConfig = cdnConfig

            // Renders onto textureView, which was made visible before the token request.
            MApplication.engine?.startPlayingStream(streamID,  ZegoCanvas (holder.textureView), playerConfig)

        }


    }
}
