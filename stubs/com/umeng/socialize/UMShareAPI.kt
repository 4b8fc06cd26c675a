// Stand-in for Umeng Share's UMShareAPI (com.umeng.umsdk:share-core). No WeChat or QQ client is
// reached, so no sign-in or share ever hands a result back through onActivityResult.
package com.umeng.socialize

import android.content.Context
import android.content.Intent

class UMShareAPI private constructor() {

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    companion object {
        private val api = UMShareAPI()

        @JvmStatic
        fun get(context: Context): UMShareAPI = api
    }
}
