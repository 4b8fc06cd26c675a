/*
 * Loads and publishes live-room data on a private coroutine scope backed by Dispatchers.IO,
 * exposing results through shared flows without replay, so only collectors active at emission time
 * receive a value. loadRoomData may first emit a cached RoomInfoAndState, then runs two requests
 * in parallel, caches the combined result and emits it. A synchronized map of jobs keyed by room
 * id lets a new load for the same room cancel the previous one. getRoomInfo and setRoomInfo feed
 * roomInfoBean, and postOverPkApi feeds postOverPk. postLiveWheatApi returns its response to a
 * callback on the main thread instead of a flow.
 */
package uxz.bou.app.model

import androidx.lifecycle.ViewModel
import com.drake.logcat.LogCat
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import uxz.bou.app.api.BaseBean
import uxz.bou.app.api.RoomInfoBean
import uxz.bou.app.api.isBlackApi
import uxz.bou.app.api.liveWheatApi
import uxz.bou.app.api.overPkApi
import uxz.bou.app.api.roomInfoApi
import uxz.bou.app.bean.LiveWheatBean
import uxz.bou.app.repository.RoomInfoRepository
import uxz.bou.app.ui.live.RoomActivity
import uxz.bou.app.utils.LruCacheUtils
import uxz.bou.app.utils.Tool
import java.util.Collections

/**
 *  Des    : 直播间数据缓存，请求，页面数据发送 ViewModel
 */

class RoomInfoViewModel(private val repository: RoomInfoRepository,private val mActivity: RoomActivity) : ViewModel() {
    private var currentRoomId: String? = null
    private val _currentRoomData = MutableSharedFlow<RoomInfoAndState>()
    val currentRoomData: SharedFlow<RoomInfoAndState> = _currentRoomData.asSharedFlow()
    /**
     * SupervisorJob keeps one failed launch from cancelling the other coroutines in this scope.
     */
    private val viewModelScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Holds the most recent load job for each room id, so a repeat call can cancel it.
     */
    private val loadingRequests = Collections.synchronizedMap(mutableMapOf<String, Job>())


    private val _roomInfoBean = MutableSharedFlow<RoomInfoBean?>()
    val roomInfoBean = _roomInfoBean.asSharedFlow()

    private val _postOverPkApi = MutableSharedFlow<Boolean?>()
    val postOverPk = _postOverPkApi.asSharedFlow()

    fun loadRoomData(roomId: String, useCache: Boolean = true) {
        LogCat.i("RoomInfoViewModel_loadRoomData $roomId $useCache")
        currentRoomId = roomId
        // Cancelling the earlier load for the same room stops its stale result from being emitted
        // after a newer one.
        loadingRequests[roomId]?.cancel()

        val job = viewModelScope.launch {
            try {
                if (useCache) {
                    LruCacheUtils.getInTime("roomId_$roomId") { cachedData ->
                        LogCat.i("LruCacheUtils data")
                            // This is launched in viewModelScope, not as a child of the load job,
                            // so cancelling the load does not cancel the cached emission.
                            viewModelScope.launch {
                                _currentRoomData.emit(cachedData)
                            }
                    }
                }

                // Both requests run concurrently; if either throws, the load ends in the catch
                // block and nothing is emitted or cached.
                val roomDeferred = async { roomInfoApi(roomId, 89) }
                val roomDetailDeferred = async { isBlackApi(roomId, UserManager.get()?.id.toString()) }

                val roomInfo = roomDeferred.await()
                val roomDetail = roomDetailDeferred.await()

                val result = RoomInfoAndState(roomInfo, roomDetail, System.currentTimeMillis())
                LruCacheUtils.put("roomId_$roomId", result)
                _currentRoomData.emit(result)
            } catch (e: Exception) {
                // failures are ignored; the pending request entry is cleared below
            } finally {
                // The entry is removed only if it still holds this job. For example, if load A is
                // replaced by load B for the same room, A's finally block sees B in the map and
                // leaves it there, so B stays cancellable.
                val self = coroutineContext[Job]
                synchronized(loadingRequests) {
                    if (loadingRequests[roomId] === self) loadingRequests.remove(roomId)
                }
            }
        }
        loadingRequests[roomId] = job
    }

    fun getRoomInfo(roomId: String = SPUtil.get("live_id", ""), isUpData: Boolean = true) {
        viewModelScope.launch {
            Tool.setNewInRoom(!isUpData)
            val baseBean = repository.getRoomInfo(roomId)
            val data = baseBean?.data
            if (data != null) {
                // A response is dropped unless its id matches the stored live_id, so data for a
                // room the user has since left is not emitted.
                if (data.id.toString() == SPUtil.get("live_id","")) {
                    _roomInfoBean.emit(data)
                }
            }

        }
    }

    /**
     * Emits the given bean directly and skips both the request and the live_id check.
     */
    fun setRoomInfo(roomInfoBean: RoomInfoBean) {
        viewModelScope.launch {
            _roomInfoBean.emit(roomInfoBean)
        }
    }
    /**
     *  退出PK状态 如果当前用户在直播间退出PK状态
     */
    fun postOverPkApi(type: Int) {
        LogCat.i("RoomInfoViewModel_postOverPkApi $type  pkId ${Tool.getPkId()}   ${Tool.getPkId().isBlank()}   ${SPUtil.get("live_id","") != UserManager.get()?.is_live.toString()}")
        // Ends the PK only when live_id matches the user's is_live value and a PK id is set;
        // otherwise nothing is sent or emitted.
        if (SPUtil.get("live_id","")  != UserManager.get()?.is_live.toString() || Tool.getPkId().isBlank()) return
        viewModelScope.launch {
            val job = async {
                withContext(Dispatchers.IO) { overPkApi() }
            }
            val result = job.await()
            // Only code 1 emits, and it emits true; any other result emits nothing, so collectors
            // never receive false.
            if (result.code == 1) _postOverPkApi.emit(true)
        }
    }

    /**
     * 上下麦 UI处理
     */
    fun postLiveWheatApi(
        type: Int,
        position: Int,
        wheatJson: String,
        liveId: String,
        liveData:String,
        mode:Int,
        time:Int,
        userPkPosition: Boolean = true,
        callback: (BaseBean<LiveWheatBean>) -> Unit
    ) {
        viewModelScope.launch {
            val job = async {
                withContext(Dispatchers.IO) {
                    liveWheatApi(type,position,wheatJson,liveId,liveData,mode,time,userPkPosition)
                }
            }
            val result = job.await()

            // The callback runs on the main thread. On success, live_wheat_id is stored first. On
            // failure, the callback fires only when type is 2; for example, a failure with type 1
            // reaches no caller.
            withContext(Dispatchers.Main) {
                if (result.code == 1) {
                    result.data?.let {
                        SPUtil.set("live_wheat_id",it.live_wheat_id)
                    }
                    callback(result)
                } else if (type == 2) {
                    callback(result)
                }
            }
        }
    }

}
