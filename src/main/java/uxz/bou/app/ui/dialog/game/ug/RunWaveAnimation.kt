/*
 * Calls the dialog's playWaveAnimation from a suspend context.
 */
package uxz.bou.app.ui.dialog.game.ug

internal suspend fun UgDialog.runWaveAnimation() {
    playWaveAnimation()
}
