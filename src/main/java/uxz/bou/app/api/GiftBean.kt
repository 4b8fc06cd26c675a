/*
 * Holds one gift record; being Serializable, a whole instance can be written and restored through
 * Java object serialization, and its var fields stay changeable afterwards.
 */
package uxz.bou.app.api

import java.io.Serializable

/**
 * Every parameter is required except give_type, which defaults to 0 and also accepts null.
 */
data class GiftBean(
    var category_id: Int,
    val dynamic_gift_file: String?,
    val dynamic_gift_file_format: String?,
    val gift_image: String?,
    var gift_image_format: String?,

    val gift_name: String?,
    var id: Int,
    val pc_dynamic_gift_file: String?,
    var pc_dynamic_gift_file_format: String?,
    val pc_gift_json: String?,

    val pc_gift_json_format: String?,
    val price: Int,
    var switch: Int,
    var tag: String,
    var total_num: Int,




    val type: Int,
    val weigh: Int,
    var is_lottery:Int,
    var activity_id:Int,
    var activity_num:String? ,
    var activity_type:Int,
     var source_gift_name: String? ,
    var give_type: Int? = 0,
) : Serializable
