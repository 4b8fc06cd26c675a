package uxz.bou.app.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.pelsafen.extension.gone
import com.pelsafen.extension.invisible
import com.pelsafen.extension.visible
import java.util.LinkedList
import uxz.bou.app.R
import uxz.bou.app.bean.DMDataModel

/**
 * Like [HorizontalTextViews], three views take turns crossing [parentView] from right to left, but
 * the records keep going round: each one goes back to the end of the queue after its crossing, so
 * the line keeps showing what was played while the screen is open.
 * @param type 1 loads the gift image and shows "XXX送给XXX"
 */
class HorizontalTextViewsLoops(
    val mActivity: AppCompatActivity,
    private val parentView: ConstraintLayout,
    private val textView0: View,
    private val textView1: View,
    private val textView2: View,
    private val type: Int = 0
) {
    private var isPlaying = false
    private val queue = LinkedList<DMDataModel>()
    private val views = arrayListOf<View>()
    private val handler = Handler(Looper.getMainLooper())
    private val useTime = 9000L

    fun play(info: DMDataModel) {
        if (views.isEmpty()) {
            listOf(textView0, textView1, textView2).forEach {
                it.isSelected = false
                views.add(it)
            }
        }
        queue.add(info)
        if (!isPlaying) playNext()
    }

    private fun playNext() {
        if (mActivity.isDestroyed || queue.isEmpty()) return
        val view = views.lastOrNull { !it.isSelected } ?: return
        isPlaying = true
        val bean = queue.poll() ?: return
        bind(view, bean)
        val width = parentView.width.toFloat()
        view.isSelected = true
        view.visible()
        ObjectAnimator.ofFloat(view, "translationX", width, -width).apply {
            duration = useTime
            interpolator = LinearInterpolator()
            startDelay = 100
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    view.invisible()
                    view.translationX = width
                    view.isSelected = false
                    queue.add(bean)
                    if (!isPlaying) playNext()
                }
            })
            start()
        }
        // the next record starts when this one is half way
        handler.postDelayed({
            isPlaying = false
            playNext()
        }, useTime / 2)
    }

    private fun bind(view: View, bean: DMDataModel) {
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        val ivGift = view.findViewById<ImageView>(R.id.ivGift)
        val tvGift = view.findViewById<TextView>(R.id.tvGift)
        val color = runCatching { Color.parseColor(bean.color) }.getOrDefault(Color.WHITE)
        if (type == 1) {
            tvTitle?.text = bean.nickname + "送给" + bean.toNickname
            ivGift?.visible()
            ivGift?.let { Glide.with(mActivity).load(bean.gift_image).into(it) }
        } else {
            tvTitle?.text = bean.content
            ivGift?.gone()
        }
        tvTitle?.setTextColor(color)
        val desc = bean.desc
        if (desc.isNullOrEmpty()) {
            tvGift?.text = bean.giftMsg
        } else {
            val text = SpannableString(bean.giftMsg + desc)
            text.setSpan(ForegroundColorSpan(-0xfffc), bean.giftMsg.length, text.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvGift?.text = text
        }
    }
}
