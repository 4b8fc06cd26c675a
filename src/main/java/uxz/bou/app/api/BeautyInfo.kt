/*
 * Unlike BeautifulID, beauty_id here is an Int; all eight fields are read-only Ints.
 */
package uxz.bou.app.api

data class BeautyInfo (
   val  beauty_id:Int,
   val  beauty_type:Int,
    val id:Int,
    val is_buy:Int,
    val  price:Int,
    val  switch:Int,
    val  weigh:Int,
    val gain_type:Int
)
