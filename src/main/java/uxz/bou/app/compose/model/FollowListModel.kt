/*
 * Holds a follow list and a fans list for display. Each list is paged from the server 15 items at
 * a time and exposed as a read-only StateFlow, together with refreshing, loading-more and
 * end-reached flags. Creating the model loads page 1 of both lists. Refresh resets a list to page
 * 1, while load-more appends the next page and advances that list's page counter. Unfollow, fan
 * removal and blocking call the API first, then patch the cached lists locally instead of
 * reloading them, and every failure becomes a message on errorEvent.
 */
package uxz.bou.app.compose.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelsafen.extension.checkInt
import com.pelsafen.extension.pk
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import uxz.bou.app.api.FansData
import uxz.bou.app.api.FollowData
import uxz.bou.app.api.blackStore
import uxz.bou.app.api.followApi
import uxz.bou.app.api.getFansList
import uxz.bou.app.api.getFollowList
import uxz.bou.app.api.removeFans
import uxz.bou.app.model.UserManager

class FollowListModel : ViewModel() {

    // ================= 关注逻辑 =================
    private val _followList = MutableStateFlow<List<FollowData>>(emptyList())
    val followList: StateFlow<List<FollowData>> = _followList.asStateFlow()


    // ================= 粉丝逻辑 =================
    private val _fansList = MutableStateFlow<List<FansData>>(emptyList())
    val fansList: StateFlow<List<FansData>> = _fansList.asStateFlow()

    // 刷新状态
    private val _isFollowRefreshing = MutableStateFlow(false)
    val isFollowRefreshing: StateFlow<Boolean> = _isFollowRefreshing.asStateFlow()

    private val _isFansRefreshing = MutableStateFlow(false)
    val isFansRefreshing: StateFlow<Boolean> = _isFansRefreshing.asStateFlow()

    // 加载更多状态
    private val _isLoadingMoreFollow = MutableStateFlow(false)
    val isLoadingMoreFollow: StateFlow<Boolean> = _isLoadingMoreFollow.asStateFlow()

    private val _isLoadingMoreFans = MutableStateFlow(false)
    val isLoadingMoreFans: StateFlow<Boolean> = _isLoadingMoreFans.asStateFlow()

    // 到底状态
    private val _isFollowEnd = MutableStateFlow(false)
    val isFollowEnd: StateFlow<Boolean> = _isFollowEnd.asStateFlow()

    private val _isFansEnd = MutableStateFlow(false)
    val isFansEnd: StateFlow<Boolean> = _isFansEnd.asStateFlow()

    // 提示消息事件
    private val _errorEvent = MutableSharedFlow<String>()
    val errorEvent: SharedFlow<String> = _errorEvent.asSharedFlow()

    // 分页参数
    private var followPage = 1
    private var fansPage = 1
    private val pageSize = 15

    /**
     * Both requests run as separate coroutines, so the two lists load independently of each other.
     */
    init {
        refreshFollowList()
        refreshFansList()
    }

    // --- 关注列表 ---

    fun refreshFollowList() {
        viewModelScope.launch {
            _isFollowRefreshing.value = true
            try {
                val res = getFollowList(1, pageSize)
                followPage = 1
                _followList.value = res.data?.data ?: emptyList()
                // The end is reached when the server's last_page equals the current page. For
                // example, a last_page of 3 leaves this false here, and it becomes true after two
                // load-more calls. A missing body gives 0, which never matches a page number.
                _isFollowEnd.value = (res.data?.last_page ?: 0) == followPage
            } catch (e: Exception) {
                _errorEvent.emit("获取关注列表失败: ${e.message}")
            } finally {
                _isFollowRefreshing.value = false
            }
        }
    }

