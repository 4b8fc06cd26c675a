/*
 * Sets up a screen with two paged lists, a rules overlay and two side panels: one for tasks and
 * one for buying boxes. initView first restores the room id and flags stored under the PW_DIALOG_
 * keys, then builds the viewPh pager straight away. It builds the viewPw pager only after the info
 * request succeeds. Each overlay replaces the main lists by hiding co1/co2 and the sj/ph tabs and
 * showing co3, and the back button restores whichever list sj or ph had selected. Network calls
 * run in lifecycleScope coroutines and apply their data only when the response code is 1.
 */
package uxz.bou.app.ui.dialog.pw

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.drake.brv.utils.bindingAdapter
import com.drake.logcat.LogCat
import com.pelsafen.base.BaseFragment
import com.pelsafen.extension.fragmentAdapter
import com.pelsafen.extension.gone
import com.pelsafen.extension.invisible
import com.pelsafen.extension.load
import com.pelsafen.extension.onClick
import com.pelsafen.extension.pageChangedListener
import com.pelsafen.extension.visible
import com.pelsafen.utils.GsonUtil
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import uxz.bou.app.api.BaseBean
import uxz.bou.app.databinding.FragmentPwBinding
import uxz.bou.app.dialog.PwCenterDialog
import uxz.bou.app.model.UserManager
import uxz.bou.app.utils.AnimViewLocalUtil
import uxz.bou.app.utils.spannableString

class PwFragment : BaseFragment<FragmentPwBinding>() {

    /**
     * Starts empty and is overwritten in initView with the stored PW_DIALOG_ROOM_ID value, so tabs
     * built there receive the stored id rather than one passed to setRoomId earlier.
     */
    private var roomId: String = ""
    var job: BaseBean<BoxOrderBuyModel>?= null
     /**
      * Created in initView around animView, so it stays null until the view has been set up; its
      * completion callback shows the purchase result.
      */
     var playView: AnimViewLocalUtil? = null
    var isBoss : Boolean = false
    /**
     * Defaults to true, but initView replaces it with the stored value, which is false when
     * nothing has been stored.
     */
    private var isFinish = true
    /**
     * Box price and balance from the last successful fetchPropIndex call. While it is null, the
     * buy button fetches instead of opening the purchase dialog.
     */
    var propIndex: PropIndex?=null

     fun getRoomId(): String {
        return roomId
    }

