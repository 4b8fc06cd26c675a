/*
 * Shows a bottom-anchored, screen-wide dialog built from pop_love_introduced that closes from its
 * back or close image. onCreate sets the style, onCreateView inflates and wires the buttons, and
 * onStart sizes the window. On every dismissal, onDismiss runs the stored callback.
 */
package uxz.bou.app.ui.dialog.game.love

import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.pelsafen.extension.onClick
import uxz.bou.app.MApplication
import uxz.bou.app.R

class LoveIntroducedDialog : DialogFragment() {
    /**
     * The default is a no-op, so a dialog shown without setCallBack just closes.
     */
    var callback :  () -> Unit = {}
    private var viewRoom: View? = null

    companion object {
        @JvmStatic
        fun newInstance(): LoveIntroducedDialog {
            return LoveIntroducedDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.MyDialog)
    }

    override fun onStart() {
        super.onStart()
        // The window is adjusted here because the dialog and its window exist only after creation,
        // and initWindow's !! needs that.
        initWindow()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback()
    }

    /**
     * Returns this so the call can be chained after newInstance().
     */
    open fun setCallBack(callback: () -> Unit): LoveIntroducedDialog {
        this.callback = callback
        return this
    }

    private fun initWindow() {
        val window = dialog?.window
        val wl = window!!.attributes
        wl.gravity = Gravity.BOTTOM
        wl.width = MApplication.getScreenWidth()
        wl.windowAnimations = R.style.DialogAnimation
        window.attributes = wl
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewRoom = inflater.inflate(R.layout.pop_love_introduced, container) as View
        initView()
        return viewRoom
    }


    private fun initView() {
        val back = viewRoom?.findViewById<ImageView>(R.id.back)
        val close = viewRoom?.findViewById<ImageView>(R.id.close)
        // Enlarge the back button's touch area by 20px on each side
        val rect = Rect()
        val parent = back?.parent
        if (parent is View) {
            val view = parent
            // Posted so getHitRect runs after layout, when back has its real bounds rather than an
            // empty rect.
            view.post {
                back?.getHitRect(rect)
                // A negative inset grows the rect, so a 48x48 hit area becomes 88x88.
                rect.inset(-20, -20)
                val touchDelegate = TouchDelegate(rect, back)
                view.touchDelegate = touchDelegate
            }
        }
        back?.onClick { dismiss() }
        close?.onClick { dismiss() }
    }
}
