/*
 * Carries only a gift name string.
 */
package uxz.bou.app.api

data class GiftInfoBean(
        val gift_name:String
)
