/*
 * Fetches the game list on the IO dispatcher and publishes it through a read-only StateFlow, which
 * stays null until a code 1 response arrives.
 */
package uxz.bou.app.ui.live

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
import uxz.bou.app.api.GameBean
import uxz.bou.app.api.gameListApi

class HorizontalViewModel : ViewModel() {
    private val _gameList = MutableStateFlow<BaseBean<List<GameBean>>?>(null)
    val gameList: StateFlow<BaseBean<List<GameBean>>?> = _gameList.asStateFlow()

    //游戏列表
    fun getGameListApi() {
        viewModelScope.launch {
            val gameListResult =
                async { withContext(Dispatchers.IO) { gameListApi() } }
            val result = gameListResult.await()
            // Any other code keeps the previous value, so observers see only successful results;
            // repeat calls just overwrite it.
            if (result.code == 1) _gameList.value = result
        }
    }

}
