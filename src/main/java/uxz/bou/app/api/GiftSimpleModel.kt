/*
 * Pairs a gift id with its name and image format.
 */
package uxz.bou.app.api

data class GiftSimpleModel(val gift_image_format:String,val id:Int,val gift_name:String)
