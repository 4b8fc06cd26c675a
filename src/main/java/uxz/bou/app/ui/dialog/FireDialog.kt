/*
 * Shows a bottom-anchored, full-width dialog with a tab strip over a ViewPager2 of contribution
 * lists for one room. newInstance stores the room id and flags as arguments. onCreate reads them
 * back, onCreateView builds the pager from them, and onStart styles the window once it exists.
 * Each page is a TabFireFragment that gets a type code (tab position plus one) and the room id,
 * then loads its list from a suspend API call in its own lifecycleScope.
 */
package uxz.bou.app.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.pelsafen.base.BaseFragment
import com.pelsafen.extension.fragmentAdapter2
import com.pelsafen.extension.pageChangedListener
import com.pelsafen.extension.pk
import com.pelsafen.extension.setViewPager
import kotlinx.coroutines.launch
import uxz.bou.app.MApplication
import uxz.bou.app.R
import uxz.bou.app.adapter.giftHistoryAdapter
import uxz.bou.app.adapter.roomFireAdapter
import uxz.bou.app.api.getLiveContribution
import uxz.bou.app.api.giftHisApi
import uxz.bou.app.databinding.FragmentFireListBinding
import uxz.bou.app.utils.setupTabTextSizes

class FireDialog : DialogFragment() {
    /**
     * These three fields are filled from arguments in onCreate, so they keep these defaults when
     * the dialog is built with the plain constructor.
     */
    var roomId: String = ""
    var isBoss: Boolean = false
    var week_live_ranking_status: Int = 0

    var callback: () -> Unit = {}

    /**
     * Stores the lambda and returns this so the call can be chained after newInstance.
     */
    fun setCallBack(callback: () -> Unit): FireDialog {
        this.callback = callback
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.MyDialog)
        // With no arguments the field defaults stay in place, and missing keys read as false and
        // 0.
        arguments?.let {
            roomId = it.getString("roomId").pk()
            isBoss = it.getBoolean("isBoss")
            week_live_ranking_status = it.getInt("week_live_ranking_status")
        }
    }


    override fun onStart() {
        super.onStart()
        // This runs in onStart because the dialog window exists by then. The transparent
        // background lets the layout draw its own shape, and clearing FLAG_DIM_BEHIND leaves the
        // screen behind undimmed.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        initWindow()
    }

    private fun initWindow() {
        val window = checkNotNull(dialog?.window)
        val params = window.attributes

        // Inside apply, gravity and width are the LayoutParams fields, so the window is pinned to
        // the bottom edge and stretched to the stored screen width. The params are then assigned
        // back through window.attributes so the window applies them.
        params.apply {
            gravity = Gravity.BOTTOM
            width = MApplication.screenWidth
            windowAnimations = R.style.DialogAnimation
        }
        window.attributes = params
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.pop_fire, container)
        initView(view)
        return view
    }

    private fun initView(v: View) {
        val viewFire: ViewPager2 = v.findViewById(R.id.view_fire)
        val tabs = v.findViewById<TabLayout>(R.id.tabs)
        val tabString: ArrayList<String>

        // Example: status 0 gives one tab (type 1). A non-zero status with isBoss true gives three
        // tabs (types 1, 2, 3), and otherwise two (types 1, 2).
        if (week_live_ranking_status == 0) {
            tabString = arrayListOf("本场贡献")
        } else {
            if (isBoss)
                tabString = arrayListOf("本场贡献", "周贡献", "收礼记录")
            else
                tabString = arrayListOf("本场贡献", "周贡献")
        }



        // One page is added per tab label, in order, so tab index i maps to type i + 1. Only the
        // third position reaches the gift-history branch of TabFireFragment.
        viewFire.fragmentAdapter2(childFragmentManager, lifecycle) { list ->
            tabString.forEachIndexed { index, _ ->
                list.add(TabFireFragment.newInstance(index + 1, roomId.pk()))
            }
        }.pageChangedListener {

        }

        tabs?.setupTabTextSizes(16f, 18f, requireActivity())
        tabs!!.setViewPager(viewFire, tabString)
        // A limit of 2 keeps pages within two positions of the current one alive, so with at most
        // three tabs every page is created up front and each sends its request right away.
        viewFire.offscreenPageLimit = 2
        viewFire.setCurrentItem(0)
    }

    companion object {
        /**
         * The values go into a Bundle so they survive fragment re-creation and are read back in
         * onCreate.
         */
        @JvmStatic
        fun newInstance(roomId: String?, isBoss: Boolean, week_live_ranking_status: Int): FireDialog =
            FireDialog()
                .apply {
                    arguments = Bundle().apply {
                        putString("roomId", roomId)
                        putBoolean("isBoss", isBoss)
                        putInt("week_live_ranking_status", week_live_ranking_status)
                    }
                }
    }

    class TabFireFragment : BaseFragment<FragmentFireListBinding>() {
        private var type: Int = 1
        private var roomId: String = ""

        override fun initView() {
            arguments?.let {
                type = it.getInt("type")
                roomId = it.getString("roomId").toString()
            }


            // Type 3 uses the gift-history adapter and request. Any other type uses the
            // contribution request, which is passed the type itself.
            if (type == 3) {
                //收礼记录
                val adapter = binding?.list?.giftHistoryAdapter()
                // The coroutine is tied to the fragment's lifecycle, so it is cancelled if the
                // fragment is destroyed before the call returns.
                lifecycleScope.launch {
                    val res = giftHisApi(roomId)
                    // Only code 1 fills the list. Any other code leaves the adapter unchanged and
                    // shows nothing to the user.
                    if (res.code == 1) {
                        adapter?.setModels(res.data?.data)
                    }
                }
            } else {
                val adapter = binding?.list?.roomFireAdapter()
                lifecycleScope.launch {

                    val res = getLiveContribution(roomId, type)
                    if (res.code == 1) {
                        adapter?.setModels(res.data?.ranking_list)
                    }

                }

            }


        }

        override fun getViewBinding(
            inflater: LayoutInflater,
            container: ViewGroup?
        ): FragmentFireListBinding {
            return FragmentFireListBinding.inflate(this.layoutInflater)
        }

        /**
        type = 1 本场
        type = 2 本周
        type = 3 收礼记录 只有房主可以看
         */
        companion object {
            @JvmStatic
            fun newInstance(type: Int, roomId: String) =
                TabFireFragment().apply {
                    arguments = Bundle().apply {
                        putInt("type", type)
                        putString("roomId", roomId)
                    }
                }
        }
    }

}
