/*
 * Shows a room anchor's love-group panel: avatar and names at the top, a three-tab pager of child
 * fragments, and a join button. initView fills the views and builds the pager, passing the room id
 * to the second and third tabs. A lifecycle coroutine then fetches the status, which picks buy or
 * renew wording, and a config that supplies the price label. Tapping join is refused in teenager
 * mode; otherwise a confirmation dialog leads to the pay call, and callBack runs only when that
 * reply's code is 1.
 */
package uxz.bou.app.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.drake.net.utils.TipUtils
import com.pelsafen.base.BaseFragment
import com.pelsafen.extension.fragmentAdapter
import com.pelsafen.extension.load
import com.pelsafen.extension.onClick
import com.pelsafen.extension.pageChangedListener
import com.pelsafen.extension.pk
import com.pelsafen.extension.start
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.launch
import uxz.bou.app.api.RoomInfoBean
import uxz.bou.app.api.realLovePayApi
import uxz.bou.app.api.realLovePzApi
import uxz.bou.app.api.realLoveStatusApi
import uxz.bou.app.databinding.PopRealLoveBinding
import uxz.bou.app.dialog.baseDialog2
import uxz.bou.app.ui.mine.ph.MinePhActivity
import uxz.bou.app.utils.Tool

/**
 * roomInfo may be null, in which case every id string built below becomes the text "null" before
 * pk() is applied.
 */
class RealLoveFragment(val roomInfo: RoomInfoBean?, val callBack: () -> Unit) :
    BaseFragment<PopRealLoveBinding>() {

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PopRealLoveBinding {
        // Inflates with the fragment's own layoutInflater and no container, ignoring both
        // parameters.
        return PopRealLoveBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding?.apply {
            header.load(
                20,
                roomInfo?.anchor?.avatar_format
            )
            name.text = roomInfo?.anchor?.nickname
            nameLove.text = roomInfo?.love_name
            mlz.onClick(2000) {
                context?.start<MinePhActivity> {
                    putExtra("position", 2)
                }
            }
            viewPager.fragmentAdapter(
                childFragmentManager,
                arrayListOf<String>("真爱特权", "每日任务", "真爱粉丝")
            ) {
                add(RealLove1Fragment())
                // The second and third tabs receive the same id value produced by pk().
                add(RealLove2Fragment.newInstance("${roomInfo?.id}".pk()))
                add(RealLove3Fragment.newInstance("${roomInfo?.id}".pk()))

            }.pageChangedListener {

            }
            tabs.setViewPager(viewPager)
            // With three pages and a limit of 2, all pages stay alive while page 0 is shown.
            viewPager.setOffscreenPageLimit(2)
            viewPager.currentItem = 0
            lifecycleScope.launch {
                val realLoveStatus =
                    this@launch.realLoveStatusApi("${roomInfo?.id}".pk()).data

                // A null status picks the buy wording for all three strings; any non-null status
                // picks the renew wording.
                val joinString = if (realLoveStatus == null) "加入真爱团" else "续费真爱团"
                val dialogString = if (realLoveStatus == null) "您是否购买真爱团？" else "您是否续费真爱团？"
                val buttonString = if (realLoveStatus == null) "购买" else "续费"
                // The listener is attached only after the status reply arrives, so join has no
                // click handler before then.
                join.onClick {
                    // The stored flag defaults to 0; only a value of 1 blocks the purchase with a
                    // toast.
                    if (SPUtil.get(Tool.YOUNG_OPEN, 0) == 1) {
                        TipUtils.toast("当前为青少年模式，请解除青少年模式后操作")
                        return@onClick
                    }
                    baseDialog2(
                        requireActivity(),
                        "温馨提示",
                        dialogString,
                        0,
                        "我再想想",
                        buttonString,
                        8
                    ) {
                        // 开通真爱
                        lifecycleScope.launch {
                            val realLovePay = this.realLovePayApi("${roomInfo?.id}".pk())
                            // Any other code skips callBack and leaves the panel unchanged.
                            if (realLovePay.code == 1) {
                                callBack()
                            }
                        }
                    }
                }

                // If config data is null, the label keeps its layout text; a price of 100 and 30
                // days gives the join wording followed by （100U币/30天）.
                this.realLovePzApi().data?.let { config ->
                    join.text =
                        "${joinString}（${config.live_fans_price}U币/${config.live_fans_day}天）"
                }
            }
        }
    }


}
