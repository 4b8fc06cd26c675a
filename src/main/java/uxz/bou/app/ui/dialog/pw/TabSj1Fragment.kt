/*
 * Shows a ranking fetched from gx1ListApi. The first three entries fill a podium layout, entries
 * from the fourth on go to an adapter-backed list, and the caller's own entry fills a bottom row.
 * Construction values are stored in the fragment's Bundle and read back through getters. Tapping a
 * ranked avatar whose status is 1 calls toRoom. After the user confirms, toRoom rejects the
 * current room, a boss leaving, or the user's own room; otherwise it opens the chosen room and
 * posts close events on LiveDataBus.
 */
package uxz.bou.app.ui.dialog.pw

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.drake.net.utils.TipUtils
import com.pelsafen.base.BaseFragment
import com.pelsafen.extension.load
import com.pelsafen.extension.pk
import com.pelsafen.extension.getStringArgument
import com.pelsafen.extension.gone
import com.pelsafen.extension.onClick
import com.pelsafen.extension.visible
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.launch
import uxz.bou.app.R
import uxz.bou.app.adapter.pw1Adapter
import uxz.bou.app.api.Gx1ListBean
import uxz.bou.app.api.ItemGx1
import uxz.bou.app.api.gx1ListApi
import uxz.bou.app.databinding.FragmentSj1Binding
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.dialog.MyTipDialog
import uxz.bou.app.ui.live.RoomActivity
import uxz.bou.app.utils.LiveDataBus
import uxz.bou.app.utils.MUtils

