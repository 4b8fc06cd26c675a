/*
 * Shows a bottom-anchored confirmation dialog with a title, a message and sure/cancel buttons, all
 * set through constructor parameters. onCreateView fills the views from those parameters, and
 * onStart sizes the window to the activity's full width. The sure button passes the clicked view
 * to the callback, then closes the dialog.
 */
package uxz.bou.app.ui.dialog

import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.pelsafen.extension.applyVisible
import com.pelsafen.extension.onClick
import uxz.bou.app.R

/**
 * The defaults give a centred message, no title row and both buttons shown.
 */
class MyTipDialog(
    val content: String = "",
    val title: String = "",
    val isShowCancelBtn: Boolean = true,
    val cancelText: String = "取消",
    val sureText: String = "确定",
    val gravity: Int = Gravity.CENTER,
    val callback: (View) -> Unit = {}
) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.MyDialog)
        // Re-created by the system, the dialog has lost its callback, so it closes instead of
        // showing a sure button that does nothing.
        if (savedInstanceState != null) dismiss()
    }


    override fun onStart() {
        super.onStart()
        initWindow()
    }

    private fun getW():Int {
        // API levels above 30 read the current window bounds. Older levels use the default
        // display's real metrics, which measure the whole display.
        return if (Build.VERSION.SDK_INT>30) requireActivity().windowManager.currentWindowMetrics.bounds.width()
        else {
            val outMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getRealMetrics(outMetrics)
            outMetrics.widthPixels
        }
    }
    private fun initWindow() {
        val window = checkNotNull(dialog?.window)
        val params = window.attributes

        // Here gravity is the LayoutParams field, not the constructor value. The window therefore
        // always sits at the bottom, while the constructor gravity only aligns the message text.
        params.apply {
            gravity = Gravity.BOTTOM
            width = getW()
            windowAnimations = R.style.DialogAnimation
        }
        window.attributes = params
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.pop_my_tip, container)
        initView(view)
        return view
    }

    private fun initView(v: View) {
        v.findViewById<TextView>(R.id.content)?.gravity = gravity
        v.findViewById<TextView>(R.id.tip)?.text = title
        v.findViewById<TextView>(R.id.sure_btn)?.text = sureText
        v.findViewById<TextView>(R.id.cancel_btn)?.text = cancelText
        v.findViewById<TextView>(R.id.content)?.text = content
        // An empty title hides the title view entirely instead of leaving a blank row.
        v.findViewById<TextView>(R.id.tip)?.visibility = if (title.isEmpty()) View.GONE else View.VISIBLE

        // Hiding the cancel button also hides the divider next to it, leaving the sure button on
        // its own.
        v.findViewById<TextView>(R.id.cancel_btn)?.applyVisible(isShowCancelBtn)
        v.findViewById<ImageView>(R.id.line)?.applyVisible(isShowCancelBtn)

        // The callback runs before dismiss. Either button closes the dialog, but only the sure
        // button calls back.
        v.findViewById<TextView>(R.id.sure_btn)!!.onClick { ve ->
            callback.invoke(ve)
            dismiss()
        }

        v.findViewById<TextView>(R.id.cancel_btn)!!.onClick {
            dismiss()
        }
    }

}
