/*
 * Runs a claw-machine game screen inside RoomActivity. The player moves a hook across four bear
 * slots, picks a primary or senior mode, and taps catch to place an order and play the grab
 * animation. The hook's slot is kept in currentIndex. A shared isMoving flag makes the move, catch
 * and mode handlers ignore taps while a move or grab is under way. A catch first awaits
 * requestOrderBuy and then starts the drop and lift animators. When the flBear0 lift ends,
 * HookEndListener gets the order result, opens a win or lose dialog, updates progress and may play
 * the moneybox video. Separate coroutines return the bears, and BearMoveEndListener then
 * re-enables the catch button.
 */
package uxz.bou.app.ui.dialog.game.crane

import android.animation.Animator
import android.animation.ObjectAnimator
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.drake.logcat.LogCat
import com.drake.tooltip.toast
import com.pelsafen.base.BaseFragment
import com.pelsafen.extension.checkInt
import com.pelsafen.extension.load
import com.pelsafen.extension.loadLocal
import com.pelsafen.extension.onClick
import com.pelsafen.extension.visible
import com.pelsafen.textbannerlibrary.TextBannerBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uxz.bou.app.MApplication
import uxz.bou.app.R
import uxz.bou.app.api.BaseBean
import uxz.bou.app.api.PlayGiftBean
import uxz.bou.app.api.findFileResource
import uxz.bou.app.bean.CatchDollInfo
import uxz.bou.app.bean.GiftInfo
import uxz.bou.app.bean.Item0
import uxz.bou.app.bean.OrderBuyBean
import uxz.bou.app.bean.UGoPurchaseBean
import uxz.bou.app.databinding.FragmentCraneMachineBinding
import uxz.bou.app.dialog.CatchDollDialog
import uxz.bou.app.ui.live.RoomActivity
import uxz.bou.app.utils.AnimViewLocalUtil
import uxz.bou.app.utils.LiveDataBus

class CatchDollFragment : BaseFragment<FragmentCraneMachineBinding>() {
    var mActivity: RoomActivity? = null

    /**
     * Gift image views of the four bear slots in slot order 0..3, so index i matches both list[i]
     * and a currentIndex of i.
     */
    private val ivGifts = arrayListOf<ImageView>()
    /**
     * Banner entries; the CATCH_DOLL bus observer in initView appends one per received purchase
     * notice.
     */
    val titleList = arrayListOf<TextBannerBean>()
    /**
     * Gifts of the selected mode, refilled by setModelType; HookEndListener reads the entry at
     * currentIndex as the won gift.
     */
    var list = arrayListOf<Item0>()
    /**
     * Last info passed to setModelType; also the source of the money value offered by the exchange
     * dialog.
     */
    private var catchDollInfo: CatchDollInfo? = null

