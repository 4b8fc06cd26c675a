/*
 * Fetches two sets of crane-game data on request and exposes them as read-only StateFlows. Each
 * loader runs its request on the IO dispatcher inside viewModelScope and publishes the response
 * only when its code is 1. Otherwise observers keep the previous value, which starts as null.
 */
package uxz.bou.app.ui.dialog.game.crane

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uxz.bou.app.api.BaseBean
import uxz.bou.app.api.BaseSubData
import uxz.bou.app.bean.CatchDollInfo
import uxz.bou.app.bean.CatchDollUserBean

class CatchDollViewModel : ViewModel() {

    // 抓娃娃用户列表
    private val _catchDollList = MutableStateFlow<BaseBean<BaseSubData<CatchDollUserBean>>?>(null)
    val catchDollList: StateFlow<BaseBean<BaseSubData<CatchDollUserBean>>?> = _catchDollList.asStateFlow()

    fun getCatchDollList_2() {
        viewModelScope.launch {
            // async followed at once by await adds no concurrency; the coroutine just suspends
            // until the IO work returns.
            val result = async {
                withContext(Dispatchers.IO) {
                    getCatchDollList(1)
                }
            }.await()
            // A response with any code other than 1 is dropped silently, so catchDollList stays
            // unchanged.
            result.takeIf { it.code == 1 }?.let {
                _catchDollList.value = it
            }
        }
    }


    // 抓娃娃信息
    private val _catchdollInfo = MutableStateFlow<BaseBean<CatchDollInfo>?>(null)
    val catchdollInfo: StateFlow<BaseBean<CatchDollInfo>?> = _catchdollInfo.asStateFlow()

    fun getCatchdollInfoApi() {
        viewModelScope.launch {
            val result = async {
                withContext(Dispatchers.IO) {
                    getCatchdollInfo(1)
                }
            }.await()
            result.takeIf { it.code == 1 }?.let {
                _catchdollInfo.value = it
            }
        }
    }


}
