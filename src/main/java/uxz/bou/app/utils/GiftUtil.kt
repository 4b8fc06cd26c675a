/*
 * Shows a gift combo count as up to four digit images and then pulses their container. splitNumber
 * clamps the count to 1..9999 and splits it into thousands, hundreds, tens and units.
 * setIvComboNum maps each digit to a digit image and hides the higher places only while they would
 * be leading zeros. It then scales the container to 1.2 and back over two 200 ms phases. The
 * thousands view is optional; without it the thousands digit is not drawn.
 */
package uxz.bou.app.utils

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.drake.logcat.LogCat
import com.pelsafen.extension.gone
import com.pelsafen.extension.loadLocal
import com.pelsafen.extension.visible
import uxz.bou.app.R

/**
 *  Description: 设置礼物连击数字和动画
 */


fun setIvComboNum(
    hitNumber: Int,
    ivComboNum: ImageView,
    ivComboNum2: ImageView,
    ivComboNum3: ImageView,
    ivComboHitNum: ConstraintLayout,
    ivComboNum4: ImageView? = null
) {
    // The indices are 0 thousands, 1 hundreds, 2 tens and 3 units, so 0 or a negative count shows
    // as "1".
    val numberList = splitNumber(hitNumber)

    // The units image is always shown, and a zero digit falls through to the else branch.
    val ivComboNumV = when (numberList[3]) {
        1 -> R.mipmap.icon_combo1
        2 -> R.mipmap.icon_combo2
        3 -> R.mipmap.icon_combo3
        4 -> R.mipmap.icon_combo4
        5 -> R.mipmap.icon_combo5
        6 -> R.mipmap.icon_combo6
        7 -> R.mipmap.icon_combo7
        8 -> R.mipmap.icon_combo8
        9 -> R.mipmap.icon_combo9
        else -> {
            R.mipmap.icon_combo0
        }

    }
    ivComboNum.loadLocal(ivComboNumV)
    // The tens image is hidden only when tens, hundreds and thousands are all zero. For 105, the middle zero
    // still shows as "1 0 5".
    if (numberList[2] == 0 && numberList[1] == 0 && numberList[0] == 0) {
        ivComboNum2.gone()
    } else {
        ivComboNum2.visible()
        val ivComboNumV2 = when (numberList[2]) {
            1 -> R.mipmap.icon_combo1
            2 -> R.mipmap.icon_combo2
            3 -> R.mipmap.icon_combo3
            4 -> R.mipmap.icon_combo4
            5 -> R.mipmap.icon_combo5
            6 -> R.mipmap.icon_combo6
            7 -> R.mipmap.icon_combo7
            8 -> R.mipmap.icon_combo8
            9 -> R.mipmap.icon_combo9
            else -> {
                R.mipmap.icon_combo0
            }

        }
        ivComboNum2.loadLocal(ivComboNumV2)
    }

    // The hundreds view is hidden only when both hundreds and thousands are zero, so 1005 splits
    // to 1,0,0,5 and the hundreds view still shows "0".
    if (numberList[1] == 0 && numberList[0] == 0){
        ivComboNum3.gone()
    }else{
        ivComboNum3.visible()
        val ivComboNumV3 = when (numberList[1]) {
            1 -> R.mipmap.icon_combo1
            2 -> R.mipmap.icon_combo2
            3 -> R.mipmap.icon_combo3
            4 -> R.mipmap.icon_combo4
            5 -> R.mipmap.icon_combo5
            6 -> R.mipmap.icon_combo6
            7 -> R.mipmap.icon_combo7
            8 -> R.mipmap.icon_combo8
            9 -> R.mipmap.icon_combo9
            else -> {
                R.mipmap.icon_combo0
            }

        }
        ivComboNum3.loadLocal(ivComboNumV3)
    }

    // When ivComboNum4 is null, these safe calls do nothing and the thousands digit is not drawn
    // for counts of 1000 and above.
    if (numberList[0] == 0){
        ivComboNum4?.gone()
    }else{
        ivComboNum4?.visible()
        val ivComboNumV4 = when (numberList[0]) {
            1 -> R.mipmap.icon_combo1
            2 -> R.mipmap.icon_combo2
            3 -> R.mipmap.icon_combo3
            4 -> R.mipmap.icon_combo4
            5 -> R.mipmap.icon_combo5
            6 -> R.mipmap.icon_combo6
            7 -> R.mipmap.icon_combo7
            8 -> R.mipmap.icon_combo8
            9 -> R.mipmap.icon_combo9
            else -> {
                R.mipmap.icon_combo0
            }

        }
        ivComboNum4?.loadLocal(ivComboNumV4)
    }

    // 连击数字缩放动画
    ivComboHitNum.scaleAnimation(1.2f, 200L)
}

/**
 * Scales the view up and then, in the end action, back to 1 with the same duration and
 * interpolator, so a whole pulse lasts twice the duration (400 ms for the 200 ms call).
 */
private fun View.scaleAnimation(
        scaleFactor: Float = 1.2f, duration: Long = 300L,
        interpolator: Interpolator = AccelerateDecelerateInterpolator()
) {
    // A cancelled ViewPropertyAnimator does not run its withEndAction, so a fast repeat drops the
    // pending shrink and restarts the grow from the current scale.
    animate().cancel() // 取消正在进行的动画
    animate()
            .scaleX(scaleFactor).scaleY(scaleFactor)
            .setDuration(duration)
            .setInterpolator(interpolator)
            .withEndAction {
                animate().scaleX(1f).scaleY(1f)
                        .setDuration(duration).setInterpolator(interpolator).start()

            }
            .start()
}



/**
 * For 1234 this gives 1234/1000=1, 1234%1000/100=2, 1234%100/10=3 and 1234%10=4, so the result is
 * [1,2,3,4]. 12345 is clamped to 9999, giving [9,9,9,9].
 */
fun splitNumber(nums: Int): IntArray {
    val num = if (nums < 1) {
        1
    } else if (nums > 9999) {
        9999
    } else {
        nums
    }
    val result = IntArray(4)
    // 千位
    val thousand = num / 1000
    result[0] = thousand // 千位占据result的第1个位置
    // 百位
    val hundred = num % 1000 / 100
    result[1] = hundred // 百位占据result的第2个位置
    // 十位
    val tens = num % 100 / 10
    result[2] = tens // 十位占据result的第3个位置
    // 个位
    val units = num % 10
    result[3] = units // 个位占据result的第4个位置
    // This is logged on every call, so each combo update writes one log line.
    LogCat.i("thousand:" + thousand + " hundred:" + hundred + " tens:" + tens + " units:" + units)
    return result
}
