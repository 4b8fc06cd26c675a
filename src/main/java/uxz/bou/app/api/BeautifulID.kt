/*
 * Holds one beauty_id string with its id and price; all three fields are mutable.
 */
package uxz.bou.app.api

data class BeautifulID(
   var id:Int,
   var beauty_id:String,
   var price:Int
)
