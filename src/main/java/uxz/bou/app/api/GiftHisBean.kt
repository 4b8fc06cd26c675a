/*
 * Holds one gift history entry: count, gift, source user and creation time.
 */
package uxz.bou.app.api

data class GiftHisBean(val num:Int,val gift: GHis,val source_user: UHis,val createtime:Long)
