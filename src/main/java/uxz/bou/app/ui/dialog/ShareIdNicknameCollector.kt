/*
 * Mirrors nickname strings into a text view: a non-empty value becomes its text, and an empty
 * value hides the view and clears its text.
 */
package uxz.bou.app.ui.dialog

import android.widget.TextView
import com.pelsafen.extension.invisible
import com.pelsafen.extension.visible
import kotlinx.coroutines.flow.FlowCollector

/**
 * 昵称流收集端点
 */
internal class ShareIdNicknameCollector(private val tvName2: TextView) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value.isNotEmpty()) {
            tvName2.visible()
            tvName2.text = value
        } else {
            tvName2.invisible()
            tvName2.text = ""
        }
    }
}
