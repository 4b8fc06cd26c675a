/*
 * Turns search-box text into one user lookup and publishes the result as flows. setSearchInput
 * writes the text into a state flow, and the pipeline started in init debounces it, skips blank or
 * repeated queries and cancels an older request when a newer query arrives. A found user sets
 * userId and emits avatar and nickname, while a failed or null result clears them and emits an
 * error.
 */
package uxz.bou.app.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.drake.logcat.LogCat
import com.pelsafen.extension.pk
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import uxz.bou.app.api.searchOneUser
import uxz.bou.app.bean.UserBean

@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class SearchUserViewModel : ViewModel() {


    private var lastSuccessId: String? = null

    private val _searchInput = MutableStateFlow("") // 输入框文字
    private val _userId = MutableStateFlow("")
    val userId: StateFlow<String> = _userId

    /**
     * Replay 0: values emitted while nothing collects are lost, and late collectors get no past
     * value.
     */
    private val _avatar = MutableSharedFlow<String>(0)
    val avatar: SharedFlow<String> = _avatar

    private val _nickname = MutableSharedFlow<String>(0)
    val nickname: SharedFlow<String> = _nickname

    private val _errorMsg = MutableSharedFlow<String>()
    val errorMsg: SharedFlow<String> = _errorMsg

    init {
        viewModelScope.launch {
            // Blank input is filtered out, so clearing the box keeps the last result. Repeats are
            // compared after trimming, so retyping the same query sends no new request, even after
            // a failure.
            _searchInput
                .debounce(500) // 停止输入 500ms 后才触发
                .filter { it.isNotBlank() }
                .map { it.trim() } // 去除空格
                .distinctUntilChanged() // 搜索内容没变不重复搜
                .transformLatest { query ->
                    // 使用 flow 包装请求，失败不改变 query
                    emitAll(flow<UserBean?> {
                        LogCat.i("查询好友信息：$query")

                        // A null data field reaches collect the same way a failure does.
                        val user = this@launch.searchOneUser(query).data
                        emit(user)
                    }.catch { e ->
                        // 只处理报错，不关心是否成功
                        _errorMsg.emit(e.message ?: "请求失败")
                        // A failure sends two messages to errorMsg: this exception text, then the
                        // fixed message in collect.
                        emit(null) // 失败时返回 null
                    })
                }
                .collect { user ->
                    if (user == null) {
                        // 请求失败
                        _userId.value = ""
                        _avatar.emit("")
                        _nickname.emit("")
                        _errorMsg.emit("好友信息错误，请重新输入！")
                        return@collect
                    }

                    _userId.value = user.id.toString()
                    _avatar.emit(user.avatar_format.pk())
                    _nickname.emit(user.nickname.pk())

                    lastSuccessId = user.id.toString()
                }
        }
    }

    fun setSearchInput(input: String) {
        LogCat.i("查询好友信息输入框setSearchInput：$input")
        _searchInput.value = input.trim()
    }


}
