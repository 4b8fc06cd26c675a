/*
 * Serializable record with a reassignable path and title plus a fixed list of MineLevelData
 * levels, which are themselves Serializable.
 */
package uxz.bou.app.api

import java.io.Serializable

data class MineWealthData(
    var path:Int,
    var title:String,
    val level:List<MineLevelData>
):Serializable
