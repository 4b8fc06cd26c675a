/*
 * Each invocation calls the view model's send35ToGroupMsg with argument 0.
 */
package uxz.bou.app.ui.live

class OutRoomSetting35Action(private val viewModel: RoomViewModel) {
    operator fun invoke() {
        viewModel.run { send35ToGroupMsg(0) }
    }
}
