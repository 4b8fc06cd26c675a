// Stand-in for AndroidProject's ShareDialog (com.hjq.dialog, never published): a list of share
// targets for a link; tapping one hands its ShareBean to the click listener.
package com.hjq.dialog

import android.app.Activity
import android.app.AlertDialog
import com.hjq.umeng.Platform
import com.umeng.socialize.media.UMWeb

class ShareDialog private constructor() {

    /** One share target: its [name] as listed, the [platform] and the [link] to share. */
    data class ShareBean(val name: String, val platform: Platform, val link: UMWeb?)

    class Builder(private val activity: Activity, private val style: Int, private val type: Int) {
        private var link: UMWeb? = null
        private var listener: ((ShareBean) -> Unit)? = null

        fun setShareLink(link: UMWeb): Builder = apply { this.link = link }

        fun setOnClickListener(listener: (ShareBean) -> Unit): Builder = apply { this.listener = listener }

        fun show() {
            val beans = listOf(
                ShareBean("微信", Platform.WECHAT, link),
                ShareBean("朋友圈", Platform.CIRCLE, link),
                ShareBean("QQ", Platform.QQ, link)
            )
            AlertDialog.Builder(activity)
                .setItems(beans.map { it.name }.toTypedArray()) { dialog, which ->
                    dialog.dismiss()
                    listener?.invoke(beans[which])
                }
                .show()
        }
    }
}
