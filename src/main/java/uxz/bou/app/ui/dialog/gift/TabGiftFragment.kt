/*
 * Shows one tab of gifts in a list and reports the tapped gift through a callback. newInstance
 * stores the tab index and gift list as arguments, and initView reads them back. Index -1 marks
 * the bag tab: its items come from the app-wide bag gift flow, which is requested with
 * getBagGift(1), rather than from the argument list. A gift shows as selected when its switch is 0
 * and every other gift has switch 1. setUserVisibleHint clears that mark when the tab is hidden,
 * and refreshItem lowers a gift's count after giving.
 */
package uxz.bou.app.ui.dialog.gift

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.drake.brv.BindingAdapter
import com.drake.logcat.LogCat
import com.pelsafen.base.BaseFragment
import com.pelsafen.extension.pk
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import kotlinx.coroutines.launch
import uxz.bou.app.MApplication
import uxz.bou.app.R
import uxz.bou.app.adapter.giftsItemAdapter
import uxz.bou.app.api.GiftBean
import uxz.bou.app.api.getLuckyGiftInfoApi
import uxz.bou.app.databinding.FragmentListBinding
import uxz.bou.app.databinding.LiveSelectorWishItemBinding

class TabGiftFragment : BaseFragment<FragmentListBinding>() {
    private var balloon: Balloon? = null
    var callback: (GiftBean) -> Unit = {}
    var list: ArrayList<GiftBean>? = null
    var adapter: BindingAdapter? = null
    /**
     * Id of the gift last tapped in the bag tab, or -1 before any tap; it keeps that gift marked
     * when the bag flow emits a new list.
     */
    private var bagId = -1
    var index = 0
    var isSelected = false

    fun setCallBack(callback: (GiftBean) -> Unit): TabGiftFragment {
        this.callback = callback
        return this
    }


    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentListBinding {
        return FragmentListBinding.inflate(layoutInflater)
    }


