package uxz.bou.app.ui.dialog

import android.app.Activity
import android.content.Intent
import uxz.bou.app.ui.find.TipOffActivity

/**
 * 举报入口：opens the report page for the user given by setCoverId, as the other report buttons
 * do. Type 0 is a user report; the report page itself only reads the user id.
 */
class ReportLiveDialog private constructor(private val activity: Activity) {
    private var type = 0
    private var coverId = 0

    companion object {
        fun with(activity: Activity) = ReportLiveDialog(activity)
    }

    fun setType(type: Int) = apply { this.type = type }

    fun setCoverId(coverId: Int) = apply { this.coverId = coverId }

    fun showDialog() {
        activity.startActivity(Intent(activity, TipOffActivity::class.java).putExtra("REPORT_USER_ID", coverId))
    }
}