    fun loadMoreFollowList() {
        // Returns early while a previous page is still loading or once the last page is in, so
        // pages are not fetched twice or past the end.
        if (_isLoadingMoreFollow.value || _isFollowEnd.value) return
        viewModelScope.launch {
            _isLoadingMoreFollow.value = true
            try {
                val res = getFollowList(followPage + 1, pageSize)
                _followList.value = _followList.value + (res.data?.data ?: emptyList())
                // A null body leaves the counter unchanged, so the next call requests the same
                // page again.
                if (res.data != null) followPage++
                _isFollowEnd.value = (res.data?.last_page ?: 0) == followPage
            } catch (e: Exception) {
                _errorEvent.emit("加载更多失败: ${e.message}")
            } finally {
                _isLoadingMoreFollow.value = false
            }
        }
    }

    // --- 粉丝列表 ---

    fun refreshFansList() {
        viewModelScope.launch {
            _isFansRefreshing.value = true
            try {
                val res = getFansList(1, pageSize)
                fansPage = 1
                _fansList.value = res.data?.data ?: emptyList()
                _isFansEnd.value = (res.data?.last_page ?: 0) == fansPage
            } catch (e: Exception) {
                _errorEvent.emit("获取粉丝列表失败: ${e.message}")
            } finally {
                _isFansRefreshing.value = false
            }
        }
    }

    fun loadMoreFansList() {
        // Uses the same guard and paging as the follow list, keyed on fansPage.
        if (_isLoadingMoreFans.value || _isFansEnd.value) return
        viewModelScope.launch {
            _isLoadingMoreFans.value = true
            try {
                val res = getFansList(fansPage + 1, pageSize)
                // New items are appended to the cached list, and a null body appends nothing.
                _fansList.value = _fansList.value + (res.data?.data ?: emptyList())
                if (res.data != null) fansPage++
                _isFansEnd.value = (res.data?.last_page ?: 0) == fansPage
            } catch (e: Exception) {
                _errorEvent.emit("加载更多失败: ${e.message}")
            } finally {
                _isLoadingMoreFans.value = false
            }
        }
    }

    // --- 操作逻辑 ---

    /**
     * 取关/移除粉丝
     * @param userId 目标用户ID
     * @param listType 0:关注列表, 1:粉丝列表
     * @param isRemoveFans 是否是移除粉丝
     */
    fun unfollow(userId: Int, listType: Int = 0, isRemoveFans: Boolean = false) {
        viewModelScope.launch {
            try {
                if (isRemoveFans) {
                    removeFans(userId)
                } else {
                    followApi(userId)
                }

                // Runs only after the API call returns without throwing. Any listType other than 0
                // or 1 changes nothing locally.
                when (listType) {
                    0 -> { // 从关注列表移除
                        // Follow entries are matched on follow_id, while the fan entries below are
                        // matched on fans.id.
                        _followList.value = _followList.value.filter { it.follow_id != userId }
                    }
                    1 -> { // 在粉丝列表操作
                        if (isRemoveFans) {
                            // 移除粉丝：直接从列表删除该条
                            _fansList.value = _fansList.value.filter { it.fans.id != userId }
                        } else {
                            // 关注/取消关注回关：状态反转
                            _fansList.value = _fansList.value.map {
                                if (it.fans.id == userId) {
                                    it.copy(is_mutual = !it.is_mutual) // Kotlin data class copy
                                } else it
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // The same message is used when fan removal or a follow-back from the fans list
                // fails.
                _errorEvent.emit("取消关注失败: ${e.message}")
            }
        }
    }

    fun blockUser(userId: Int) {
        viewModelScope.launch {
            try {
                // Falls back to an empty string when UserManager has no current user or id.
                val myId = UserManager.get()?.id?.toString() ?: ""
                val res = blackStore(myId, userId.checkInt(), 0L)
                // The server's msg is sent through errorEvent even on success, so it also serves
                // as the success notice.
                _errorEvent.emit(res.msg.pk())
            } catch (e: Exception) {
                _errorEvent.emit("拉黑失败: ${e.message}")
            }
        }
    }
}
