/*
 * Fetches gang data through API functions on the IO dispatcher and publishes each response as a
 * flow, and also loads a saved search history from shared preferences. Each fetch method launches
 * in viewModelScope, suspends until its API call returns, and writes to its own flow only when the
 * response code is 1. A failed response leaves the previous value in place, which starts as null.
 * The two apply lists are not fetched here; callers push them in through their setters. The flows
 * are independent of each other, so the methods can be called in any order.
 */
package uxz.bou.app.ui.mine.gang

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uxz.bou.app.api.ApplyData
import uxz.bou.app.api.BaseBean
import uxz.bou.app.api.BaseSubData
import uxz.bou.app.api.GangInfoBean
import uxz.bou.app.api.getGangMemberContributionList
import uxz.bou.app.api.getGangMemberList
import uxz.bou.app.api.getGangRewardList
import uxz.bou.app.api.getGangRuleList
import uxz.bou.app.api.gangInfoApi
import uxz.bou.app.api.myGangApi
import uxz.bou.app.bean.GangRewardBean
import uxz.bou.app.bean.MyGangBean
import uxz.bou.app.bean.TongManageBean
import uxz.bou.app.bean.TongUserBean

class GangModel : ViewModel() {
    /**
     * Starts empty and holds search terms only after getGangSearch has run.
     */
    private val _cacheList = MutableStateFlow<List<String>>(emptyList())
    val cacheList: StateFlow<List<String>> = _cacheList.asStateFlow()
    fun getGangSearch(activity: GangActivity) {
        val sharedPreferences = activity.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
        sharedPreferences?.let {
            // The terms are stored as a JSON string array, and the "[]" default turns a missing
            // key into an empty list. For example, a stored value of ["a","b"] becomes listOf("a",
            // "b").
            val tongSearch = sharedPreferences.getString("tong_search", "[]") ?: "[]"
            val searches = Gson().fromJson(tongSearch, Array<String>::class.java)
            _cacheList.value = searches.toList()
        }
    }
    //我的公会
    private val _myGangInfo = MutableStateFlow<BaseBean<MyGangBean>?>(null)
    val myGangInfo: StateFlow<BaseBean<MyGangBean>?> = _myGangInfo.asStateFlow()
    fun getMyGangInfo_2() {
        viewModelScope.launch {
            // The async block is awaited at once, so this behaves like a plain withContext call:
            // the coroutine suspends until the API call returns on the IO dispatcher.
            val result = async {
                withContext(Dispatchers.IO) {
                    myGangApi()
                }
            }.await()
            // Only code 1 is published. For example, a response with code 0 right after creation
            // leaves the flow at null, so observers see no change.
            result.takeIf { it.code == 1 }?.also { data ->
                _myGangInfo.value = data
            }
        }
    }
    //获取帮派成员
    private val _gangMemberList = MutableStateFlow<BaseBean<List<TongUserBean>>?>(null)
    val gangMemberList: StateFlow<BaseBean<List<TongUserBean>>?> = _gangMemberList.asStateFlow()
    /**
     * isConvene defaults to 0 and is passed through to getGangMemberList unchanged.
     */
    fun getGangMember(gang_id: Int, isConvene: Int = 0) {
        viewModelScope.launch {
            val result = async {
                withContext(Dispatchers.IO) {
                    getGangMemberList(gang_id, isConvene)
                }
            }.await()
            result.takeIf { it.code == 1 }?.also { data ->
                _gangMemberList.value = data
            }
        }
    }
    //获取帮派详情
    private val _gangInfo = MutableStateFlow<BaseBean<GangInfoBean>?>(null)
    val gangInfo: StateFlow<BaseBean<GangInfoBean>?> = _gangInfo.asStateFlow()
    /**
     * Each call starts a separate coroutine, so when calls overlap, whichever response completes
     * last and has code 1 sets the value.
     */
    fun getGangInfo(gang_id: Int) {
        viewModelScope.launch {
            val result = async {
                withContext(Dispatchers.IO) {
                    gangInfoApi(gang_id)
                }
            }.await()
            result.takeIf { it.code == 1 }?.also { data ->
                _gangInfo.value = data
            }
        }
    }
    //获取帮派规章制度
    private val _gangRule = MutableStateFlow<BaseBean<List<TongManageBean>>?>(null)
    val gangRule: StateFlow<BaseBean<List<TongManageBean>>?> = _gangRule.asStateFlow()
    fun getGangRule(gangd_id: Int) {
        viewModelScope.launch {
            val result = async {
                withContext(Dispatchers.IO) {
                    getGangRuleList(gangd_id)
                }
            }.await()
            result.takeIf { it.code == 1 }?.also { data ->
                _gangRule.value = data
            }
        }
    }
    //帮派悬赏
    private val _gangReward = MutableStateFlow<BaseBean<List<GangRewardBean>>?>(null)
    val gangReward: StateFlow<BaseBean<List<GangRewardBean>>?> = _gangReward.asStateFlow()
    fun getGangReward(gangd_id: Int) {
        viewModelScope.launch {
            val result = async {
                withContext(Dispatchers.IO) {
                    getGangRewardList(gangd_id)
                }
            }.await()
            result.takeIf { it.code == 1 }?.also { data ->
                _gangReward.value = data
            }
        }
    }
    //申请帮派列表
    private val _applyListGang = MutableStateFlow<BaseBean<BaseSubData<ApplyData>>?>(null)
    /**
     * This is a StateFlow exposed as a SharedFlow. A new collector therefore gets the latest value
     * at once, and setting a value equal to the current one emits nothing.
     */
    val applyListGang: SharedFlow<BaseBean<BaseSubData<ApplyData>>?> = _applyListGang.asSharedFlow()
    /**
     * This flow is filled by the caller rather than fetched here. The value is stored as given,
     * with no check of its code.
     */
    fun setApplyListGang(it: BaseBean<BaseSubData<ApplyData>>) {
        _applyListGang.value = it
    }
    //帮派悬赏申请列表
    private val _gangApplyReward = MutableStateFlow<BaseBean<BaseSubData<ApplyData>>?>(null)
    val gangApplyReward: StateFlow<BaseBean<BaseSubData<ApplyData>>?> = _gangApplyReward.asStateFlow()
    /**
     * Like setApplyListGang, this stores the caller's value as it is, and re-setting an equal
     * value does not notify collectors.
     */
    fun setGangApplyRewardList(it: BaseBean<BaseSubData<ApplyData>>) {
        _gangApplyReward.value = it
    }
    //获取帮派成员贡献值
    private val _gangMemberContribution = MutableStateFlow<BaseBean<List<TongUserBean>>?>(null)
    val gangMemberContribution: StateFlow<BaseBean<List<TongUserBean>>?> = _gangMemberContribution.asStateFlow()
    /**
     * It fetches through the same pattern as getGangMember but writes to its own flow, so the
     * member list and the contribution list never overwrite each other.
     */
    fun getGangMemberContributionApi(gang_id: Int) {
        viewModelScope.launch {
            val result = async {
                withContext(Dispatchers.IO) {
                    getGangMemberContributionList(gang_id)
                }
            }.await()
            result.takeIf { it.code == 1 }?.also { data ->
                _gangMemberContribution.value = data
            }
        }
    }
}
