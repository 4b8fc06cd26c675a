/*
 * Like isBlackFirst, it passes roomId and callback unchanged to MUtils.isBlackApi.
 */
package uxz.bou.app.utils

suspend fun isBlackSecond(roomId: String, callback: (Int) -> Unit){
    MUtils.isBlackApi(roomId,callback)
}
