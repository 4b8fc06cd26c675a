/*
 * Fills the room pager's data and, for the room's creator, starts publishing. A refresh fetches
 * the current room, puts it into the list, starts playing it at position 0 and restarts paging;
 * otherwise the page number moves on. Next, when the activity is the creator and the platform
 * setting is 2, it fetches a token, logs into the room and publishes a stream. Otherwise it
 * appends the next page of live rooms and calls the callback. State is shared through the activity
 * (pageNo, mPages, mVideoList, adapter) and RoomActivity's mLiveId and needRemove.
 */
package uxz.bou.app.ui.live

import androidx.lifecycle.lifecycleScope
import com.drake.logcat.LogCat
import im.zego.zegoexpress.entity.ZegoRoomConfig
import im.zego.zegoexpress.entity.ZegoUser
import im.zego.zegoexpress.entity.ZegoVideoConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import uxz.bou.app.MApplication
import uxz.bou.app.api.RoomListData
import uxz.bou.app.api.liveAllApi
import uxz.bou.app.api.roomInfoApi
import uxz.bou.app.model.UserManager
import uxz.bou.app.utils.Tool

suspend fun CoroutineScope.roomInitNetData(isRefresh: Boolean, activity: RoomActivity, initDataCallback: () -> Unit) {
        if (!isRefresh) {
            // Paging wraps around: with mPages 3, pageNo 3 becomes 4 and then resets to 1.
            activity.pageNo = activity.pageNo.inc()
            if (activity.pageNo > activity.mPages) activity.pageNo = 1
        } else {
            // On refresh the current room goes first and paging starts over
            val bean = roomInfoApi(RoomActivity.mLiveId, 1)
            bean.data?.let {
                // Arguments are positional, and the fifth from last is 1 when the room has PK or
                // wheat info.
                activity.mVideoList.add(
                    RoomListData(
                        null,
                        0,
                        "",
                        it.anchor.avatar_format,
                        it.anchor.nickname,
                        it.cover_image_format,
                        it.hot,
                        it.id,
                        if (it.live_pk_info == null && it.live_wheat == null) 0 else 1,
                        0,
                        it.title,
                        it.pull_url,
                        "” “",
                        it.user_id,
                        it.is_landscape,
                        0, 0, 0, false, it.views, 0, null, null, "", 0
                    )
                )
                activity.adapter?.notifyDataSetChanged()
                // Posting delays playback until the pager has handled the data change.
                activity.binding.viewPager.post { activity.startPlay(0) }
                LogCat.i("setRoomUi_mLiveProxy: ${activity.mLiveProxy !== null}")
                activity.mLiveProxy?.setRoomUi(it)
            }
            activity.pageNo = 1
        }

        // Only the other branch calls initDataCallback.
        if (activity.isCreate && Tool.LIVE_STREAMING_PLATFORM == 2) {
            val authBean = authenticationToken(UserManager.get()?.id.toString(), UserManager.get()?.live_id.toString())
            // Any response code other than 1, or missing data, skips the room login.
            authBean.takeIf { it.code == 1 }?.data?.let { dataBean ->
                val zegoUser = ZegoUser(UserManager.get()?.id.toString())
                val zegoRoomConfig = ZegoRoomConfig()
                zegoRoomConfig.token = dataBean.token
                zegoRoomConfig.isUserStatusNotify = true
                MApplication.engine?.loginRoom(
                    UserManager.get()?.live_id.toString(), zegoUser, zegoRoomConfig
                ) { error, extendedData ->
                    if (error != 0) {
                        LogCat.e("loginRoom failed: $error")
                        return@loginRoom
                    }
                    // The capture and encode sizes match, giving a 720 by 1280 portrait stream at
                    // 15 fps.
                    val config = ZegoVideoConfig()
                    config.captureHeight = 1280
                    config.captureWidth = 720
                    config.encodeHeight = 1280
                    config.encodeWidth = 720
                    config.fps = 15
                    config.bitrate = 600
                    MApplication.engine?.setVideoConfig(config)
                    // The stream id is built from a fixed prefix, the user's live id, the user id
                    // and "_main".
                    MApplication.engine?.startPublishingStream(
                        "YOUR_ZEGO_APP_ID_${UserManager.get()?.live_id}_${UserManager.get()?.id}_main"
                    )

                    // The publish task runs only after the room login and stream start have
                    // succeeded.
                    activity.lifecycleScope.launch {
                        PublishStreamTask(activity).run(this)
                    }
                }
            }
        } else {
            val listBean = liveAllApi(activity.pageNo)
            listBean.takeIf { it.code == 1 }?.let {
                it.data?.let { bean ->
                    bean.data?.let { beans ->
                        val newBeans = beans.toMutableList()
                        val index = newBeans.indexOfFirst { bean -> bean.id.toString() == RoomActivity.mLiveId }
                        // The room matching mLiveId is dropped once, and the flag is then cleared,
                        // so the room a refresh put at index 0 isn't listed twice.
                        if (index >= 0 && RoomActivity.needRemove) {
                            newBeans.removeAt(index)
                            RoomActivity.needRemove = false
                        }
                        activity.mVideoList.addAll(newBeans)
                        // The start index is the list size before the append: with 5 items and 10
                        // new ones, items 5 to 14 are inserted.
                        activity.adapter?.notifyItemRangeInserted(
                            activity.mVideoList.size - newBeans.size,
                            newBeans.size
                        )
                    }
                    // The last page number sets where the page counter wraps.
                    activity.mPages = bean.last_page
                }
            }

            initDataCallback()
        }
}
