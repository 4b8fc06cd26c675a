/*
 * Holds user and live ids together with a name and a header string.
 */
package uxz.bou.app.api

data class PkBean(
    val userId: Int,
    val liveId: Int,
    val name: String,
    val header: String
)
