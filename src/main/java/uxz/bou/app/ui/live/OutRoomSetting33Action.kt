/*
 * Each invocation calls the view model's send33ToGroupMsg, with no arguments.
 */
package uxz.bou.app.ui.live

class OutRoomSetting33Action(private val viewModel: RoomViewModel) {
    operator fun invoke() {
        viewModel.run { send33ToGroupMsg() }
    }
}
