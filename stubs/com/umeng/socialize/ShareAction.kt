// Stand-in for Umeng Share's ShareAction (com.umeng.umsdk:share-core): what is shared, from which
// activity.
package com.umeng.socialize

import android.app.Activity
import com.umeng.socialize.media.UMWeb

class ShareAction(private val activity: Activity) {
    private var media: UMWeb? = null

    fun withMedia(web: UMWeb): ShareAction {
        media = web
        return this
    }
}
