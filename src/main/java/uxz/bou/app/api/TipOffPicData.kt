/*
 * Mutable, Serializable picture entry; both flags and halfPath have defaults, so only path is
 * required.
 */
package uxz.bou.app.api

import java.io.Serializable

data class TipOffPicData(
    var path: String,
    var isAdd: Boolean = false,
    var isMain: Boolean = false,
    var halfPath: String = ""
) : Serializable
