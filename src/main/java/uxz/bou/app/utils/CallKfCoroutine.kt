/*
 * Calls kfApi and, only when the response code is 1, starts ChatActivity with the response's
 * server_id as the USER_ID extra; any other code does nothing.
 */
package uxz.bou.app.utils

import androidx.appcompat.app.AppCompatActivity
import com.pelsafen.extension.start
import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.api.kfApi
import uxz.bou.app.compose.ui.ChatActivity

suspend fun CoroutineScope.callKfCoroutine(activity: AppCompatActivity) {
    kfApi().takeIf { it.code == 1 }?.let {
        activity.start(ChatActivity::class.java) {
            putExtra("USER_ID", it.data?.server_id)
        }
    }
}
