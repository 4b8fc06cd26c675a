package uxz.bou.app.ui.live

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.pelsafen.extension.load
import java.lang.ref.WeakReference
import java.util.WeakHashMap

private val frameTargets = WeakHashMap<ImageView, WeakReference<CustomTarget<Drawable>>>()

/**
 * Shows a CP header avatar: the picture from [url], and the avatar frame [imgFrame] drawn over it
 * as the view's foreground. An empty or null frame clears the foreground.
 */
fun ImageView.setImage(url: String?, imgFrame: String?) {
    load(url)
    frameTargets.remove(this)?.get()?.let { Glide.with(this).clear(it) }
    if (imgFrame.isNullOrEmpty()) {
        foreground = null
        return
    }
    val target = object : CustomTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            foreground = resource
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            foreground = null
        }
    }
    frameTargets[this] = WeakReference(target)
    Glide.with(this).load(imgFrame).into(target)
}
