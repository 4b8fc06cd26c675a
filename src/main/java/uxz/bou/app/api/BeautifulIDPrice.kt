/*
 * Holds one time and price option for a month count; select starts false unless passed.
 */
package uxz.bou.app.api

data class BeautifulIDPrice(
    var time:String,
    var price:String,
    var month:Int,
    var select:Boolean = false
)
