/*
 * Binds each gift entry of the banner carousel to its slide by loading the entry's formatted gift
 * image into the holder's image view.
 */
package uxz.bou.app.ui.dialog.game.ug

import com.pelsafen.extension.load
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

internal class GiftBannerAdapter(images: ArrayList<ExtraGiftInfo>) :
    BannerImageAdapter<ExtraGiftInfo>(images) {
    override fun onBindView(
        holder: BannerImageHolder?,
        data: ExtraGiftInfo?,
        position: Int,
        size: Int
    ) {
        // A null holder or image view skips loading, while a null entry passes null to load;
        // position and size are not used.
        holder?.imageView?.load(data?.gift_image_format)
    }
}
