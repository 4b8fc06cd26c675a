/*
 * Shows a bottom sheet style dialog for a room that takes its room id and two flags from arguments
 * and saves them under fixed keys with SPUtil when created. From construction it listens on the
 * LiveDataBus channel "PwDialog" and closes itself when the message "close" arrives. In onStart
 * its window is pinned to the bottom at full screen width and 80% of screen height.
 */
package uxz.bou.app.ui.dialog.pw

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.pelsafen.utils.SPUtil
import uxz.bou.app.MApplication
import uxz.bou.app.R
import uxz.bou.app.databinding.PopPwBinding
import uxz.bou.app.utils.LiveDataBus

class PwDialog : DialogFragment() {
    init {
        try {
            // The fragment is its own lifecycle owner here, so messages are only delivered while
            // it is active, and any exception while registering is swallowed.
            LiveDataBus.get().with("PwDialog")?.observe(this) {
                when (it) {
                    "close" -> {
                        dismiss()
                    }

                    else -> {

                    }
                }
            }
        } catch (_: Exception) {
        }
    }
    /**
     * These defaults only last until onCreate reads the arguments.
     */
    var roomId = ""
    var isBoss = false
    var isFinish = true
    companion object {
        @JvmStatic
        fun newInstance(roomId: String, isBoss: Boolean, isFinish: Boolean = true): PwDialog {
            val fragment = PwDialog()
            val bundle = Bundle()
            bundle.putString("roomId", roomId)
            bundle.putBoolean("isBoss", isBoss)
            bundle.putBoolean("isFinish", isFinish)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val arguments: Bundle? = arguments
        if (arguments != null) {
            // If the key is missing, the template turns the null into the text "null".
            roomId = "${arguments.getString("roomId")}"
            isBoss = arguments.getBoolean("isBoss")
            // Bundle.getBoolean returns false for a missing key, so this can replace the default
            // of true.
            isFinish = arguments.getBoolean("isFinish")
        }
        setStyle(STYLE_NO_TITLE, R.style.MyDialog)
        // Stored after the arguments are read, so the saved values match this dialog.
        SPUtil.set("PW_DIALOG_ROOM_ID", roomId)
        SPUtil.set("PW_DIALOG_IS_BOSS", isBoss)
        SPUtil.set("PW_DIALOG_IS_FINISH", isFinish)
    }

    override fun onStart() {
        super.onStart()
        // The dialog window is sized here because it exists by this point.
        initWindow()
    }

    private fun initWindow() {
        val window = dialog?.window!!
        val params = window.attributes
        params.run {
            gravity = Gravity.BOTTOM
            width = MApplication.screenWidth
            // Multiplying before dividing keeps integer precision, for example a height of 2000
            // gives 1600.
            height = MApplication.screenHeight * 8 / 10
            windowAnimations = R.style.DialogAnimation
            window.attributes = this
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view: View = inflater.inflate(R.layout.pop_pw, container)
        PopPwBinding.bind(view)
        initView()
        return view
    }

    private fun initView() {

    }


}
