/*
 * Shows a bottom-anchored, full-width dialog with a paged list loaded through a PageRefreshLayout.
 * The layout's refresh and load-more handlers both call getData, which first updates the shared
 * page counter and then fetches that page with getMeLoveList. The fetched items are passed to the
 * layout's addData. Window placement is applied in onStart. The stored callback runs whenever the
 * dialog is dismissed.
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
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.PageRefreshLayout
import com.pelsafen.extension.onClick
import kotlinx.coroutines.launch
import uxz.bou.app.MApplication
import uxz.bou.app.R
import uxz.bou.app.api.getMeLoveList

class LoveMyIssuesDialog : DialogFragment() {

    /**
     * Invoked from onDismiss on every dismissal, whether from the back or close button or
     * otherwise; it defaults to a no-op.
     */
    var callback: () -> Unit = {}
    private var recyclerView: RecyclerView? = null
    private var refreshLayout: PageRefreshLayout? = null
    private var viewRoom: View? = null
    /**
     * One-based page number shared by getData: refresh resets it to 1 and each load-more adds one.
     */
    var page = 1


    /**
     * Returns the dialog itself so the call can be chained straight into show().
     */
    fun setCallBack(callback: () -> Unit) = this.apply {
        this.callback = callback
    }

    companion object {
        @JvmStatic
        fun newInstance() = LoveMyIssuesDialog()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_TITLE,
            R.style.MyDialog
        )
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the dialog's window exists by then; initWindow relies on that
        // and throws if it is missing.
        initWindow()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback()
    }

    private fun initWindow() {
        val window = dialog?.window!!
        val params = window.attributes
        params.gravity = Gravity.BOTTOM
        // The dialog spans the full screen width and sits at the bottom.
        params.width = MApplication.screenWidth
        params.windowAnimations = R.style.DialogAnimation
        window.attributes = params
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewRoom = inflater.inflate(R.layout.pop_my_issues, container)
        initView()
        return viewRoom
    }

    private fun initView() {
        val back = viewRoom?.findViewById<ImageView>(R.id.back)
        val close = viewRoom?.findViewById<ImageView>(R.id.close)
        val refresh = viewRoom?.findViewById<ImageView>(R.id.refresh)
        val previousIssuesIcon = viewRoom?.findViewById<ImageView>(R.id.previousIssuesIcon)
        refreshLayout = viewRoom?.findViewById(R.id.refreshLayout)
        recyclerView = viewRoom?.findViewById(R.id.recyclerView)
        recyclerView?.let { rv ->
            rv.getMeLoveList {

            }
        }

        // Enlarge the back button's touch area
        val delegateRect = Rect()
        (back?.parent as? View)?.let { parent ->
            parent.post {
                back?.getHitRect(delegateRect)
                // A negative inset grows the rect 20 px on every side, so a 48×48 area becomes
                // 88×88.
                delegateRect.inset(-20, -20)
                parent.touchDelegate = TouchDelegate(delegateRect, back)
            }
        }

        back?.onClick {
            dismiss()
        }

        close?.onClick {
            dismiss()
        }

        refresh?.onClick {
            // Manually restarts the refresh, which reaches getData(true) through the onRefresh
            // handler.
            refreshLayout?.autoRefresh()
        }

        previousIssuesIcon?.onClick {
            LovePreviousIssuesDialog.newInstance().setCallBack { }
                .show(requireActivity().supportFragmentManager, "dialog");
        }

        refreshLayout?.let { layout ->
            layout.onRefresh { //刷新
                getData(true)
            }
            layout.onLoadMore { //加载更多
                getData(false)
            }
        }
        // The first load uses the same refresh path as the refresh button.
        refreshLayout?.autoRefresh()
    }


    fun PageRefreshLayout.getData(isRefresh: Boolean) {
        // The fragment's lifecycleScope is used, so a pending fetch is cancelled when the fragment
        // is destroyed.
        lifecycleScope.launch {
            // For example, a refresh sets page to 1, and two load-mores then request pages 2 and
            // 3.
            if (isRefresh) page = 1 else page++
            val data = getMeLoveList(page).data
            // The nested data may be null when the response body carries none.
            addData(data?.data)
        }

    }

}
