/*
 * Shows queued text strings one at a time in a single TextView, with an enter and an exit
 * animation. play creates a main-looper Handler on first use, queues the string and starts
 * playback if nothing is running. The enter animation's end schedules the exit animation, and the
 * exit animation's end removes the head of the queue and shows the next string. The view is hidden
 * when the queue is empty, and stop cancels all pending posts, drops the handler and resets the
 * view.
 */
package uxz.bou.app.utils

import android.os.Handler
import android.os.Looper
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.pelsafen.extension.gone
import com.pelsafen.extension.visible

import java.util.LinkedList
import java.util.Queue

import uxz.bou.app.R

class AnimDpdUtil2(
    val act: AppCompatActivity,
    private val animView: TextView,
) {

    private var isPlaying: Boolean = false
    private var handler: Handler? = null

    private val videoQueue: Queue<String> = LinkedList()


    //view正序动画
    private val animation: Animation? = AnimationUtils.loadAnimation(act, R.anim.scroll_anim_big22)

    //view倒序动画
    private val animation1: Animation? = AnimationUtils.loadAnimation(act, R.anim.scroll_anim_big23)


    init {
        animation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                // If the measured text is wider than the view width minus 8 px, the view is
                // selected after 10 ms and held for 3000 ms instead of 2500 ms. For example, text
                // measuring 400 px in a 300 px view gets the longer hold.
                val time = if (animView.paint.measureText(animView.text.toString()) > animView.width - 8) {
                    handler?.postDelayed({
                        animView.isSelected = true
                    }, 10)
                    3000L
                } else 2500L
                handler?.postDelayed({
                    animView.isSelected = true
                    animView.startAnimation(animation1)
                }, time)
            }

            override fun onAnimationStart(animation: Animation?) {
                isPlaying = true
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        animation1?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                animView.isSelected = false
                isPlaying = false
                videoQueue.poll()
                //播放下一个
                playNextVideo()
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
    }

    /**
     * 播放
     *
     * @param videoInfo
     */
    fun play(videoInfo: String) {
        if (handler == null) handler = Handler(Looper.getMainLooper())
        videoQueue.add(videoInfo)
        if (!isPlaying) playNextVideo()

    }

    /**
     * 播放下一个
     *
     */
    private fun playNextVideo() {
        //如果队列不为空 取出一个继续播放
        if (!videoQueue.isEmpty()) {
            val videoInfo = videoQueue.peek()
            if (!videoInfo.isNullOrEmpty()) {
                animView.visible()
                animView.text = videoInfo
                animView.startAnimation(animation)
            }
        } else animView.gone()
    }

    fun stop() {
        handler?.removeCallbacksAndMessages(null)
        // While handler is null, an enter animation that ends posts nothing, so the exit step
        // never runs until play creates a new handler.
        handler = null
        animView.clearAnimation()
        animView.isSelected = false
        animView.gone()
        isPlaying = false
    }
}
