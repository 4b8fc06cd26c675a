/*
 * Wraps one Int status; equality and hashCode compare only that value.
 */
package uxz.bou.app.api

data class SignBean(
    val sigin_stutus: Int
)
