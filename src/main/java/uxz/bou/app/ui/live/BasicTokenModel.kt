package uxz.bou.app.ui.live

/**
 * The data of zego/basicToken and zego/authenticationToken (ZegoApi.kt): the token the Zego engine
 * logs into a room with.
 */
data class BasicTokenModel(val token: String)
