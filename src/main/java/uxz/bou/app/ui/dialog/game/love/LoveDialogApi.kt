package uxz.bou.app.ui.dialog.game.love

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.api.BaseBean
import uxz.bou.app.api.LuckLoveListItem

// Returns an empty BaseBean when the request or its conversion fails.
suspend fun CoroutineScope.getUserLuckLoveList(
): BaseBean<List<LuckLoveListItem>>{
    // Any exception is swallowed, so callers never see an error, only the empty bean below.
    try {
        return Post<BaseBean<List<LuckLoveListItem>>>("loves/getUserLuckLoveList") {
        }.await()
    } catch (e: Exception) {
    }
    return BaseBean<List<LuckLoveListItem>>()
}
