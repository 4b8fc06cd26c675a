/*
 * Forward to RoomViewModel's send35ToGroupMsg (with 0) and send33ToGroupMsg.
 */
package uxz.bou.app.ui.live

internal fun sendOutRoom35(model: RoomViewModel) {
    model.send35ToGroupMsg(0)
}

internal fun sendOutRoom33(model: RoomViewModel) {
    model.send33ToGroupMsg()
}
