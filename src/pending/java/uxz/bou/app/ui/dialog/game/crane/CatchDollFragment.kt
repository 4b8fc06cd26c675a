package uxz.bou.app.ui.dialog.game.crane

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.animation.LinearInterpolator

import androidx.appcompat.app.AppCompatActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import uxz.bou.app.api.BaseBean
import uxz.bou.app.bean.Item0
import uxz.bou.app.bean.OrderBuyBean
import uxz.bou.app.databinding.FragmentCraneMachineBinding
import uxz.bou.app.dialog.CatchDollDialog

abstract class CatchDollFragment : BaseFragment<FragmentCraneMachineBinding>() {

    /** 切到主线程更新界面 **/
    private suspend fun showCatchOnMain(binding: FragmentCraneMachineBinding) = withContext(Dispatchers.Main) {
        showCatchView(binding, this@CatchDollFragment)
    }

    /** bear 归位 **/
    private suspend fun moveBearBack(distance: Int) {
        // The bear moves back after a 1000 ms pause plus the 500 ms startDelay, from -distance up
        // to its layout position.
        delay(1000)
        val moveBear = ObjectAnimator.ofFloat(moveBear, "translationY", -distance.toFloat(), 0f)
        moveBear.interpolator = LinearInterpolator()
        moveBear.startDelay = 500
        moveBear.start()
        isMoving = false
    }

    /** 抓下来的 flBear0 归位 **/
    private suspend fun moveFlBear(distance: Int) {
        delay(1000)
        val animatorBear = ObjectAnimator.ofFloat(binding?.flBear0, "translationY", -distance.toFloat(), 0f)
        animatorBear.interpolator = LinearInterpolator()
        animatorBear.startDelay = 500
        animatorBear.start()
        // Attached after start(), but the 500 ms delay lets onAnimationEnd still arrive and
        // re-enable viewCatch.
        animatorBear.addListener(BearMoveEndListener())
    }

    /** 抓的动画结束，回调结果 **/
    class HookEndListener(private val jopApi: BaseBean<OrderBuyBean>, private val fra: CatchDollFragment) : Animator.AnimatorListener {
        override fun onAnimationEnd(animation: Animator) {
            // A null data skips the dialog and the progress update, so the player gets no result
            // at all.
            jopApi.data?.let { data ->
                if (data.is_lucky == 1) {
                    // Assumes currentIndex is within list and that entry is an Item0; otherwise
                    // this throws.
                    val item = fra.list[fra.currentIndex] as Item0
                    // Both win and lose dialogs open moneyboxDialog with the same response when
                    // dismissed.
                    fra.mActivity?.let { activity -> CatchDollDialog.winDialog(activity as AppCompatActivity, item) { fra.moneyboxDialog(data) } }
                } else {
                    fra.mActivity?.let { activity -> CatchDollDialog.loseDialog(activity) { fra.moneyboxDialog(data) } }
                }
                // Progress is updated on both lucky and unlucky results.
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
