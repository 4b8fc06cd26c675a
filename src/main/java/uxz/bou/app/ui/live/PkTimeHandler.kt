/*
 * Single no-argument callback, onStop, for implementers to react to.
 */
package uxz.bou.app.ui.live

interface PkTimeHandler {
    fun onStop()
}
