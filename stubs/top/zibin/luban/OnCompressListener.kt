// Stand-in for Luban's OnCompressListener (top.zibin:Luban:1.1.8).
package top.zibin.luban

import java.io.File

interface OnCompressListener {
    fun onStart()

    fun onSuccess(file: File?)

    fun onError(e: Throwable?)
}
