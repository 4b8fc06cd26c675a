/*
 * Bundles a message's text, optional gift and user, type and time into one record.
 */
package uxz.bou.app.api

import uxz.bou.app.bean.MsgUser

/**
 * Every field but type is nullable; atId and atName default to empty strings.
 */
data class MsgMD5Bean(var nonce: String?,
                      var msgStr: String?,
                      val gift: MsgGift?,
                      var type: Int,
                      var user: MsgUser?,
                      val atId: String? = "",
                      val atName: String? = "",
                      val time: Long?
)
