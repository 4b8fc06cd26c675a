package uxz.bou.app.model

import android.app.Activity
import android.content.Intent
import uxz.bou.app.ui.mine.VipActivity

/**
 * Sends the user to the member (VIP) page; the user card calls it with isMember = true for the
 * cards whose actions are closed to the viewer.
 */
fun UserManager.Companion.go(activity: Activity, isMember: Boolean) {
    if (isMember) activity.startActivity(Intent(activity, VipActivity::class.java))
}
