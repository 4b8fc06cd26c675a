package uxz.bou.app.ui.dialog

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import uxz.bou.app.MApplication

/**
 * Reloads the room chat list on every unread-count change while the activity is started, as the
 * message tab and chat screen do.
 */
internal suspend fun messageDialogAction(activity: AppCompatActivity, scrollView: RecyclerView) {
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
        MApplication.imMsgModel.unReadMsgNumber.collect {
            getMsgData(scrollView.bindingAdapter)
        }
    }
}
