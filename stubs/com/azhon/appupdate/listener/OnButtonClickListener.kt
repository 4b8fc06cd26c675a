// Stand-in for AppUpdate's OnButtonClickListener (io.github.azhon:appupdate): which button of the
// update dialog was pressed.
package com.azhon.appupdate.listener

interface OnButtonClickListener {
    fun onButtonClick(id: Int)

    companion object {
        const val UPGRADE = 0
        const val CANCEL = 1
    }
}
