/*
 * Glide helpers for ImageView, plus a full-screen swipe preview, URL completion against the
 * network host, and a downscale blur. Each loader ties its request to the receiver view's
 * lifecycle through Glide.with(this). preview builds its pages on demand through a PagerAdapter
 * and sends each path to load or loadFile. loadBlur uses BlurTransformation, whose cache key
 * includes its sampling factor.
 */
package com.pelsafen.extension

import android.content.Context
import android.graphics.Bitmap
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.drake.net.NetConfig
import java.io.File
import java.security.MessageDigest

/**
 * 加载网络图片
 */
fun ImageView.load(url: String?) {
    Glide.with(this).load(url).into(this)
}

/**
 * 加载网络图片，失败或为空时显示 placeholder
 */
fun ImageView.load(url: String?, @DrawableRes placeholder: Int) {
    // The same drawable is shown while loading and on failure.
    Glide.with(this).load(url).placeholder(placeholder).error(placeholder).into(this)
}

/**
 * 加载圆角网络图片，radius 为圆角 px
 */
fun ImageView.load(radius: Int, url: String?) {
    // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped image. Glide's
    // RoundedCorners rejects a radius of 0 or less, hence the floor of 1 px.
    Glide.with(this).load(url).transform(CenterCrop(), RoundedCorners(if (radius > 0) radius else 1)).into(this)
}

/**
 * 加载本地资源图片
 */
fun ImageView.loadLocal(@DrawableRes resId: Int) {
    Glide.with(this).load(resId).into(this)
}

/**
 * 加载本地文件图片（路径），或网络图片（http 地址）
 */
fun ImageView.loadFile(path: String?) {
    // Any string starting with http, which covers https, stays a URL, and anything else is treated
    // as a File path. Null is passed on to Glide as a null model.
    Glide.with(this).load(path?.let { if (it.startsWith("http")) it else File(it) }).into(this)
}

/**
 * 加载模糊背景图
 */
fun ImageView.loadBlur(url: String?) {
    Glide.with(this).load(url).transform(CenterCrop(), BlurTransformation()).into(this)
}

/**
 * 循环播放本地 gif 文件
 */
fun ImageView.loadLocalGift(file: File) {
    Glide.with(this).asGif().load(file).into(this)
}

/**
 * 本地 gif 文件只播放一遍，gif 准备好开始播放时回调 callback
 */
fun ImageView.loadLocalGiftJustOne(file: File, imageView: ImageView, callback: () -> Unit) {
    // The request follows the receiver's lifecycle but draws into imageView, which can be a
    // different view.
    Glide.with(this).asGif().load(file)
        .listener(object : RequestListener<GifDrawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<GifDrawable>,
                isFirstResource: Boolean
            ): Boolean = false

            override fun onResourceReady(
                resource: GifDrawable,
                model: Any,
                target: Target<GifDrawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // The loop count is set before returning false, and Glide then shows the drawable
                // on the target, where it plays once. callback runs here, before display, and
                // never on failure, because onLoadFailed only returns false.
                resource.setLoopCount(1)
                callback()
                return false
            }
        })
        .into(imageView)
}

/**
 * 图片全路径：http 开头的原样返回，相对路径拼上接口域名
 */
fun String?.getImageUrl(): String {
    val url = this.pk()
    // Empty input stays empty, and full URLs pass through unchanged.
    if (url.isEmpty() || url.startsWith("http")) return url
    // Trimming both sides leaves exactly one slash at the join: a host ending in / and the path
    // /img/a.png meet as host/img/a.png.
    return NetConfig.host.trimEnd('/') + "/" + url.trimStart('/')
}

/**
 * 大图预览：全屏左右滑动，从 position 开始，点击关闭
 */
fun preview(context: Context, position: Int, list: List<String>) {
    // An empty list shows nothing; returning here also keeps the coerceIn range below valid.
    if (list.isEmpty()) return
    val dialog = android.app.Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    val pager = ViewPager(context)
    pager.adapter = object : PagerAdapter() {
        override fun getCount(): Int = list.size

        // Each page object is its own ImageView, so an identity check is enough.
        override fun isViewFromObject(view: android.view.View, obj: Any): Boolean = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val image = ImageView(container.context)
            image.scaleType = ImageView.ScaleType.FIT_CENTER
            val path = list[position]
            // The page's own position parameter picks the path, not the starting position passed
            // to preview.
            if (path.startsWith("http")) image.load(path) else image.loadFile(path)
            // Tapping any page closes the whole dialog.
            image.setOnClickListener { dialog.dismiss() }
            container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return image
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as android.view.View)
        }
    }
    // Out-of-range positions are clamped: 5 with three images opens the last one, and -1 opens the
    // first.
    pager.currentItem = position.coerceIn(0, list.size - 1)
    dialog.setContentView(pager)
    dialog.show()
}

/**
 * 简单模糊：先缩小再放大
 */
private class BlurTransformation(private val sampling: Int = 8) : BitmapTransformation() {
    /**
     * Shrinking by sampling and scaling back up with filtering smears the detail: an 800x600
     * bitmap goes down to 100x75 and back up to 800x600. The floor of 1 keeps images smaller than
     * sampling from scaling to zero.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val w = (toTransform.width / sampling).coerceAtLeast(1)
        val h = (toTransform.height / sampling).coerceAtLeast(1)
        val small = Bitmap.createScaledBitmap(toTransform, w, h, true)
        return Bitmap.createScaledBitmap(small, toTransform.width, toTransform.height, true)
    }

    /**
     * The key includes sampling, so results for different factors are cached separately; Glide
     * needs this key to agree with equals and hashCode.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("com.pelsafen.extension.BlurTransformation$sampling".toByteArray())
    }

    override fun equals(other: Any?): Boolean = other is BlurTransformation && other.sampling == sampling

    override fun hashCode(): Int = BlurTransformation::class.java.name.hashCode() + sampling
}
