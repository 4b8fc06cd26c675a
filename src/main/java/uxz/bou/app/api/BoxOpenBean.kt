/*
 * Holds one gift record returned by a blind-box opening and converts it into a GiftBean so
 * ordinary gift code can use it.
 */
package uxz.bou.app.api

data class BoxOpenBean(
    val category_id: Int,
    val createtime: Int,
    val dynamic_gift_file: String,
    val dynamic_gift_file_format: String,
    val gift_image: String,
    val gift_image_format: String,
    val gift_name: String,
    val id: Int,
    val pc_dynamic_gift_file: String,
    val pc_dynamic_gift_file_format: String,
    val pc_gift_json: String,
    val pc_gift_json_format: String,
    val price: Int,
    val switch: Int,
    val tag: String,
    val type: Int,
    val updatetime: Int,
    val weigh: Int,
    val source_gift_name: String,
    val nonce: String
) {
    /**
     * Arguments go to GiftBean by position, so their order must match its constructor; the
     * blind-box literal and the zero and empty values fill slots this bean has no data for, while
     * createtime, updatetime, tag and nonce are dropped.
     */
    fun toGiftBean(): GiftBean {
        return GiftBean(
            category_id,
            dynamic_gift_file,
            dynamic_gift_file_format,
            gift_image,
            gift_image_format,
            gift_name,
            id,
            pc_dynamic_gift_file,
            pc_dynamic_gift_file_format,
            pc_gift_json,
            pc_gift_json_format,
            price,
            switch,
            "盲盒",
            0,
            type,
            weigh,
            0,
            0,
            "",
            0,
            source_gift_name
        )
    }
}
