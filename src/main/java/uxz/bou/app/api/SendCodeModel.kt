/*
 * Carries one nullable msg string, compared by value as a data class.
 */
package uxz.bou.app.api

data class SendCodeModel(val msg: String?)
