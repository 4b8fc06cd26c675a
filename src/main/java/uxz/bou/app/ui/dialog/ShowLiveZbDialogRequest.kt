package uxz.bou.app.ui.dialog

import android.widget.ImageView
import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.ui.dialog.gift.setUserSettings

/**
 * 周榜开关：sends the opposite of the check's state as week_live_ranking_status and flips the
 * check only when the server accepts it.
 */
internal suspend fun CoroutineScope.showLiveZbDialogRequest(check: ImageView) {
    val status = if (check.isSelected) 0 else 1
    if (setUserSettings("week_live_ranking_status", status)?.code == 1) {
        check.isSelected = status == 1
    }
}
