/*
 * Groups a list of gift beans under an id, name and image format.
 */
package uxz.bou.app.api

import java.io.Serializable

data class GiftListBean(val gift_list:ArrayList<GiftBean>, val id:Int, val image_format:String, val name:String):
        Serializable
