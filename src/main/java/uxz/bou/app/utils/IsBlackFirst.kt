/*
 * Passes roomId and callback straight to MUtils.isBlackApi, which decides what is reported.
 */
package uxz.bou.app.utils

suspend fun isBlackFirst(roomId: String, callback: (Int) -> Unit){
    MUtils.isBlackApi(roomId,callback)
}
