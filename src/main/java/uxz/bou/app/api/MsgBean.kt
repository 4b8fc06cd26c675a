/*
 * Message record whose last two fields compute their defaults at construction.
 */
package uxz.bou.app.api

import com.pelsafen.extension.getSysTime
import com.pelsafen.utils.SPUtil
import uxz.bou.app.bean.MsgUser

/**
 * pk_type becomes 3 when the stored PK_TYPE_7 flag is true, else 2.
 */
data class MsgBean(
    var msgStr: String?,
    val gift: MsgGift?,
    var type: Int,
    var user: MsgUser?,
    val atId: String? = "",
    val atName: String? = "",
    val time: Long? = getSysTime() / 1000,
    val pk_type: Int? = if (SPUtil.get("PK_TYPE_7", false)) 3 else 2
)
