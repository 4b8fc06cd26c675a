/*
 * Holds user state shared by screens that use one ViewModel. The profile, login flag, pay methods
 * and bag gifts are kept in StateFlows, and follow, rank, young-mode and network changes are sent
 * as event SharedFlows. Requests run in viewModelScope, mostly on Dispatchers.IO, and only a
 * response with code 1 updates state or counts as success. Screens read through the getter
 * functions and change values through the matching set or api functions. The event flows have no
 * replay, so a collector only sees values emitted after it subscribes.
 */
package uxz.bou.app.model

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.drake.net.utils.TipUtils
import com.pelsafen.extension.checkInt
import com.pelsafen.extension.getProgress
import com.pelsafen.extension.hindProgress
import com.pelsafen.extension.pk
import com.pelsafen.utils.SPUtil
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
import uxz.bou.app.api.BagGiftBean
import uxz.bou.app.api.BaseBean
import uxz.bou.app.api.BaseSubData
import uxz.bou.app.api.CloseRoomBean
import uxz.bou.app.api.PayWayModel
import uxz.bou.app.api.SendSmsPicModel
import uxz.bou.app.api.bagListApi
import uxz.bou.app.api.closeRoom
import uxz.bou.app.api.getPayWay
import uxz.bou.app.api.outRoomApi
import uxz.bou.app.api.sendCode
import uxz.bou.app.api.sendCodeNew
import uxz.bou.app.api.sendSmsPic
import uxz.bou.app.api.userInfoApi
import uxz.bou.app.bean.UserBean
import uxz.bou.app.utils.Tool

class UserInfoModel : ViewModel() {

    /**
     * Stays null until getUserInfo gets a code-1 response with data; a failed call keeps the last
     * profile.
     */
    private val _userInfo = MutableStateFlow<UserBean?>(null)
    val userInfo: StateFlow<UserBean?> = _userInfo.asStateFlow()

    // 登录状态
    private val _loginStatus = MutableStateFlow(SPUtil.get("loginStatus", false))
    /**
     * Read once from SPUtil under "loginStatus" when the ViewModel is built, with false passed as
     * the default; loginStatus(status) keeps the stored copy and this flow in step.
     */
    private val loginStatus: StateFlow<Boolean> = _loginStatus.asStateFlow()

    // 支付方式
    private val _getPayWay = MutableStateFlow<BaseBean<List<PayWayModel>>?>(null)
    private val getPayWay: StateFlow<BaseBean<List<PayWayModel>>?> = _getPayWay.asStateFlow()

    /**
     * replay = 0 with no buffer: a value emitted while nobody collects is lost, and with
     * collectors emit suspends until each one takes it.
     */
    private val _rankId7 = MutableSharedFlow<Boolean>(replay = 0)
    private val rankId7: SharedFlow<Boolean> = _rankId7.asSharedFlow()

    // 关注主播
    private val _isFollow = MutableSharedFlow<Pair<Int, Boolean>>(replay = 0)
    private val isFollow: SharedFlow<Pair<Int, Boolean>> = _isFollow.asSharedFlow()

    // 青少年模式
    private val YOUNG_MODE_CHANGE = MutableSharedFlow<Boolean>(replay = 0)
    private val youngModeChange: SharedFlow<Boolean> = YOUNG_MODE_CHANGE.asSharedFlow()

    // 网络监听
    private val _NET_WORK_TYPE = MutableSharedFlow<Int>(replay = 0)
    private val NET_WORK_TYPE: SharedFlow<Int> = _NET_WORK_TYPE.asSharedFlow()

    /**
     * 获取用户信息
     */
    fun getUserInfo(userId: Int? = UserManager.get()?.id) {
        // userId defaults to the saved user's id; if that is null, no request is made and nothing
        // changes.
        viewModelScope.launch {
            // Awaiting the async right away works like a plain suspending call; the result is null
            // when userId is null or the code is not 1.
            val result = async {
                withContext(Dispatchers.IO) {
                    userId?.let { userInfoApi(it) }
                }
            }.await()?.takeIf { it.code == 1 }

            // The profile is saved to UserManager and the platform is set from live_channel
            // (checkInt with 1) before the flow updates, so collectors find UserManager already
            // current.
            result?.data?.let {
                UserManager.save(it)
                Tool.LIVE_STREAMING_PLATFORM = it.live_channel.checkInt(1)
                _userInfo.value = it
            }
        }
    }

    fun getLoginStatus(): StateFlow<Boolean> = loginStatus

    fun loginStatus(status: Boolean) {
        // Saves first, then updates the flow, so the stored flag matches what collectors see.
        SPUtil.set("loginStatus", status)
        _loginStatus.value = status
    }

