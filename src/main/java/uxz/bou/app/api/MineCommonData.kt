/*
 * Serializable record whose path number and title can both be reassigned after construction.
 */
package uxz.bou.app.api

import java.io.Serializable

data class MineCommonData(
    var path:Int,
    var title:String
):Serializable
