/*
 * Shows an arrival banner for each queued user in turn, one scroll animation per user. play
 * appends to the queue and starts the banner only when no animation is running. The animation
 * listener removes the head when an animation ends and shows the next user, and an empty queue
 * hides the banner. The single Animation loaded in init is reused for every user.
 */
package uxz.bou.app.utils

import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelsafen.extension.gone
import com.pelsafen.extension.load
import com.pelsafen.extension.visible
import uxz.bou.app.R
import uxz.bou.app.bean.MsgUser
import java.util.LinkedList
import java.util.Queue

class AnimXpdUtil3(val act: AppCompatActivity, private val tvBanner3: ConstraintLayout) {
    private var isPlaying = false // 正在播放


    /**
     * The head is the user shown now. It is removed in onAnimationEnd.
     */
    private var videoQueue: Queue<MsgUser> = LinkedList()

    private var animation: Animation? = null

    init {
        animation =
            AnimationUtils.loadAnimation(act, R.anim.scroll_anim)

        // isPlaying is set only by these callbacks, so it turns true when the animation actually
        // starts, not when playNextVideo calls startAnimation.
        animation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                // 动画开始时执行
                isPlaying = true
            }

            override fun onAnimationEnd(animation: Animation?) {
                videoQueue.poll()
                // 动画结束时执行
                isPlaying = false
                playNextVideo()
            }

            override fun onAnimationRepeat(animation: Animation?) {
                // 动画重复时执行
            }
        })
    }

    fun play(user: MsgUser) {
        videoQueue.add(user)
        if (!isPlaying) playNextVideo()
    }

    private fun playNextVideo() {
        if (!videoQueue.isEmpty()) {
            val msgBean = videoQueue.peek()
            if (msgBean != null) {
                val tv = tvBanner3.findViewById<TextView>(R.id.tvBanner3Text)
                val iv = tvBanner3.findViewById<ImageView>(R.id.tvBanner3Icon)
                // The text starts transparent with no background and is coloured by the delayed
                // block below 100 ms later.
                tv.text =
                    msgBean.nickname.plus("  来了")
                tv.setTextColor(act.resources.getColor(R.color.transparent))
                tv.setBackgroundResource(0)
                tvBanner3.startAnimation(animation)
                tvBanner3.visible()
                tvBanner3.postDelayed({
                    iv.load(msgBean.user_grade_info?.grade_image_format)

                    // The grade id picks the background. For example, id 7 falls in 6..8 and gets
                    // bg_user_join6. A null id, a negative id or one above 9999 matches no range
                    // and reaches the else branch, which uses the same drawable as 29..9999.
                    val integer = msgBean.user_grade_info?.id
                    when {
                        integer in 0..5 -> tv.setBackgroundResource(R.drawable.bg_user_join0)
                        integer in 6..8 -> tv.setBackgroundResource(R.drawable.bg_user_join6)
                        integer in 9..11 -> tv.setBackgroundResource(R.drawable.bg_user_join9)
                        integer in 12..14 -> tv.setBackgroundResource(R.drawable.bg_user_join12)
                        integer in 15..16 -> tv.setBackgroundResource(R.drawable.bg_user_join15)
                        integer in 17..20 -> tv.setBackgroundResource(R.drawable.bg_user_join17)
                        integer in 21..24 -> tv.setBackgroundResource(R.drawable.bg_user_join21)
                        integer in 25..28 -> tv.setBackgroundResource(R.drawable.bg_user_join25)
                        integer in 29..9999 -> tv.setBackgroundResource(R.drawable.bg_user_join29)
                        else -> tv.setBackgroundResource(R.drawable.bg_user_join29)
                    }
                    tv.setTextColor(act.resources.getColor(R.color.white))
                }, 100)
            } else tvBanner3.gone()

        } else tvBanner3.gone()
    }
}
