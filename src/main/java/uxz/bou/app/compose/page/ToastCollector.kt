/*
 * Shows each string the flow emits as a toast through showToast, using the context given at
 * construction.
 */
package uxz.bou.app.compose.page

import android.content.Context
import com.pelsafen.utils.showToast
import kotlinx.coroutines.flow.FlowCollector

internal class ToastCollector(private val context: Context) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        showToast(context, value)
    }
}
