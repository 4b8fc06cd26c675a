/*
 * Plays a queue of DMDataModel messages as rows that slide from the right edge of the parent to
 * the left, reusing three row views. play enqueues a message and starts playback if nothing is in
 * progress. playNextVideo picks a free row, and setMovingView fills it and runs a 9 s linear
 * slide. When the slide starts, the message is dequeued and the row marked busy through
 * isSelected. Half a pass later, the next message is allowed to start. When the slide ends, the
 * row is hidden and snapped back to the right, and only then is it marked free again.
 */
package uxz.bou.app.utils

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.drawable.Drawable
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
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.drake.logcat.LogCat
import com.pelsafen.extension.gone
import com.pelsafen.extension.invisible
import com.pelsafen.extension.visible
import java.util.LinkedList
import java.util.Queue
import uxz.bou.app.R
import uxz.bou.app.bean.DMDataModel

/**
 * Description;  添加到当前 parentView 的三个textView 当前的 XXX赠送了 XXX 的实现
 * @param mActivity 判断当前的activity是否销毁了
 * @param parentView 当前TextView 的父布局
 * @param textView0 TextView0
 * @param textView1 TextView1
 * @param textView2 TextView2
 * @param type 当前的类型 type == 1 时加载礼物图片并显示 XXX送给XXX
 */
