/*
 * Data class holding only a nickname string, with generated equality, hashing and copy.
 */
package uxz.bou.app.api

data class UserInfoItemBean(
    val nickname:String
)
