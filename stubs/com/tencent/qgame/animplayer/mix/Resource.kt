// Stand-in for VAP's mix Resource (io.github.tencent:vap): an image or text slot of an animation,
// named by its tag, that the app fills through IFetchResource.
package com.tencent.qgame.animplayer.mix

import android.graphics.Bitmap

class Resource(val tag: String) {
    var bitmap: Bitmap? = null
}