    fun setRoomId(roomId: String) {
        this.roomId = roomId
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPwBinding {
        return FragmentPwBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // Read before any pager is built because roomId, isBoss and isFinish are passed into the
        // tab fragments' constructors, so later changes to these fields do not reach existing
        // tabs.
        roomId = SPUtil.get("PW_DIALOG_ROOM_ID","")
        isBoss = SPUtil.get("PW_DIALOG_IS_BOSS",false)
        isFinish = SPUtil.get("PW_DIALOG_IS_FINISH",false)
        binding?.let { mBinding ->

            mBinding.ph.isSelected =true
            mBinding.check1.isSelected =true
            mBinding.check11.isSelected =true
            // The page listener keeps exactly one of check11/check22/check33 selected; swiping to
            // page 2, for example, selects check33 and clears the other two.
            val tabs1 =
                mBinding.viewPh.fragmentAdapter(childFragmentManager, arrayListOf("","")) {
                    add(TabSj1Fragment(roomId,isBoss,isFinish))
                    add(TabSj2Fragment())
                    add(TabSj3Fragment())
                }
            tabs1.pageChangedListener {
                mBinding.check11.isSelected = it == 0
                mBinding.check22.isSelected = it == 1
                mBinding.check33.isSelected = it == 2
            }
            mBinding.viewPh.setCurrentItem(0)
            mBinding.viewPh.offscreenPageLimit = 1


            // 显示规则与奖励
            mBinding.gz.onClick {
                // Always opens on the rules image (check111 with im31) whatever sub-tab was chosen
                // last, and hides both side panels and the sj/ph tabs while co3 is shown.
                mBinding.rulesAndReward.check111.isSelected = true
                mBinding.rulesAndReward.check222.isSelected = false
                mBinding.rulesAndReward.im31.visible()
                mBinding.rulesAndReward.im32.gone()
                mBinding.rulesAndReward.clParent.visible()
                mBinding.leftBtn.clParent.gone()
                mBinding.rightBtn.clParent.gone()
                mBinding.viewLeft.gone()
                mBinding.viewRight.gone()

                mBinding.co1.gone()
                mBinding.co2.gone()
                mBinding.co3.visible()
                mBinding.sj.invisible()
                mBinding.ph.invisible()
            }

            // When the box-opening animation ends, the result of the purchase is shown through
            // ShowLuckyResultMain.
            playView = AnimViewLocalUtil(requireActivity(),mBinding.animView){
                // Runs in a coroutine tied to the fragment's lifecycle, so it is cancelled if the
                // fragment is destroyed before it completes.
                lifecycleScope.launch{
                    ShowLuckyResultMain(mBinding, this@PwFragment)()
                }

            }

            // Both side-panel handlers are attached once here; viewRightClick also selects box 0
            // as the initial choice.
            viewRightClick(mBinding)
            viewLeftClick(mBinding)


            mBinding.back.onClick {
                // The sj selection decides which list comes back: co1 when sj is selected, co2
                // otherwise. co3 is hidden in both cases.
                if (mBinding.sj.isSelected){
                    mBinding.co1.visible()
                    mBinding.co2.gone()
                }else{
                    mBinding.co1.gone()
                    mBinding.co2.visible()
                }
                mBinding.co3.gone()
                mBinding.sj.visible()
                mBinding.ph.visible()
                mBinding.viewLeft.visible()
                mBinding.viewRight.visible()
            }
            // 规则内容
            mBinding.rulesAndReward.check111.onClick {
                mBinding.rulesAndReward.check111.isSelected = true
                mBinding.rulesAndReward.check222.isSelected = false
                mBinding.rulesAndReward.im31.visible()
                mBinding.rulesAndReward.im32.gone()
            }
            // 奖励内容
            mBinding.rulesAndReward.check222.onClick {
                mBinding.rulesAndReward.check222.isSelected = true
                mBinding.rulesAndReward.check111.isSelected = false
                mBinding.rulesAndReward.im32.visible()
                mBinding.rulesAndReward.im31.gone()
            }


            // sj and ph act as a two-way toggle, each clearing the other and swapping co1 and co2.
            mBinding.sj.onClick {
                mBinding.sj.isSelected = true
                mBinding.ph.isSelected = false
                mBinding.co1.visible()
                mBinding.co2.gone()
            }
            mBinding.ph.onClick {
                mBinding.ph.isSelected = true
                mBinding.sj.isSelected = false
                mBinding.co2.visible()
                mBinding.co1.gone()
            }
            // These three buttons drive viewPw. The pager listener set after the info fetch also
            // updates them on swipe, so both paths leave exactly one button selected.
            mBinding.check1.onClick {
                mBinding.check1.isSelected = true
                mBinding.check2.isSelected = false
                mBinding.check3.isSelected = false
                mBinding.viewPw.currentItem = 0
            }
            mBinding.check2.onClick {
                mBinding.check1.isSelected = false
                mBinding.check2.isSelected = true
                mBinding.check3.isSelected = false
                mBinding.viewPw.currentItem = 1
            }
            mBinding.check3.onClick {
                mBinding.check1.isSelected = false
                mBinding.check2.isSelected = false
                mBinding.check3.isSelected = true
                mBinding.viewPw.currentItem = 2
            }
            // These only move viewPh; the page listener set above updates the selection of check11
            // to check33.
            mBinding.check11.onClick {
                mBinding.viewPh.currentItem = 0
            }
            mBinding.check22.onClick {
                mBinding.viewPh.currentItem = 1
            }
            mBinding.check33.onClick {
                mBinding.viewPh.currentItem = 2
            }

            // initView returns without waiting. The views below are filled only if the response
            // exists, has code 1 and carries data; otherwise they keep their layout defaults.
            lifecycleScope.launch{
                val info = async { PwInfoFetchIo(this@PwFragment)(this) }.await()
                info?.takeIf { it.code == 1 }?.data?.let {data ->

                    if (data.image_format.isNotBlank()) {
                        mBinding.imDw.load(data.image_format)
                    }

                    // show_tier_num is appended only when positive: with 0 the rank name shows
                    // alone, and with 2 it is followed by "2".
                    mBinding.tvDw.text = data.rank_name+if (data.show_tier_num > 0) data.show_tier_num.toString() else ""
                    // Falls back to the current user's avatar from UserManager when the response
                    // has a blank one.
                    if (data.user.avatar_format.isNotBlank()) mBinding.header.load(data.user.avatar_format) else mBinding.header.load(UserManager.get()?.avatar_format)
                    mBinding.score.text = data.score.toString()
                    mBinding.scoreQ.text = spannableString("差",data.next_score.toString(),"至下一阶段",Color.parseColor("#FFE788"))
                    mBinding.scoreW.text = spannableString("本月收入：",data.month_money,"U币",Color.parseColor("#FFE788"))
                    mBinding.c1.text = data.day_num
                    mBinding.c2.text =  data.day_win_num
                    mBinding.c3.text =  data.day_money

                    // time1 becomes visible only once activity data has arrived.
                    mBinding.time1.visible()
                    mBinding.time1.text = data.active_info.active_name+"火爆开启"
                    mBinding.time2.text = "("+data.active_info.active_format+")"

                    mBinding.rulesAndReward.im31.load(data.active_info.rule_content)
                    mBinding.rulesAndReward.im32.load(data.active_info.award_content)
                    mBinding.imTop.load(data.active_info.bg_image_format)

                     // viewPw gets its adapter here, not beside viewPh, because TabPh1Fragment and
                     // TabPh3Fragment need start_day and end_day from this response. Until the
                     // response succeeds, viewPw has no pages.
                     val tabs1 =
                        mBinding.viewPw.fragmentAdapter(childFragmentManager, arrayListOf("","")) {
                            add(TabPh1Fragment(roomId = roomId,start = data.start_day,end = data.end_day))
                            add(TabPh2Fragment(roomId))
                            add(TabPh3Fragment.newInstance(roomId,data.start_day,data.end_day))
                        }
                    // Mirrors the viewPh listener, keeping check1 to check3 in step with swipes on
                    // viewPw.
                    tabs1.pageChangedListener {
                        mBinding.check1.isSelected = it == 0
                        mBinding.check2.isSelected = it == 1
                        mBinding.check3.isSelected = it == 2
                    }
                    mBinding.viewPw.setCurrentItem(0)
                    mBinding.viewPw.offscreenPageLimit = 1


                    // Tier counts 3, 4 and 5 show only the stars they use and set their selected
                    // state, while 0 hides all five.
                    // Any tier_num other than 0, 3, 4 or 5 leaves the stars untouched.
                    when (data.tier_num) {
                        3 -> {
                            mBinding.xx1.gone()
                            mBinding.xx2.visible()
                            mBinding.xx3.visible()
                            mBinding.xx4.visible()
                            mBinding.xx5.gone()
                            mBinding.xx2.isSelected = data.show_tier_num>0
                            mBinding.xx3.isSelected = data.show_tier_num>1
                            mBinding.xx4.isSelected = data.show_tier_num>2
                        }
                        4 -> {
                            mBinding.xx1.visible()
                            mBinding.xx2.visible()
                            mBinding.xx4.visible()
                            mBinding.xx5.visible()
                            // The four-star layout skips the middle slot xx3, so selection runs
                            // through xx1, xx2, xx4, xx5 in that order. For example, show_tier_num
                            // 3 selects xx1, xx2 and xx4.
                            mBinding.xx3.gone()
                            mBinding.xx1.isSelected = data.show_tier_num>0
                            mBinding.xx2.isSelected = data.show_tier_num>1
                            mBinding.xx4.isSelected = data.show_tier_num>2
                            mBinding.xx5.isSelected = data.show_tier_num>3
                        }
                        5 -> {
                            mBinding.xx1.visible()
                            mBinding.xx2.visible()
                            mBinding.xx3.visible()
                            mBinding.xx4.visible()
                            mBinding.xx5.visible()
                            mBinding.xx1.isSelected = data.show_tier_num >0
                            mBinding.xx2.isSelected = data.show_tier_num >1
                            mBinding.xx3.isSelected = data.show_tier_num >2
                            mBinding.xx4.isSelected = data.show_tier_num >3
                            mBinding.xx5.isSelected = data.show_tier_num >4
                        }
                        0 -> {
                            mBinding.xx1.gone()
                            mBinding.xx2.gone()
                            mBinding.xx3.gone()
                            mBinding.xx4.gone()
                            mBinding.xx5.gone()

                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the task panel with the same rules sub-tab reset as the other overlays, then attaches
     * list adapters and loads their content.
     */
    private fun viewLeftClick(binding: FragmentPwBinding) {
        binding.viewLeft.onClick {
            binding.rulesAndReward.check111.isSelected = true
            binding.rulesAndReward.check222.isSelected = false
            binding.rulesAndReward.im31.visible()
            binding.rulesAndReward.im32.gone()
            binding.viewLeft.gone()
            binding.viewRight.gone()
            binding.rulesAndReward.clParent.gone()
            binding.leftBtn.clParent.visible()
            binding.rightBtn.clParent.gone()
            binding.co1.gone()
            binding.co2.gone()
            binding.co3.visible()
            binding.sj.invisible()
            binding.ph.invisible()
            // Adapters are attached on every click, before the fetch below, so setBtnLeftUi has a
            // binding adapter on both lists to assign models to. Item taps in either list go to
            // dailyItemClick.
            binding.leftBtn.rvDaily.dailyAdapter(::dailyItemClick)
            binding.leftBtn.rvVictories.dailyAdapter(::dailyItemClick)
            setBtnLeftUi()
        }
    }

    /**
     * Fills rvDaily with day_task and rvVictories with all_task. It relies on dailyAdapter having
     * been attached to both lists first.
     */
    fun setBtnLeftUi(){
        lifecycleScope.launch {
            val result = async { QualifyingTaskFetchIo()(this) }.await()
            result?.takeIf { it.code == 1 }?.data?.let {data->
                LogCat.i(GsonUtil.obj2Json(data))
                // Reads the fragment's binding when the response arrives rather than capturing
                // one, so nothing is assigned if it is null by then.
                binding?.let { binding ->
                    data.run {
                        binding.leftBtn.rvDaily.bindingAdapter.models = day_task
                        binding.leftBtn.rvVictories.bindingAdapter.models = all_task
                    }
                }
            }
        }
    }

    /**
     * Each tap starts its own coroutine, passing the tapped item and this fragment to
     * DailyItemClickAsync; taps are not queued behind each other.
     */
    private fun dailyItemClick(it: DayTaskModel) {
        lifecycleScope.launch{
            DailyItemClickAsync(it,this@PwFragment)(this)
        }

    }

    /**
     * Wires the box panel: the opening click, the six box choices and the buy button. It is called
     * once from initView.
     */
    private fun viewRightClick(binding: FragmentPwBinding) {
        binding.viewRight.onClick {
            binding.rulesAndReward.check111.isSelected = true
            binding.rulesAndReward.check222.isSelected = false
            binding.rulesAndReward.im31.visible()
            binding.rulesAndReward.im32.gone()
            binding.viewLeft.gone()
            binding.viewRight.gone()
            binding.rulesAndReward.clParent.gone()
            binding.rightBtn.clParent.visible()
            binding.leftBtn.clParent.gone()
            binding.co1.gone()
            binding.co2.gone()
            binding.co3.visible()
            binding.sj.invisible()
            binding.ph.invisible()
            // Refetched on each opening so the balance and price shown come from the latest
            // response.
            setBtnRightUi(binding)

        }
        binding.rightBtn.ivBox0.onClick {
            setBoxSelected(0)
        }
        binding.rightBtn.ivBox1.onClick {
            setBoxSelected(1)
        }
        binding.rightBtn.ivBox2.onClick {
            setBoxSelected(2)
        }
        binding.rightBtn.ivBox3.onClick {
            setBoxSelected(3)
        }
        binding.rightBtn.ivBox4.onClick {
            setBoxSelected(4)
        }
        binding.rightBtn.ivBox5.onClick {
            setBoxSelected(5)
        }
        // Runs during setup, so box 0 is selected before the panel is first shown.
        setBoxSelected(0)
        //打开盲盒
        binding.rightBtn.viewBuy.onClick {
            // With no price loaded there is nothing to confirm, so the tap fetches instead; a tap
            // after that fetch succeeds opens the dialog.
            if (propIndex == null){
                setBtnRightUi(binding)
                return@onClick
            }
            // On confirmation, the coroutine scope and binding are passed to the two-argument
            // viewRightClick overload.
            PwCenterDialog.buyDialog(requireActivity(),"购买盲盒",propIndex?.price.toString()){
                lifecycleScope.launch{
                    viewRightClick(this,binding)
                }
            }
        }

    }

    /**
     * Stores propIndex before updating the labels. A price of 100, for example, gives the hint
     * "*使用100U币打开一个PK盲盒". A failed or non-1 response keeps the previous propIndex and text.
     */
    private fun setBtnRightUi(binding: FragmentPwBinding){
        lifecycleScope.launch {
            val result = async { fetchPropIndex() }.await()
            result?.takeIf { it.code == 1 }?.data?.let {data ->
                propIndex = data
                val mBinding = binding
                mBinding.rightBtn.tvNumber.text = data.user_money.toString()
                mBinding.rightBtn.tvMoneyHint.text = "*使用"+data.price.toString()+"U币打开一个PK盲盒"
            }
        }
    }

    /**
     * For 0 to 5, exactly one of the six box views ends up selected. Any other value is still
     * stored but clears all six.
     */
    private fun setBoxSelected(selected: Int) {
        selectedBox = selected
        binding?.let {
            it.rightBtn.ivBox0.setSelected(selected == 0)
            it.rightBtn.ivBox1.setSelected(selected == 1)
            it.rightBtn.ivBox2.setSelected(selected == 2)
            it.rightBtn.ivBox3.setSelected(selected == 3)
            it.rightBtn.ivBox4.setSelected(selected == 4)
            it.rightBtn.ivBox5.setSelected(selected == 5)
        }
    }

    /**
     * Box index last chosen. It starts at 0, and setBoxSelected(0) during setup keeps it in line
     * with the selected view.
     */
    private var selectedBox = 0

}
