/*
 * Serializable record with a reassignable integer id and detail string, used as the element type
 * of MineWealthData.level.
 */
package uxz.bou.app.api

import java.io.Serializable

data class MineLevelData(
    var id:Int,
    var detail:String
): Serializable
