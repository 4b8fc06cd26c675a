/*
 * Result of using a PK prop card; liveId defaults to the stored live id.
 */
package uxz.bou.app.ui.dialog.gift

import com.pelsafen.utils.SPUtil

data class UsePkPropCardModel(
    val end_time: Int,
    val score: Int,
    val type: Int,
    val use_user_id: Int,
    var liveId: String? = SPUtil.get("live_id", "")
)
