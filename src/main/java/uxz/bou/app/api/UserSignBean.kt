/*
 * Wraps a single string user_sign value in a data class.
 */
package uxz.bou.app.api

data class UserSignBean(val user_sign: String)
