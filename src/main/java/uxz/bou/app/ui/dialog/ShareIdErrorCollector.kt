/*
 * Hides both given views on every error message emitted; the message text itself, empty or not, is
 * never read.
 */
package uxz.bou.app.ui.dialog

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.pelsafen.extension.invisible
import kotlinx.coroutines.flow.FlowCollector

/**
 * 错误流收集端点
 */
internal class ShareIdErrorCollector(
    private val ivName: AppCompatImageView,
    private val tvName2: TextView
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        ivName.invisible()
        tvName2.invisible()
    }
}