    /**
     * 退房接口
     */
    fun exitRoom(roomId: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                outRoomApi(roomId)
            }
        }
    }

    /**
     * 关播接口
     */
    fun closeRoomApi(roomId: String, callback: (CloseRoomBean?) -> Unit) {
        viewModelScope.launch {
            val result = closeRoom(roomId)
            val data = result?.data
            // Any non-null data goes to the callback whatever the code, and the profile is
            // refreshed after it; a null result or null data gives callback(null).
            if (data != null) {
                callback(data)
                getUserInfo()
            } else {
                callback(null)
            }
        }
    }

    fun getGetPayWay(): StateFlow<BaseBean<List<PayWayModel>>?> = getPayWay

    fun getPayWayApi() {
        viewModelScope.launch {
            // takeIf is called on the response directly, with no null check; only code 1 replaces
            // the stored pay methods.
            val result = async {
                withContext(Dispatchers.IO) { getPayWay() }
            }.await()
                .takeIf { it.code == 1 }

            if (result != null) {
                _getPayWay.value = result
            }
        }
    }

    fun getRankId7(): SharedFlow<Boolean> = rankId7

    fun setRankId7(isRankId7: Boolean) {
        viewModelScope.launch {
            _rankId7.emit(isRankId7)
        }
    }

    /**
     * 发送短信
     */
    fun sendSms(activity: AppCompatActivity, phone: String, event: String, callback: (Boolean) -> Unit) {
        viewModelScope.launch {
            // The progress dialog is shown before the request and hidden after the callback on
            // both branches.
            activity.getProgress()
            val result = sendCode(phone, event)
            if (result?.code == 1) {
                TipUtils.toast(result.data?.msg)
                callback(true)
            } else {
                // On a null result or any code other than 1, the toast shows msg passed through
                // pk, with 发送失败 as its argument.
                TipUtils.toast(result?.msg.pk("发送失败"))
                callback(false)
            }
            hindProgress()
        }
    }

    /**
     * Same steps as sendSms, with captcha and captcha_key added to the request.
     */
    fun sendSmsNew(activity: AppCompatActivity, phone: String, event: String, captcha: String, captcha_key: String, callback: (Boolean) -> Unit) {
        viewModelScope.launch {
            activity.getProgress()
            val result = sendCodeNew(phone, event, captcha, captcha_key)
            if (result?.code == 1) {
                TipUtils.toast(result.data?.msg)
                callback(true)
            } else {
                TipUtils.toast(result?.msg.pk("发送失败"))
                callback(false)
            }
            hindProgress()
        }
    }


    fun sendSmsPic(callback: (SendSmsPicModel) -> Unit) {
        viewModelScope.launch {
            // The callback runs only for code 1 with non-null data; on failure it is never called.
            val result = sendSmsPic()
            if (result?.code == 1) {
                result.data?.let { callback(it) }
            }
        }
    }


    fun isFollow(): SharedFlow<Pair<Int, Boolean>> = isFollow

    fun setFollow(userId: Int, isFollow: Boolean) {
        viewModelScope.launch {
            // Sends the id and new state as one pair, e.g. setFollow(42, true) emits (42, true).
            _isFollow.emit(userId to isFollow)
        }
    }

    fun getYoungModeChange(): SharedFlow<Boolean> = youngModeChange

    fun setYoungModeChange(isOpen: Boolean) {
        viewModelScope.launch {
            YOUNG_MODE_CHANGE.emit(isOpen)
        }
    }

    fun getNET_WORK_TYPE(): SharedFlow<Int> = NET_WORK_TYPE

    /**
     * Each call emits, so sending the same type twice reaches collectors twice, unlike a
     * StateFlow.
     */
    fun setNetWorkType(netWorkType: Int) {
        viewModelScope.launch {
            _NET_WORK_TYPE.emit(netWorkType)
        }
    }

    private val _bagGiftBean = MutableStateFlow<BaseSubData<BagGiftBean>?>(null)
    val bagGiftBean: StateFlow<BaseSubData<BagGiftBean>?> = _bagGiftBean.asStateFlow()

    /**
     * type goes to bagListApi, 0 by default; only a code-1 response with data replaces
     * bagGiftBean.
     */
    fun getBagGift(type: Int = 0) {
        viewModelScope.launch {
            val result = async {
                withContext(Dispatchers.IO) {
                    bagListApi(type)
                }
            }.await().takeIf { it.code == 1 }

            result?.data?.let {
                _bagGiftBean.value = it
            }
        }
    }
}