    private var playView: AnimViewLocalUtil? = null
    /**
     * Moneybox goal used as the default denominator in setProgress; it starts at "0".
     */
    internal var moneyboxTotal = "0"

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCraneMachineBinding {
        return FragmentCraneMachineBinding.inflate(inflater, container, false)
    }
    override fun initView() {
        // The cast throws ClassCastException unless the host activity is a RoomActivity.
        mActivity = requireActivity() as RoomActivity
        binding?.apply {
            ivMachineBear0.ivMachineBear0.loadLocal(R.mipmap.icon_machine_bear0)
            ivMachineBear1.ivMachineBear0.loadLocal(R.mipmap.icon_machine_bear1)
            ivMachineBear2.ivMachineBear0.loadLocal(R.mipmap.icon_machine_bear2)
            ivMachineBear3.ivMachineBear0.loadLocal(R.mipmap.icon_machine_bear3)



            // Cleared first so a repeated initView does not leave old slot views ahead of the new
            // ones.
            ivGifts.clear()
            ivGifts.add(ivMachineBear0.ivGift)
            ivGifts.add(ivMachineBear1.ivGift)
            ivGifts.add(ivMachineBear2.ivGift)
            ivGifts.add(ivMachineBear3.ivGift)

            ivCollect.onClick {
                findNavController().navigate(R.id.action_craneMachineFragment_to_craneMachineCollectFragment)
            }
            //玩法介绍
            viewIntroduce.onClick {
                CatchDollDialog.gamePlayDialog(requireActivity())
            }

            //向左移动
            viewLeft.onClick(500) {
                // A tap during a move or grab is dropped, not queued.
                if (isMoving) {
                    return@onClick
                }
                // moveHookWithConstraintSet reads the direction from this field rather than from
                // an argument, so it must be set before the call.
                is2Right = false
                moveHookWithConstraintSet()
            }
            //向右移动
            viewRight.onClick(500) {
                if (isMoving) {
                    return@onClick
                }
                is2Right = true
                moveHookWithConstraintSet()
            }
            //抓取
            viewCatch.onClick(2000) {
                // The ring count shown for the selected mode must not exceed the player's count in
                // tvNum; for example, a cost of 5 with 3 held shows the toast and stops. If
                // neither mode is selected, no check is made.
                if (clSenior.isSelected) {
                    val doll = tvSeniorNumber.text.toString().toInt()
                    val num = tvNum.text.toString().toInt()
                    if (doll > num) {
                        toast("娃娃圈数量不足！")
                        return@onClick
                    }
                } else if (clPrimary.isSelected) {
                    val doll = tvPrimaryNumber.text.toString().toInt()
                    val num = tvNum.text.toString().toInt()
                    if (doll > num) {
                        toast("娃娃圈数量不足！")
                        return@onClick
                    }
                }

                LogCat.i("move  $is2Right  $isMoving   $currentIndex")

                // This check comes after the cost check, so a short balance still toasts while a
                // grab is running.
                if (isMoving) {
                    return@onClick
                }
                startHookAnimation()
            }
            //初级场模式
            clPrimary.onClick {
                if (isMoving) {
                    return@onClick
                }
                setModelSelected(0)
            }
            //中级场模式
            clSenior.onClick {
                if (isMoving) {
                    return@onClick
                }
                setModelSelected(1)
            }
            //默认中级
            setModelSelected(1)

            //兑换积分
            tvExchangeScore.onClick {
                catchDollInfo?.let { info ->
                    val score: Int = info.money.toInt()
                    // The chosen amount comes back as it, and is converted with toInt before
                    // exchangeScoreAndRefresh runs on the lifecycle scope.
                    CatchDollDialog.exchangeScoreDialog(requireActivity(), score, 100, 0) {
                        lifecycleScope.launch {
                            exchangeScoreAndRefresh(this, it.toInt(), this@apply)
                        }
                    }
                }
            }

            // Two child coroutines run the observers side by side; both are cancelled with the
            // fragment's lifecycle scope.
            lifecycleScope.launch {
                launch {
                    observeTitleList()
                }
                launch {
                    observeCatchDollInfo(this@apply)
                }
            }
        }

        //播放开箱特效
        binding?.apply {
            // The lambda passed here starts a coroutine and goes through showCatchOnMain, which
            // switches to the main thread before showMoneyboxLucky touches views.
            playView = AnimViewLocalUtil(requireActivity(), animView) {
                this@CatchDollFragment.lifecycleScope.launch {
                    showCatchOnMain(this@apply)
                }
            }
        }
        //单例模式获取
        LiveDataBus.get().with("CATCH_DOLL")
            .observe(this) { it: Any? ->
                try {
                    // A payload that is not a UGoPurchaseBean, or one with an empty gift_list,
                    // throws here and is skipped by the empty catch below.
                    val purchaseBean = it as UGoPurchaseBean
                    titleList.add(
                        TextBannerBean(
                            "恭喜", purchaseBean.nickname, " 获得了 ", purchaseBean.gift_list[0].gift_name
                        )
                    )
                } catch (e: Exception) {
                }
            }

    }

    //设置盲盒进度
    internal fun setProgress(binding: FragmentCraneMachineBinding, userScore : String,moneyboxScore: String, moneyboxTotal : String = this.moneyboxTotal) {
        binding.tvNum.setText(userScore)
        binding.tvScore.setText("${moneyboxScore}/${moneyboxTotal}")
        // Percent of the goal: a score of "30" with a total of "120" gives 30 / 120 * 100 = 25.
        binding.vpProgress.setProgressWithNoAnimation(moneyboxScore.toFloat() / moneyboxTotal.toFloat() * 100)
    }

    internal fun setModelType(binding: FragmentCraneMachineBinding, info : CatchDollInfo? = catchDollInfo) {
        catchDollInfo = info
        // The selection state decides the API type: senior gives 3 and anything else gives 1, the
        // same split requestOrderBuy uses.
        val type = if (binding.clSenior.isSelected) 3 else 1
        list.clear()
        // Only the first type_list entry with that type is used; if none matches or info is null,
        // list stays empty after the clear.
        catchDollInfo?.type_list?.filter{it.type == type}?.firstOrNull()?.list?.let { list.addAll(it) }
        var i = 0
        // Only the first list.size slots load an image; with fewer than four gifts the remaining
        // slots are cleared.
        ivGifts.forEach {
            if ( i < list.size) {
                it.load(list[i].gift_info.gift_image_format)
            } else {
                it.load(null)
            }
            i++
        }
    }

