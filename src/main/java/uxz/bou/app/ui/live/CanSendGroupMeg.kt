package uxz.bou.app.ui.live

/**
 * Sets isCanSendGroupMeg (SendRoomMsg.kt): false after joining a room, so the next send first
 * checks that the user is in the group; true once the group check passed.
 */
fun setCanSendGroupMeg(canSend: Boolean) {
    isCanSendGroupMeg = canSend
}
