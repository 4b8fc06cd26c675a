/*
 * Updates the gift name caption whenever the banner selects a page, and ignores scroll progress
 * and scroll state changes.
 */
package uxz.bou.app.ui.dialog.game.ug

import com.youth.banner.listener.OnPageChangeListener
import uxz.bou.app.databinding.PopUgBinding

internal class GiftPageChangeListener(
    private val binding: PopUgBinding,
    private val images: ArrayList<ExtraGiftInfo>
) : OnPageChangeListener {
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) = Unit

    override fun onPageSelected(position: Int) {
        // The list is indexed directly by position, so it must hold every page the banner can
        // select; an entry named Rose priced 10 renders as Rose(10币).
        binding.tvGiftName.text =
            images[position].run { "$gift_name(${price}币)" }
    }

    override fun onPageScrollStateChanged(state: Int) = Unit
}
