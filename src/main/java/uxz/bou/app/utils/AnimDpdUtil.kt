/*
 * Queues gift banner entries and shows them one at a time on rootView. For each entry, its text
 * goes into animView at once, and its image is loaded with Glide into ivBanner2. Only when the
 * image is ready are the gift message set and the enter animation started. The enter animation's
 * listener calls startCallBack, and three seconds after that animation ends the exit animation
 * runs. The exit animation's end removes the head of the queue and starts the next entry, and
 * rootView is hidden once the queue is empty.
 */
package uxz.bou.app.utils

import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.pelsafen.extension.gone
import com.pelsafen.extension.visible
import com.pelsafen.utils.UIKit

import java.util.LinkedList
import java.util.Queue

import uxz.bou.app.R

/**
 *
 * 播放礼物
 */
class AnimDpdUtil(
    val act: AppCompatActivity,
    private val rootView: View,
    private val animView: TextView,
    private val animView2: TextView,
    private val ivBanner2: ImageView,
    val startCallBack: () -> Unit = {},
) {

    // Set true when the enter animation starts and false when the exit animation ends, so play
    // only starts the chain when nothing is on screen.
    private var isPlaying: Boolean = false
    // The entry being shown stays at the head, because playNextVideo only peeks; it leaves when
    // its exit animation ends or its image fails to load.
    private val videoQueue: Queue<AnimDpdInfo> = LinkedList()


    //view正序动画
    private val animation: Animation? = AnimationUtils.loadAnimation(act, R.anim.scroll_anim_big)

    //view倒序动画
    private val animation1: Animation? = AnimationUtils.loadAnimation(act, R.anim.scroll_anim_big1)


    init {
        animation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                // Keeps the banner on screen for 3000 ms before the exit animation starts.
                UIKit.postDelayed({
                    rootView.startAnimation(animation1)
                }, 3000L)
            }

            override fun onAnimationStart(animation: Animation?) {
                isPlaying = true
                startCallBack.invoke()
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        animation1?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                isPlaying = false
                // Removes the entry that has just left the screen, so the following peek sees the
                // next one.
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
    fun play(videoInfo: String, ivGift: String, giftMsg: String) {
        videoQueue.add(AnimDpdInfo(videoInfo, ivGift, giftMsg))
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
            if (videoInfo != null) {
                animView.text = videoInfo.videoInfo
                Glide.with(act).load(videoInfo.ivGift)
                    .into(object : SimpleTarget<Drawable>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?,
                        ) {
                            ivBanner2.setImageDrawable(resource)
                            animView2.text = videoInfo.giftMsg
                            rootView.visible()
                            rootView.startAnimation(animation)
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            // Drop the entry whose image could not be loaded and move on.
                            videoQueue.poll()
                            // This recursion ends when the queue is empty, which hides rootView.
                            playNextVideo()
                        }
                    })
            }
        } else rootView.gone()
    }

}
