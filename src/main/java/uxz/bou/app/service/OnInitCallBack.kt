package uxz.bou.app.service

/**
 * Told once the network set-up (device id, token, host) is complete.
 */
fun interface OnInitCallBack {
    fun initComplete()
}
