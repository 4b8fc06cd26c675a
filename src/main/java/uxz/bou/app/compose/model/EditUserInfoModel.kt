/*
 * Holds the state for editing the user's profile. Nickname, bio and birthday start from
 * UserManager's current user, or empty if there is none, and are exposed as read-only flows. A
 * locally picked avatar Uri is kept only for preview. Each update setter stores the new value
 * locally first, then sends just that field to editUserData, leaving the other fields at their
 * empty defaults. When the response code is 1, its message is emitted on uiEvent.
 */
package uxz.bou.app.compose.model

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelsafen.extension.pk
import java.io.File
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import uxz.bou.app.api.editUserData
import uxz.bou.app.api.uploadApi
import uxz.bou.app.model.UserManager

class EditUserInfoModel : ViewModel() {

    // 本地预览
    private val _avatarUri = MutableStateFlow<Uri?>(null)
    val avatarUri: StateFlow<Uri?> = _avatarUri.asStateFlow()

    // 更新本地预览
    fun updateLocalAvatar(uri: Uri) {
        _avatarUri.value = uri
    }

    // 上传图片
    fun uploadImage(path: File, callback: (String) -> Unit) {
        viewModelScope.launch {
            val response = uploadApi(path)
            // viewModelScope runs on the main dispatcher, so the callback is called on the main
            // thread with the url after pk.
            callback(response.data?.url.pk())
        }
    }

    // 更改用户数据
    fun editUserInfo(
        avatar: String = "",
        nickname: String = "",
        bio: String = "",
        birthday: String = ""
    ) {
        viewModelScope.launch {
            val editResult = editUserData(
                avatar,
                nickname,
                bio,
                birthday
            )
            if (editResult.code == 1) {
                _uiEvent.emit(editResult.msg.pk())
            }
        }
    }

    // 昵称
    private val _nickname = MutableStateFlow(UserManager.get()?.nickname ?: "")
    val nickname = _nickname.asStateFlow()
    // 简介
    private val _signature = MutableStateFlow(UserManager.get()?.bio ?: "")
    val signature = _signature.asStateFlow()
    // 生日
    private val _birthday = MutableStateFlow(UserManager.get()?.birthday ?: "")
    val birthday = _birthday.asStateFlow()

    // 更新逻辑
    fun updateNickname(newName: String) {
        _nickname.value = newName
        // Only nickname is passed here, so avatar, bio and birthday go out as empty strings.
        editUserInfo(nickname = newName)
    }
    fun updateSignature(newSig: String) {
        _signature.value = newSig
        editUserInfo(bio = newSig)
    }
    fun updateBirthday(newBirth: String) {
        _birthday.value = newBirth
        editUserInfo(birthday = newBirth)
    }

    /**
     * With no replay buffer, a message emitted while nothing collects uiEvent is dropped.
     */
    private val _uiEvent = MutableSharedFlow<String>()
    val uiEvent = _uiEvent.asSharedFlow() // 只读的只读
}
