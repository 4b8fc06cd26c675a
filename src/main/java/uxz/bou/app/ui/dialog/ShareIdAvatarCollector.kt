/*
 * Collects avatar strings into one image view, showing the view and loading the image for
 * non-empty values.
 */
package uxz.bou.app.ui.dialog

import androidx.appcompat.widget.AppCompatImageView
import com.pelsafen.extension.invisible
import com.pelsafen.extension.load
import com.pelsafen.extension.visible
import kotlinx.coroutines.flow.FlowCollector

/**
 * 头像流收集端点
 */
internal class ShareIdAvatarCollector(private val ivName: AppCompatImageView) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value.isNotEmpty()) {
            ivName.visible()
            ivName.load(value)
        } else {
            // An empty string counts as no avatar; the old image is not cleared here, only hidden.
            ivName.invisible()
        }
    }
}
