/*
 * Inflates item_game_gift into itself and shows a gift image loaded from a file path, with a count
 * prefixed by "*".
 */
package uxz.bou.app.widght

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.drake.logcat.LogCat
import com.pelsafen.extension.loadFile
import uxz.bou.app.R

class GameGiftView : FrameLayout {

    private var ivGift: ImageView? = null
    private var tvNum: TextView? = null

    constructor(context: Context) : super(context) {
        init()
    }

    private fun init() {
        val inflate = FrameLayout.inflate(context, R.layout.item_game_gift, this)
        ivGift = inflate.findViewById(R.id.ivGift)
        tvNum = inflate.findViewById(R.id.tvNum)
    }

    /**
     * For example, num 3 shows "*3". The callback runs right after loadFile returns, with no wait
     * for any later loading.
     */
    fun setInfo(tv: String, num: Int, callback: () -> Unit) {
        LogCat.i("setInfo $tv  $num")
        ivGift?.loadFile(tv)
        tvNum?.text = "*$num"
        callback()
    }

}