    private fun setModelSelected(i: Int) {
        binding?.apply {
            // Mode 0 selects primary; any other value selects senior, and the same flag is set on
            // the frame views in both branches.
            if (i == 0) {
                clParent.isSelected = false
                viewTopCover.isSelected = false
                clineTopCircleMsg.isSelected = false
                tvExchangeScore.isSelected = false
                clPrimary.isSelected = true
                clSenior.isSelected = false
                // Called after clSenior's flag is set, because setModelType reads that flag to
                // choose the gift type.
                setModelType(this@apply)
                // The chosen tab's inner view moves to its selected guideline and the other tab's
                // view moves to its unselected one.
                setModelViewMove(clPrimary, R.id.viewPrimary, R.id.guidelinePrimary)
                setModelViewMove(clSenior, R.id.viewSenior, R.id.guidelineSeniorUnSelected)
            } else {
                clParent.isSelected = true
                viewTopCover.isSelected = true
                clineTopCircleMsg.isSelected = true
                tvExchangeScore.isSelected = true
                clPrimary.isSelected = false
                clSenior.isSelected = true
                setModelType(this@apply)
                setModelViewMove(clPrimary, R.id.viewPrimary, R.id.guidelinePrimaryUnSelected)
                setModelViewMove(clSenior, R.id.viewSenior, R.id.guidelineSenior)
            }
        }
    }

    private fun setModelViewMove(parent: ConstraintLayout, moveView : Int, moveToView : Int) {
        val cs = ConstraintSet()
        // Cloned from the current layout so only moveView's top constraint changes; it is applied
        // without a transition, so the tab jumps into place.
        cs.clone(parent)

        cs.clear(moveView, ConstraintSet.TOP) // 清除与 top 相关的所有约束
        cs.connect(
            moveView , // 要移动的子视图的 ID
            ConstraintSet.TOP, // 连接到的子视图的顶部边缘
            moveToView, // 目标视图的 ID，这里为 Guideline 的 ID
            ConstraintSet.TOP // 目标视图的顶部边缘
        )
        cs.applyTo(parent)

    }

    internal fun getMoveBear(): View? {
        val bear = binding?.run {
            // Index 0..3 picks that slot's bear container, and any other index falls back to slot
            // 0; if binding is null, the elvis branch is null too.
            if (currentIndex == 0) ivMachineBear0.clMachineBear0 else if (currentIndex == 1) ivMachineBear1.clMachineBear0
            else if (currentIndex == 2) ivMachineBear2.clMachineBear0 else if (currentIndex == 3) ivMachineBear3.clMachineBear0
            else ivMachineBear0.clMachineBear0
        } ?: binding?.ivMachineBear0?.clMachineBear0
        return bear
    }

    // 当前钩抓对应的位置
    var currentIndex: Int = 0
    /**
     * Shared busy flag: set by moves and grabs, read by the move, catch and mode handlers, and
     * cleared by moveHookWithConstraintSet, moveBearBack and BearMoveEndListener.
     */
    var isMoving: Boolean = false
    /**
     * Direction of the next move; true means right.
     */
    private var is2Right = true

