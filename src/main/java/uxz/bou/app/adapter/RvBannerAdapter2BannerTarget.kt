/*
 * Glide target that, once the drawable loads, fills a banner item with the bean's content as
 * title, the image, and endStr as gift text.
 */
package uxz.bou.app.adapter

import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

import uxz.bou.app.bean.DMDataModel
import uxz.bou.app.databinding.ItemRoomBanner7Binding

class RvBannerAdapter2BannerTarget(
    private val binding: ItemRoomBanner7Binding,
    private val bean: DMDataModel,
    private val endStr: String
) : SimpleTarget<Drawable>() {

    /**
     * The title and gift text are written here together with the image, so they appear only after
     * the load completes.
     */
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        binding.tvTitle.text = bean.content
        binding.ivGift.setImageDrawable(resource)
        binding.tvGift.text = endStr
    }

}
