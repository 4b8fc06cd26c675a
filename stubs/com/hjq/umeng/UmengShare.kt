// Stand-in for AndroidProject's umeng module UmengShare (com.hjq.umeng, never published): the
// share result listener.
package com.hjq.umeng

class UmengShare private constructor() {

    fun interface OnShareListener {
        fun onSucceed(platform: Platform?)

        fun onError(platform: Platform?, t: Throwable?) {}

        fun onCancel(platform: Platform?) {}
    }
}
