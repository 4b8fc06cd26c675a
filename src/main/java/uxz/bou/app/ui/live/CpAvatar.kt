package uxz.bou.app.ui.live

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.pelsafen.extension.load

/**
 * Shows a CP header avatar: the picture from [url], and the avatar frame [imgFrame] drawn over it
 * as the view's foreground. An empty or null frame clears the foreground.
 */
fun ImageView.setImage(url: String?, imgFrame: String?) {
    load(url)
    if (imgFrame.isNullOrEmpty()) {
        foreground = null
        return
    }
    Glide.with(this).load(imgFrame).into(object : CustomTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            foreground = resource
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            foreground = null
        }
    })
}