    private fun moveHookWithConstraintSet() {
        //进行动画播放时不能进行点击事件
        isMoving = true
        var guidelineRes = 0
        // The target is the neighbouring slot's guideline: moving right from index 1 targets
        // guideline2, and moving left from 1 targets guideline0. Right from 3 or left from 0
        // yields 0.
        if (is2Right) {
            binding?.viewRight?.alpha = 0.5f
            guidelineRes = when (currentIndex) {
                0 -> R.id.guideline1
                1 -> R.id.guideline2
                2 -> R.id.guideline3
                else -> 0
            }
        } else {
            binding?.viewLeft?.alpha = 0.5f
            guidelineRes = when (currentIndex) {
                1 -> R.id.guideline0
                2 -> R.id.guideline1
                3 -> R.id.guideline2
                else -> 0
            }
        }

        // A value of 0 marks the edge of the track: both arrows are restored and the busy flag is
        // cleared without any move.
        if (guidelineRes == 0) {
            isMoving = false
            binding?.viewRight?.alpha = 1f
            binding?.viewLeft?.alpha = 1f
            return
        }

        val cs = ConstraintSet()
        cs.clone(binding?.clParent)

        cs.clear(R.id.flHook, ConstraintSet.START) // 清除与 start 相关的所有约束
        cs.clear(R.id.flHook, ConstraintSet.END) // 清除与 end 相关的所有约束
        // Tying both start and end to one guideline centres the hook on it; flBear0 gets the same
        // pair of constraints so both share one horizontal position.
        cs.connect(
            R.id.flHook, // 要移动的子视图的 ID
            ConstraintSet.START, // 连接到的子视图的起始边缘
            guidelineRes, // 目标视图的 ID，这里为 Guideline 的 ID
            ConstraintSet.START // 目标视图的起始边缘
        )
        cs.connect(
            R.id.flHook, // 要移动的子视图的 ID
            ConstraintSet.END, // 连接到的子视图的结束边缘
            guidelineRes, // 目标视图的 ID，这里为 Guideline 的 ID
            ConstraintSet.END // 目标视图的结束边缘
        )

        cs.clear(R.id.flBear0, ConstraintSet.START) // 清除与 start 相关的所有约束
        cs.clear(R.id.flBear0, ConstraintSet.END) // 清除与 end 相关的所有约束
        cs.connect(
            R.id.flBear0, // 要移动的子视图的 ID
            ConstraintSet.START, // 连接到的子视图的起始边缘
            guidelineRes, // 目标视图的 ID，这里为 Guideline 的 ID
            ConstraintSet.START // 目标视图的起始边缘
        )
        cs.connect(
            R.id.flBear0, // 要移动的子视图的 ID
            ConstraintSet.END, // 连接到的子视图的结束边缘
            guidelineRes, // 目标视图的 ID，这里为 Guideline 的 ID
            ConstraintSet.END // 目标视图的结束边缘
        )

        // Must come before applyTo so the constraint change is animated rather than applied at
        // once.
        TransitionManager.beginDelayedTransition(binding?.clParent)
        cs.applyTo(binding?.clParent)
        // The index and the busy flag change at once while the transition plays on later frames,
        // so isMoving is false again before the hook visually arrives.
        if (is2Right){
            currentIndex += 1
        }else{
            currentIndex -= 1
        }
        binding?.viewRight?.alpha = 1f
        binding?.viewLeft?.alpha = 1f
        isMoving = false
    }

    private fun startHookAnimation() {
        // Catch stays disabled until BearMoveEndListener runs after flBear0 has returned.
        binding?.viewCatch?.isClickable = false
        binding?.viewCatch?.alpha = 0.5f

        // Drop distance is the hook frame's height minus the hook view's height, e.g. 400 - 120 =
        // 280 px; the lifts use the same distance upward.
        val changeHeight =
            (checkInt(binding?.flHook?.height) - checkInt(binding?.viewHook0?.height))
        lifecycleScope.launch {

            // The order request on IO finishes before any animation starts, so the result is ready
            // when the lift ends; async followed by an immediate await behaves like a plain call.
            val data = async { requestOrderBuy() }.await()
            //开始进行动画
            isMoving = true
            // 向下移动的动画
            val moveDownAnimator = ObjectAnimator.ofFloat(
                binding?.viewHook0, "translationY", 0f,
                changeHeight.toFloat()
            )
            moveDownAnimator.setInterpolator(LinearInterpolator())
            moveDownAnimator.startDelay = 0

            // 向上移动的动画
            val moveUpAnimator = ObjectAnimator.ofFloat(
                binding?.viewHook0, "translationY", changeHeight.toFloat(), 0f
            )
            moveUpAnimator.setInterpolator(LinearInterpolator())
            moveUpAnimator.startDelay = 500

            // 向上移动的动画，b
            val moveUpAnimator1 = ObjectAnimator.ofFloat(
                getMoveBear(), "translationY", 0f,
                (-changeHeight).toFloat()
            )
            moveUpAnimator1.setInterpolator(LinearInterpolator())
            moveUpAnimator1.startDelay = 500

            // 向上移动的动画，b
            val moveUpAnimator2 = ObjectAnimator.ofFloat(
                binding?.flBear0, "translationY", 0f,
                (-changeHeight).toFloat()
            )
            moveUpAnimator2.setInterpolator(LinearInterpolator())
            moveUpAnimator2.startDelay = 500


            // The drop starts at once, and the three lift animators wait 500 ms, so the hook rises
            // while the bear at currentIndex and flBear0 rise by the same distance.
            moveDownAnimator.start()
            moveUpAnimator.start()
            moveUpAnimator1.start()
            moveUpAnimator2.start()
            // Only this animator's end delivers the result, so the dialogs appear after the
            // flBear0 lift; the listener is attached after start but before the animation can end.
            moveUpAnimator2.addListener(HookEndListener(data,this@CatchDollFragment))

            // Launched in the activity's scope, so these return moves are not cancelled with the
            // fragment's own scope; each waits 1000 ms plus a 500 ms start delay before going back
            // to 0.
            requireActivity().lifecycleScope.launch {
                moveBearBack(changeHeight)
            }
            requireActivity().lifecycleScope.launch {
                moveFlBear(changeHeight)
            }
        }
    }