class HorizontalTextViews(
    val mActivity: AppCompatActivity,
    private val parentView: ConstraintLayout,
    private val textView0: View,
    private val textView1: View,
    private val textView2: View,
    private val type: Int = 0
) {
    /**
     * This flag is set when a message is picked and cleared 4500 ms after its slide starts. While
     * it is true, play only enqueues.
     */
    private var isPlaying = false
    /**
     * The head is only peeked when a message is picked, and it is removed in onAnimationStart once
     * its slide has begun.
     */
    private val videoQueue: Queue<DMDataModel> = LinkedList()
    /**
     * This list is filled with the three rows on the first play. isSelected set to true on a row
     * means it is sliding or resetting.
     */
    private val textViewArray = arrayListOf<View>()
    private val handler: Handler? = Handler(Looper.getMainLooper())
    /**
     * A full pass takes 9000 ms. The next message starts after half of that, so consecutive rows
     * overlap by about 4.5 s.
     */
    private val useTime: Long = 9000L

    fun play(videoInfo: DMDataModel) {
        // This runs only on the first call. It clears isSelected so that all three rows start out
        // free.
        if (textViewArray.size == 0) {
            textView0.isSelected = false
            textView1.isSelected = false
            textView2.isSelected = false
            textViewArray.add(textView0)
            textViewArray.add(textView1)
            textViewArray.add(textView2)
        }
        videoQueue.add(videoInfo);
        if (!isPlaying) {
            playNextVideo()
        }
    }


    private fun playNextVideo() {
        val width = parentView.width
        // An empty queue returns with isPlaying unchanged. This is how the half-time callback ends
        // once no messages remain.
        if (videoQueue.isEmpty() || videoQueue.size <= 0) {
            return
        }
        isPlaying = true // 设置当前正在播放标识
        val model = videoQueue.peek()
        model?.let {
            var currentView: View? = null
            // The loop keeps the last free row it finds, so textView2 is preferred over textView1
            // and textView1 over textView0.
            textViewArray.forEach { item ->
                if (!item.isSelected) {
                    currentView = item
                }
            }
            // When all rows are busy, nothing is animated. The message stays at the head of the
            // queue and isPlaying stays true.
            if (currentView == null) {
                LogCat.i("AnimDpdUtil  currentView  null")
                return;
            }
            setMovingView(currentView, model, width);

        }
    }

    private fun setMovingView(currentView: View?, bean: DMDataModel, width: Int) {
        val tvTitle = currentView?.findViewById<TextView>(R.id.tvTitle)
        val ivGift = currentView?.findViewById<ImageView>(R.id.ivGift)
        val tvGift = currentView?.findViewById<TextView>(R.id.tvGift)
        // Type 1 sets the title to "sender 送给 receiver" and loads the gift image. Any other type
        // uses content as the title and hides the image.
        if (type == 1) {
            // A destroyed activity returns before Glide is given the activity, and no slide is
            // started for the message.
            if(mActivity.isDestroyed) {
                return
            }
            tvTitle?.text =
                bean.nickname + "送给" + bean.toNickname
            // The color must be a string that Color.parseColor accepts, such as "#RRGGBB";
            // otherwise parseColor throws.
            tvTitle?.setTextColor(Color.parseColor(bean.color))
            // Clearing the image stops a reused row from showing the previous gift until the new
            // load finishes.
            ivGift?.setImageDrawable(null)
            val desc = bean.desc
            if (desc.isNullOrEmpty()) {
                tvGift?.text = bean.giftMsg
            } else{
                if (tvGift != null) {
                    // The span colors only the desc part. For a giftMsg of "x2" and a desc of
                    // "abc", the text is "x2abc" and the span covers offsets 2 to 5.
                    val string = SpannableString(bean.giftMsg + bean.desc)
                    val giftMsg = bean.giftMsg
                    val startLength = giftMsg?.length ?: 0
                    val endLength = (giftMsg?.length ?: 0) + (bean.desc?.length ?: 0)
                    string.setSpan(
                        ForegroundColorSpan(-0xfffc),
                        startLength,
                        endLength,
                        SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                    );
                    tvGift.text = string
                }

            }
            // The image view is made visible only when the drawable arrives, so a failed load
            // leaves it blank.
            Glide.with(mActivity)
                .load(bean.gift_image)
                .into(object : SimpleTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        ivGift?.visible()
                        ivGift?.setImageDrawable(resource)
                    }
                })
        } else {
            tvTitle?.text = bean.content
            tvTitle?.setTextColor(Color.parseColor(bean.color))
            ivGift?.gone()
            val desc = bean.desc
            if (desc.isNullOrEmpty()) {
                tvGift?.text = bean.giftMsg
            } else{
                if (tvGift != null) {
                    val string = SpannableString(bean.giftMsg + bean.desc)
                    val giftMsg = bean.giftMsg
                    val startLength = giftMsg?.length ?: 0
                    val endLength = (giftMsg?.length ?: 0) + (bean.desc?.length ?: 0)
                    string.setSpan(
                        ForegroundColorSpan(-0xfffc),
                        startLength,
                        endLength,
                        SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                    );
                    tvGift.text = string
                }

            }

        }


        // 从父布局右侧平移到左侧
        val animator = ObjectAnimator.ofFloat(
            currentView,
            "translationX",
            width.toFloat(),
            -width.toFloat()
        )
        animator.duration = useTime //动画持续时间
        animator.interpolator = LinearInterpolator() //插入器
        // The slide starts 100 ms after start(), so one row is busy for about 9.1 s plus the
        // reset.
        animator.startDelay = 100
        animator.start() //动画开始
        // 动画监听
        animator.addListener(object : Animator.AnimatorListener {
            // The row is shown, the message is removed from the queue, and the row is marked busy
            // only once motion begins.
            override fun onAnimationStart(animator: Animator) {
                currentView?.let {
                    it.visible()
                    videoQueue.poll()
                    it.isSelected = true
                }
                // The next message is picked from the main looper 4500 ms into this slide.
                handler?.postDelayed(
                    {
                        isPlaying = false
                        playNextVideo() // 动画进行到一半后，开始播放下一条
                    }, useTime / 2
                )
            }

            // The row stays invisible after this, until a later onAnimationStart shows it again.
            override fun onAnimationEnd(animator: Animator) {
                //动画结束 将view隐藏，并且重新排列
                currentView?.invisible()


                // This 10 ms move, after a 10 ms delay, puts the row back at the right edge before
                // it is freed.
                val animator1 = ObjectAnimator.ofFloat(
                    currentView,
                    "translationX",
                    -width.toFloat(),
                    width.toFloat()
                )
                animator1.duration = 10 //动画持续时间
                animator1.interpolator = LinearInterpolator() //插入器
                animator1.startDelay = 10
                animator1.start() //动画开始
                // 动画监听
                animator1.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {

                    }

                    // A row becomes selectable by playNextVideo again only here.
                    override fun onAnimationEnd(animation: Animator) {
                        currentView?.isSelected = false
                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }
                })



            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
    }

    /**
     * 文本截取
     * @param maxLength 最大长度
     */
    fun String.truncateWithEllipsis(maxLength: Int): String {
        // Type 0 always returns the text unchanged. Otherwise, "abcdef" with a maxLength of 4
        // becomes "abc...". maxLength must be at least 1, or substring throws.
        if (this.length > maxLength && type != 0) {
            return this.substring(0, maxLength - 1) + "..."
        }
        return this
    }
}
