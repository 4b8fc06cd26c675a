// Stand-in for AppUpdate's DownloadManager (io.github.azhon:appupdate): shows the new version and
// its notes in a dialog; "update" hands the apk URL to the system to download, "cancel" (offered
// only when the upgrade is not forced) closes it.
package com.azhon.appupdate.manager

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.azhon.appupdate.listener.OnButtonClickListener

class DownloadManager private constructor(private val builder: Builder) {

    fun download() {
        val activity = builder.activity
        if (activity.isFinishing || builder.apkUrl.isEmpty()) return
        AlertDialog.Builder(activity)
            .setTitle(builder.apkVersionName)
            .setMessage(builder.apkDescription)
            .setCancelable(!builder.forcedUpgrade)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                builder.onButtonClickListener?.onButtonClick(OnButtonClickListener.UPGRADE)
                try {
                    // The stub only hands apkUrl to whichever app opens it. The library downloads
                    // the apk itself, shows a notification while it runs and then opens the
                    // installer.
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(builder.apkUrl)))
                } catch (e: ActivityNotFoundException) {
                }
            }
            .apply {
                if (!builder.forcedUpgrade) {
                    setNegativeButton(android.R.string.cancel) { _, _ ->
                        builder.onButtonClickListener?.onButtonClick(OnButtonClickListener.CANCEL)
                    }
                }
            }
            .show()
    }

    /**
     * apkName, smallIcon, jumpInstallPage and apkVersionCode are stored but never read in this
     * stub. The library uses the version code to decide whether to offer the update at all.
     */
    class Builder(internal val activity: Activity) {
        internal var apkUrl = ""
        internal var apkName = ""
        internal var smallIcon = 0
        internal var forcedUpgrade = false
        internal var jumpInstallPage = true
        internal var apkVersionCode = 0
        internal var apkVersionName = ""
        internal var apkDescription = ""
        internal var onButtonClickListener: OnButtonClickListener? = null

        fun apkUrl(url: String) = apply { apkUrl = url }
        fun apkName(name: String) = apply { apkName = name }
        fun smallIcon(icon: Int) = apply { smallIcon = icon }
        fun forcedUpgrade(forced: Boolean) = apply { forcedUpgrade = forced }
        fun jumpInstallPage(jump: Boolean) = apply { jumpInstallPage = jump }
        fun apkVersionCode(code: Int) = apply { apkVersionCode = code }
        fun apkVersionName(name: String) = apply { apkVersionName = name }
        fun apkDescription(description: String) = apply { apkDescription = description }
        fun onButtonClickListener(listener: OnButtonClickListener) = apply { onButtonClickListener = listener }

        fun build(): DownloadManager = DownloadManager(this)
    }
}