class TabSj1Fragment() : BaseFragment<FragmentSj1Binding>() {
    /**
     * Values go into arguments rather than fields, so the no-arg primary constructor can rebuild
     * an equivalent fragment from the same Bundle.
     */
    constructor(room: String, isBoss: Boolean, isFinish: Boolean = true) : this() {
        arguments = Bundle().apply {
            putString("room", room)
            putBoolean("isBoss", isBoss)
            putBoolean("isFinish", isFinish)
        }
    }
    private val room get() = getStringArgument("room")
    /**
     * False when arguments is null or the key is absent.
     */
    val isBoss get() = arguments?.getBoolean("isBoss") == true
    /**
     * True both when the key is absent and when arguments is null.
     */
    val isFinish get() = arguments?.getBoolean("isFinish", true) ?: true
    override fun initView() {
        // A tap on the header view of a list row opens that row's room only when its status is 1;
        // these rows hold entries from index 3 onward.
        val adapter = binding?.list?.pw1Adapter()?.apply {
            onClick(R.id.header) {
                val model = getModel<ItemGx1>()
                if(model.status==1){
                    toRoom(model.user_id,"${model.live_id}")
                }
            }
        }
        // The request runs in lifecycleScope, and every view access goes through binding?. so
        // nothing is drawn if the binding is null when the result arrives.
        lifecycleScope.launch {
            var res = gx1ListApi()
            // Only code 1 with a non-null, non-empty list touches the UI; any other response
            // leaves every view as it was.
            if (res.code == 1) {
                if (res.data != null&&res.data!!.list.isNotEmpty()) {

                    binding?.apply {
                        // 1
                        if ((res.data as Gx1ListBean).list.size>=1) {
                            // The live badge uses the same status == 1 test that lets the avatar
                            // click open a room.
                            includeLayout.isLive1.visibility = if ((res.data as Gx1ListBean).list[0].status==1) View.VISIBLE else View.GONE
                            includeLayout.no1Header1.load((res.data as Gx1ListBean).list[0].avatar_format)
                            includeLayout.no1Name.text = (res.data as Gx1ListBean).list[0].nickname
                            includeLayout.imDw1.load((res.data as Gx1ListBean).list[0].level_image_format)
                            includeLayout.no1Dw.text = setDwValue((res.data as Gx1ListBean).list[0].level_name,
                                (res.data as Gx1ListBean).list[0].level_tier_id)
                            includeLayout.gxz1.text = (res.data as Gx1ListBean).list[0].score.toString()
                        }
                        // 2
                        if ((res.data as Gx1ListBean).list.size>=2) {
                            includeLayout.isLive2.visibility = if ((res.data as Gx1ListBean).list[1].status==1) View.VISIBLE else View.GONE
                            includeLayout.no2Header2.load((res.data as Gx1ListBean).list[1].avatar_format)
                            includeLayout.no2Name.text = (res.data as Gx1ListBean).list[1].nickname
                            includeLayout.imDw2.load((res.data as Gx1ListBean).list[1].level_image_format)
                            includeLayout.no1Dw2.text = setDwValue((res.data as Gx1ListBean).list[1].level_name,
                                (res.data as Gx1ListBean).list[1].level_tier_id)
                            includeLayout.gxz2.text = (res.data as Gx1ListBean).list[1].score.toString()
                        }
                        // 3
                        if ((res.data as Gx1ListBean).list.size>=3) {
                            includeLayout.isLive3.visibility = if ((res.data as Gx1ListBean).list[2].status==1) View.VISIBLE else View.GONE
                            includeLayout.no3Header3.load((res.data as Gx1ListBean).list[2].avatar_format)
                            includeLayout.no3Name.text = (res.data as Gx1ListBean).list[2].nickname
                            includeLayout.imDw3.load((res.data as Gx1ListBean).list[2].level_image_format)
                            includeLayout.no1Dw3.text = setDwValue((res.data as Gx1ListBean).list[2].level_name,
                                (res.data as Gx1ListBean).list[2].level_tier_id)
                            includeLayout.gxz3.text = (res.data as Gx1ListBean).list[2].score.toString()
                        }
                        // 自己
                        if ((res.data as Gx1ListBean).my_info!=null) {
                            includeBottom.sj2Item.visible()
                            // Caps the displayed number: level_id 120 shows "99+", 42 shows "42".
                            includeBottom.num.text = if((res.data as Gx1ListBean).my_info!!.level_id>99){
                                "99+"
                            }else{
                                "${(res.data as Gx1ListBean).my_info!!.level_id}"
                            }
                            includeBottom.header.load((res.data as Gx1ListBean).my_info!!.avatar_format)
                            includeBottom.name.text =
                                (res.data as Gx1ListBean).my_info?.nickname.pk("未知")

                            // The level image is loaded and shown only when its text is non-empty;
                            // otherwise imDw keeps whatever visibility it already had.
                            if ((res.data as Gx1ListBean).my_info!!.level_image_format.orEmpty().isNotEmpty()) {
                                includeBottom.imDw.load((res.data as Gx1ListBean).my_info!!.level_image_format)
                                includeBottom.imDw.visible()
                            }
                            includeBottom.dw.text = setDwValue((res.data as Gx1ListBean).my_info!!.level_name,
                                (res.data as Gx1ListBean).my_info!!.level_tier_id)
                            includeBottom.dw.visible()
                            includeBottom.ivLevel.text = "${(res.data as Gx1ListBean).my_info?.score}"
                        }else{
                            // Without my_info the whole bottom row is hidden.
                            includeBottom.sj2Item.gone()
                        }
                    }
                    // 其他人
                    if ((res.data as Gx1ListBean).list.size>3) {
                        // Entries from index 3 to the end go to the list; for five entries that is
                        // indices 3 and 4. With three or fewer entries the adapter keeps its
                        // previous models.
                        adapter?.models = (res.data as Gx1ListBean).list.subList(3,(res.data as Gx1ListBean).list.size)
                    }
                    // Podium clicks are attached only after data arrives, and each handler reads
                    // its entry from this response when tapped, so slots beyond the list length
                    // get no handler.
                    if ((res.data as Gx1ListBean).list.isNotEmpty()){
                        binding?.let{
                            it.includeLayout.no1Header1.onClick {
                                val item = (res.data as Gx1ListBean).list[0]
                                if(item.status==1){
                                    toRoom(item.user_id,"${item.live_id}")
                                }
                            }
                        }
                    }
                    if ((res.data as Gx1ListBean).list.size>1){
                        binding?.let{
                            it.includeLayout.no2Header2.onClick {
                                val item = (res.data as Gx1ListBean).list[1]
                                if(item.status==1){
                                    toRoom(item.user_id,"${item.live_id}")
                                }
                            }
                        }
                    }
                    if ((res.data as Gx1ListBean).list.size>2){
                        binding?.let{
                            it.includeLayout.no3Header3.onClick {
                                val item = (res.data as Gx1ListBean).list[2]
                                if(item.status==1){
                                    toRoom(item.user_id,"${item.live_id}")
                                }
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * A non-zero tier is appended with "段": level_name "A" and tier 2 give "A2段", while tier 0
     * gives just "A".
     */
    private fun setDwValue(level_name: String, level_tier_id: Int): String {
        return if(level_tier_id!=0){
            level_name + level_tier_id + "段"
        }else
            level_name
    }

    private fun toRoom(id: Int, roomId: String) {
        // The checks run only after the dialog is confirmed, in this order, and the first one that
        // fails shows a toast and returns without navigating. On success, "close" is also posted
        // on the PwDialog channel right after enterRoomIn is called.
        MyTipDialog("要进入该房间吗？",callback = {
            if(room==roomId){
                TipUtils.toast("已在当前直播间")
                return@MyTipDialog
            }
            if(isBoss){
                TipUtils.toast("主播不可离开直播间")
                return@MyTipDialog
            }
            val bean = UserManager.get()
            if(roomId==bean?.live_id.toString()){
                TipUtils.toast("不能进入自己直播间")
                return@MyTipDialog
            }
            if (requireActivity() is RoomActivity) {
                requireActivity().finish()
                requireActivity().overridePendingTransition(0, 0)
            }
            MUtils.run { (requireActivity() as AppCompatActivity).enterRoomIn(
                id,
                roomId,
                false
            ) { pause ->
                SPUtil.set("toPWView", false)
                // When enterRoomIn invokes its callback, the "toPWView" preference is reset to
                // false and "close" is posted on the channel of the same name.
                LiveDataBus.get().with("toPWView").postValue("close")
            } }
            LiveDataBus.get().with("PwDialog").postValue("close")
        }).show(childFragmentManager,"dialog")
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSj1Binding {
        // Inflates with the fragment's own layoutInflater and no parent, so the root is not
        // attached to container here.
        return FragmentSj1Binding.inflate(layoutInflater)
    }
}