    override fun initView() {
        arguments?.let {
            index = it.getInt("index")
            list = it.getSerializable("list") as ArrayList<GiftBean>
        }


        // Holds the time of the last accepted tap; because it starts at 0 the first tap always
        // passes, and a tap within 250 ms of the previous accepted one is ignored.
        var i = 0L // [点击时间]
        adapter = binding?.giftList?.giftsItemAdapter()?.apply {
            onClick(R.id.itemGift) {
                val sysTime = System.currentTimeMillis()
                if (sysTime - i > 250L) {
                    i = sysTime

                    if (index == -1) {
                        bagId = getModel<GiftBean>().id
                    }

                    (models as List<GiftBean>).forEach {
                        it.switch = 1
                    }
                    // Every model is reset to 1 before the tapped one gets 0, so only one item is
                    // marked, and the full refresh redraws all of them.
                    getModel<GiftBean>().switch = 0
                    notifyDataSetChanged()

                    callback(getModel<GiftBean>())

                    isSelected = true
                }

            }

            onClick(R.id.what) {
                // The description is fetched again on each tap, and any open balloon is dismissed
                // first so only one is shown at a time.
                lifecycleScope.launch {
                    val baseBean = getLuckyGiftInfoApi()
                    val content = Html.fromHtml(baseBean.data?.content.pk())


                    balloon?.dismiss()

                    balloon = Balloon.Builder(requireActivity())
                        .setLayout(R.layout.balloon_gift_description)
                        .setArrowSize(10)
                        .setArrowOrientation(ArrowOrientation.TOP)
                        .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                        .setAutoDismissDuration(5000)
                        .setCornerRadius(5f)
                        .setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.transparent))
                        .setBalloonAnimation(BalloonAnimation.CIRCULAR)
                        .setLifecycleOwner(requireActivity())
                        .build()


                    balloon?.getContentView()?.findViewById<TextView>(R.id.tvContent)?.text =
                        content

                    // The item's position modulo 4 picks where the arrow indicator sits; for
                    // example, position 6 gives 2 and a bias of 0.51.
                    setIndicatorPosition(
                        balloon?.getContentView()?.findViewById(R.id.indicatorView),
                        modelPosition % 4
                    )

                    // Anchors the balloon above the help view of the tapped item's own binding.
                    balloon?.showAlignTop(this@onClick.getBinding<LiveSelectorWishItemBinding>().what)

                }
            }
        }

        if (index == -1) {
            lifecycleScope.launch {
                // Collection runs while the lifecycle is at least CREATED and restarts when it
                // returns to that state, rebuilding the list on each emission.
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    MApplication.userInfoModel.bagGiftBean.collect {
                        val list = arrayListOf<GiftBean>()
                        it?.data?.forEach { item ->

                            if (item.gift_id != 30)
                                // Gifts with gift_id 30 and entries whose live_visible is not 1
                                // are skipped; the others get the bag entry's lottery flag,
                                // activity id and count copied onto their gift.
                                if (item.live_visible == 1) {
                                    item.gift.switch = 1
                                    item.gift.is_lottery = item.is_lottery
                                    item.gift.activity_id = item.activity_id
                                    item.gift.total_num = item.total_num
                                    list.add(item.gift)
                                }

                            // This keeps the previously tapped bag gift selected after a reload,
                            // since the new gift objects arrive with switch 1.
                            if (bagId == item.gift_id) {
                                item.gift.switch = 0
                            }
                        }
                        adapter?.models = list
                    }
                }
            }
            // Asks for the bag contents that the collector above receives.
            MApplication.userInfoModel.getBagGift(1)
        } else {
            adapter?.models = list
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The marks are reset only when the tab becomes hidden after a selection, so the next
        // visit starts with nothing marked.
        if (!isVisibleToUser && isSelected) {
            val adapter = this.adapter
            if (adapter != null) {
                (adapter.models as List<GiftBean>).forEach {
                    it.switch = 1
                }
                adapter.notifyDataSetChanged()
                isSelected = false
            }
        }
    }

    /**
     * Subtracts giveNum from the matching gift's total_num, removes it once the count reaches 0 or
     * less, and passes the new count to callback; for example, a total of 3 with 3 given becomes
     * 0, the gift is removed and callback(0) runs. If no gift matches, the callback is not called.
     */
    fun refreshItem(giftId: Int, giveNum: Int, callback: (Int) -> Unit) {
        val gifts = adapter?.models as ArrayList<GiftBean>?

        gifts?.find {
            it.id == giftId
        }?.run {
            this.total_num -= giveNum
            if (this.total_num <= 0) {
                gifts.remove(this)
            }

            callback(this.total_num)
        }

        // If the gift is still present, only its row is refreshed; if it was removed or never
        // found, the whole list is refreshed.
        gifts?.indexOfFirst {
            it.id == giftId
        }?.run {
            if (this != -1) {
                adapter?.notifyItemChanged(this)
            } else {
                adapter?.notifyDataSetChanged()
            }
        }


    }

    private fun setIndicatorPosition(v: View?, position: Int) {
        LogCat.i("position:$position")

        val bias = when (position) {
            0 -> 0.4f
            1 -> 0.52f
            2 -> 0.51f
            3 -> 0.91f
            else -> 0.5f
        }
        // The view must sit inside a ConstraintLayout, because horizontalBias belongs to
        // ConstraintLayout's layout params.
        val params = (v?.layoutParams) as ConstraintLayout.LayoutParams
        params.horizontalBias = bias
        v?.layoutParams = params
    }


    companion object {

        /**
         * Creates a new instance of this fragment with the given gift list and tab index.
         */
        @JvmStatic
        fun newInstance(list: ArrayList<GiftBean>, index: Int) =
            TabGiftFragment().apply {
                // These keys must match the ones that initView reads.
                arguments = Bundle().apply {
                    putInt("index", index)
                    putSerializable(
                        "list",
                        list
                    )
                }
            }
    }
}
