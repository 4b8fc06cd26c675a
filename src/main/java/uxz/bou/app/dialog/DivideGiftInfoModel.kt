/*
 * Describes a divide gift with its display fields, its nested per-user gift entries and a separate
 * GiftBean.
 */
package uxz.bou.app.dialog

import uxz.bou.app.api.GiftBean

data class DivideGiftInfoModel(
    val divide_id: Int,
    val gift_id: Int,
    val gift_image_format: String,
    val gift_name: String,
    val price: Int,
    val type_name: String,
    val gift_list: List<DivideGiftInfoItemModel>,
    val min_gift_info: GiftBean
)