    /**
     * Set by moneyboxDialog only when the lucky video file is found and play is requested.
     */
    internal var moneyboxLuckyInfo: GiftInfo? = null

   internal fun moneyboxDialog(it: OrderBuyBean?) {
        // Nothing happens unless moneybox_is_lucky is 1 and the unzip directory holds
        // moneybox_lucky.mp4.
        if (it != null && it.moneybox_is_lucky == 1) {
            binding?.animView?.visible()
            var unzip = MApplication.get().unzipDir
            unzip?.run {
                var localPath = findFileResource(unzip!!, "moneybox_lucky" + ".mp4")
                localPath?.run {
                    val playBean = PlayGiftBean( "moneybox_lucky", "moneybox_lucky.mp4", localPath!!)
                    playView?.play(playBean)
                    moneyboxLuckyInfo = it.moneybox_lucky_info
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding?.tvContent?.startViewAnimator()
        // Both view-model requests are repeated on every resume, not only the first one.
        mActivity?.catchDollViewModel?.getCatchDollList_2()
        mActivity?.catchDollViewModel?.getCatchdollInfoApi()
    }

    override fun onPause() {
        super.onPause()
        binding?.tvContent?.stopViewAnimator()
    }

    /** 切到主线程更新界面 **/
    private suspend fun showCatchOnMain(binding: FragmentCraneMachineBinding) = withContext(Dispatchers.Main) {
        showMoneyboxLucky(binding)
    }

    /** bear 归位 **/
    private suspend fun moveBearBack(distance: Int) {
        delay(1000)
        val moveBear = ObjectAnimator.ofFloat(getMoveBear(), "translationY", -distance.toFloat(), 0f)
        moveBear.interpolator = LinearInterpolator()
        moveBear.startDelay = 500
        moveBear.start()
        // isMoving is cleared as soon as this return animator starts, not when it ends; the catch
        // button still stays off until BearMoveEndListener runs.
        isMoving = false
    }

    /** 抓下来的 flBear0 归位 **/
    private suspend fun moveFlBear(distance: Int) {
        delay(1000)
        val animatorBear = ObjectAnimator.ofFloat(binding?.flBear0, "translationY", -distance.toFloat(), 0f)
        animatorBear.interpolator = LinearInterpolator()
        animatorBear.startDelay = 500
        animatorBear.start()
        // This listener, rather than the one on the lift, re-enables the catch button once flBear0
        // is back at 0.
        animatorBear.addListener(BearMoveEndListener())
    }

    /** 抓的动画结束，回调结果 **/
    class HookEndListener(private val jopApi: BaseBean<OrderBuyBean>, private val fra: CatchDollFragment) : Animator.AnimatorListener {
        override fun onAnimationEnd(animation: Animator) {
            // With null data, no dialog opens and the progress display is left unchanged.
            jopApi.data?.let { data ->
                if (data.is_lucky == 1) {
                    // When currentIndex has no gift in list, only moneyboxDialog is opened.
                    val item = fra.list.getOrNull(fra.currentIndex)
                    if (item != null) fra.mActivity?.let { activity -> CatchDollDialog.winDialog(activity as AppCompatActivity, item) { fra.moneyboxDialog(data) } } else fra.moneyboxDialog(data)
                } else {
                    fra.mActivity?.let { activity -> CatchDollDialog.loseDialog(activity) { fra.moneyboxDialog(data) } }
                }
                // Runs right after the dialog call without waiting for its callback; the total
                // falls back to the fragment's moneyboxTotal.
                fra.binding?.let { banding -> fra.setProgress(banding, data.user_score, data.moneybox_score) }
            }
        }

        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }

    /** bear 归位结束，恢复抓取按钮 **/
    inner class BearMoveEndListener : Animator.AnimatorListener {
        override fun onAnimationEnd(animation: Animator) {
            // Clears the busy flag again and restores the catch button that startHookAnimation
            // disabled.
            isMoving = false
            binding?.viewCatch?.alpha = 1f
            binding?.viewCatch?.isClickable = true
        }

        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }

    /** 下单，高级场 type 为 "3"，否则为 "1" **/
    private suspend fun requestOrderBuy(): BaseBean<OrderBuyBean> = withContext(Dispatchers.IO) {
        val type = if (binding?.clSenior?.isSelected == true) "3" else "1"
        orderBuy(type)
    }
}
