/*
 * Shows a bottom-anchored, screen-wide dialog with two tabs, backed by a ViewPager that holds
 * OneLineFragment and RealLoveFragment. Each fragment's selection callback forwards to callBack
 * with a tab index and then dismisses the dialog. The window is sized and positioned in onStart.
 */
package uxz.bou.app.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.pelsafen.extension.fragmentAdapter
import uxz.bou.app.MApplication
import uxz.bou.app.R
import uxz.bou.app.api.RoomInfoBean
import uxz.bou.app.bean.UserBean
import uxz.bou.app.ui.fragment.OneLineFragment
import uxz.bou.app.ui.fragment.RealLoveFragment

/**
 * callBack gets the chosen user with 0 from the first tab, or null with 1 from the second tab; the
 * second tab never passes a user.
 */
class UserListDialog(val roomInfo: RoomInfoBean, val callBack: (UserBean?, Int) -> Unit) :
    DialogFragment() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.MyDialog)
    }

    override fun onStart() {
        super.onStart()
        initWindow()
    }

    /**
     * Width comes from MApplication.screenWidth rather than MATCH_PARENT, and the whole attributes
     * object is written back so the gravity, width and animation changes all take effect together.
     */
    private fun initWindow() {
        val dialog = dialog
        //设置dialog 的宽为屏幕的宽，并置于底部
        val window = dialog?.window!!
        val params = window.attributes
        params.gravity = Gravity.BOTTOM
        params.width = MApplication.screenWidth
        params.windowAnimations = R.style.DialogAnimation //设置dialog的进入退出动画
        window.attributes = params
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.pop_user_list, container)
        initView(view)

        return view
    }

    private fun initView(view: View) {

        val tabs = view.findViewById<SlidingTabLayout>(R.id.tabs)
        val viewPager = view.findViewById<ViewPager>(R.id.viewPager)
        // Titles and fragments are paired by position, so the order of the add calls below must
        // match the title list: index 0 is OneLineFragment and index 1 is RealLoveFragment.
        viewPager.fragmentAdapter(
            childFragmentManager, arrayListOf("在线列表","真爱团")
        ) {
                add(OneLineFragment{
                    callBack.invoke(it,0)
                    dismiss()
                })
                add(RealLoveFragment(roomInfo){
                    callBack.invoke(null,1)
                    dismiss()
                })
        }

        // Called after the adapter is attached so the tab strip can build its tabs from the
        // pager's pages.
        tabs.setViewPager(viewPager)
        viewPager.currentItem = 0
    }

}
