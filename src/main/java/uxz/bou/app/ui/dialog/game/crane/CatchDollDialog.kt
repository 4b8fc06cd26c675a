/*
 * A dialog fragment that shows the crane machine layout pinned to the bottom of the screen at full
 * screen width, and closes when its back control is clicked. The style is set in onCreate, the
 * layout is inflated and bound in onCreateView, and the window size and position are applied in
 * onStart, once the dialog window exists.
 */
package uxz.bou.app.ui.dialog.game.crane

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.pelsafen.extension.onClick
import uxz.bou.app.MApplication
import uxz.bou.app.R
import uxz.bou.app.databinding.PopCraneMachineBinding

class CatchDollDialog(val mActivity: AppCompatActivity? = null, val callback: () -> Unit = {}) : DialogFragment() {

    private var viewRoom: View? = null
    private  var binding: PopCraneMachineBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.MyDialog)
    }

    override fun onStart() {
        super.onStart()
        initWindow()
    }

    private fun initWindow() {
        // Called from onStart, after DialogFragment has created its dialog; the two !! assertions
        // throw if either the dialog or its window is null.
        val window: Window = dialog!!.window!!
        window.attributes.let{
            it.gravity = Gravity.BOTTOM
            it.width = MApplication.screenWidth
            it.windowAnimations = R.style.DialogAnimation
            // Assigning the edited params back to the window is what makes the window apply them.
            window.attributes = it
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewRoom = inflater.inflate(R.layout.pop_crane_machine, container)
        // The binding is created from the inflated root before initView runs, because initView's
        // binding?.apply would silently do nothing while binding is still null.
        binding=PopCraneMachineBinding.bind(viewRoom!!)
        initView()
        return viewRoom
    }

    private fun initView() {
        binding?.apply {
            back.onClick {
                dismiss()
            }
        }
    }

}
