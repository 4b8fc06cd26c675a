/*
 * A bottom-anchored dialog that shows a paged list of past issues and opens an item dialog when a
 * row is chosen. onCreateView inflates the layout, and initView wires the buttons and the refresh
 * and load-more handlers, then starts the first refresh. Each handler calls getData, which moves
 * the shared page counter, fetches that page off the main thread and either adds the rows or marks
 * the layout as failed. onStart sizes the window each time the dialog is shown, and onDismiss runs
 * the caller's callback.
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
import com.drake.logcat.LogCat
import com.pelsafen.extension.onClick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uxz.bou.app.MApplication
import uxz.bou.app.R
import uxz.bou.app.api.getLuckLoveList

class LovePreviousIssuesDialog : DialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance() =
                LovePreviousIssuesDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so that the no-title theme
        // applies to it.
        setStyle(STYLE_NO_TITLE, R.style.MyDialog)
    }
    /**
     * Defaults to a no-op, so dismissing works even when no callback was set.
     */
    var callback: () -> Unit={}
    /**
     * Returns this, so the callback can be chained straight after newInstance().
     */
    fun setCallBack(callback: () -> Unit): LovePreviousIssuesDialog {
        this.callback = callback
        return this
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the gravity, width and animation are applied again each time the
        // dialog becomes visible.
        initWindow()
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, whether from the back button, the close button or any other
        // route.
        callback()
    }

    //调整dialog弹出样式
    private fun initWindow() {
        val window = dialog?.window!!
        val attributes = window.attributes
        attributes.gravity = Gravity.BOTTOM
        attributes.width = MApplication.screenWidth
        attributes.windowAnimations = R.style.DialogAnimation
        window.attributes = attributes
    }

    private var viewRoom: View? = null
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        viewRoom = inflater.inflate(R.layout.pop_previous_issues, container)

        initView()

        return viewRoom
    }

    var page = 1
    private var refreshLayout: PageRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private fun initView() {
        val back = viewRoom?.findViewById<ImageView>(R.id.back)
        val close = viewRoom?.findViewById<ImageView>(R.id.close)
        val refresh = viewRoom?.findViewById<ImageView>(R.id.refresh)

        refreshLayout  = viewRoom?.findViewById(R.id.refreshLayout)
        recyclerView  = viewRoom?.findViewById(R.id.recyclerView)

        refreshLayout?.setEnableRefresh(true) //启用下拉刷新
        refreshLayout?.setEnableLoadMore(true) //启用上拉加载更多
        // Each row tap opens a LoveMyIssuesItemDialog for that row's love_id and add_num.
        recyclerView?.getLuckLoveList {
            val canvasInfoDialog = LoveMyIssuesItemDialog.newInstance(it.love_id,it.add_num)
            canvasInfoDialog.show(requireActivity().supportFragmentManager, "dialog")
        }

        // Enlarge the touch area of the back button
        val delegateArea = Rect()
        (back?.parent as? View)?.let { parent ->
            parent.post {
                // Posted so the hit rect is read after layout; a negative inset grows it by 20 px
                // per side, so a 40×40 area becomes 80×80.
                back?.getHitRect(delegateArea)
                delegateArea.inset(-20, -20)
                parent.touchDelegate = TouchDelegate(delegateArea, back)
            }
        }

        back?.onClick {
            dismiss()
        }
        close?.onClick {
            dismiss()
        }
        refresh?.onClick {
            LogCat.i("LovePreviousIssuesDialog_getData  isRefresh:---click")
            // The refresh icon uses the same path as pull-to-refresh.
            refreshLayout?.autoRefresh()
        }

        refreshLayout?.onRefresh {
            getData(this, true)
        }
        refreshLayout?.onLoadMore {
            getData(this, false)
        }
        // Loads page 1 when the view is first created.
        refreshLayout?.autoRefresh()
        LogCat.i("LovePreviousIssuesDialog_initView")
    }

    fun getData(layout: PageRefreshLayout, isRefresh: Boolean) {
        LogCat.i("LovePreviousIssuesDialog_getData  isRefresh:$isRefresh")
        // A refresh resets the page to 1, and load-more moves it on, for example from 2 to 3.
        if (isRefresh) {
            page = 1
        }else{
            page++
        }
        // The coroutine is tied to the fragment's lifecycle, so it is cancelled when the fragment
        // is destroyed.
        lifecycleScope.launch {

            val result = async {
                withContext(Dispatchers.IO) {
                    getLuckLoveList(page)
                }
            }.await()

            // When the request fails or the response carries no data, the layout is finished as failed.
            val data = result.data?.data
            if (data != null) {
                layout.addData(data)
            } else {
                // A failed load-more steps the page back, so the next attempt asks for the same
                // page again: a failed page 3 leaves page at 2.
                if (!isRefresh) page--
                layout.finish(false)
            }

        }
    }

}
