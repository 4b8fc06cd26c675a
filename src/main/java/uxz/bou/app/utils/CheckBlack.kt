/*
 * Asks isBlackApi about the current user in the given room and calls the callback exactly once
 * with the result.
 */
package uxz.bou.app.utils

import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.api.isBlackApi
import uxz.bou.app.model.UserManager

// Reports 1 when blacklisted, 2 when kicked out, otherwise 0
suspend fun CoroutineScope.checkBlack(roomId: String, callback: (Int) -> Unit){
    // With no logged-in user, the null id becomes the text "null", and that text is still sent.
    val id=UserManager.get()?.id.toString()
    val response = isBlackApi(roomId,id)
    if (response.code==1&&response.data!=null){
        // is_black is checked first, so a user who is both blacklisted and kicked out gets 1.
        if (response.data?.is_black==true){
            callback(1)
        }else if (response.data?.is_kickout==true){
            callback(2)
        } else{
            callback(0)
        }
    } else{
        // A failed code or missing data also reports 0.
        callback(0)
    }
}
