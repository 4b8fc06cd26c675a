// Stand-in for com.drake.net.interfaces.NetDialogFactory (Net by liangjingkanji): makes the dialog shown during a request.
package com.drake.net.interfaces

import android.app.Activity
import android.app.Dialog

fun interface NetDialogFactory {
    fun onCreate(activity: Activity): Dialog
}
