/*
 * Adds a 44dp title bar to pages built on BaseActivity. BaseActivity calls onContentAdded after
 * the page binding is attached and before initView, and the bar is built there. The bar is
 * inserted into the root of the base layout. Its text comes from title() at that moment, and
 * setTitle changes it later through the stored titleView.
 */
package com.pelsafen.base

import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBinding
import com.pelsafen.extension.dp
import com.pelsafen.extension.onClick

/**
 * 带标题栏的页面：标题取 title()，返回键结束页面；imageMenu() 不为 0 时右侧显示该图标，点击走
 * onImageMenuListener()
 */
abstract class BaseTitleActivity<VDB : ViewBinding> : BaseActivity<VDB>() {

    /**
     * Null until onContentAdded runs, so a setTitle call before then changes only the activity
     * title.
     */
    private var titleView: TextView? = null

    /**
     * 标题，默认空
     */
    override fun title(): String = ""

    /**
     * 右侧图标，0 为不显示
     */
    open fun imageMenu(): Int = 0

    /**
     * 右侧图标的点击
     */
    open fun onImageMenuListener() {}

    /**
     * 标题栏：左返回键、居中标题、右侧图标，放在页面内容上方
     */
    override fun onContentAdded() {
        val bar = FrameLayout(this)
        val back = ImageView(this).apply {
            setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            scaleType = ImageView.ScaleType.CENTER
            onClick { finish() }
        }
        bar.addView(back, FrameLayout.LayoutParams(44.dp, 44.dp, Gravity.START or Gravity.CENTER_VERTICAL))
        titleView = TextView(this).apply {
            text = title()
            textSize = 17f
            setTextColor(Color.BLACK)
            maxLines = 1
        }
        bar.addView(titleView, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER
        ))
        // imageMenu() is called again below, so an override must return the same resource id both
        // times; 0 means no icon is added on the right.
        if (imageMenu() != 0) {
            val menu = ImageView(this).apply {
                setImageResource(imageMenu())
                scaleType = ImageView.ScaleType.CENTER
                onClick { onImageMenuListener() }
            }
            bar.addView(menu, FrameLayout.LayoutParams(44.dp, 44.dp, Gravity.END or Gravity.CENTER_VERTICAL))
        }
        // Index 0 makes the bar the first child of the root, ahead of the views already in the
        // base layout.
        mainBinding.root.addView(bar, 0, LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.MATCH_PARENT, 44.dp
        ))
    }

    /**
     * 改标题栏文字
     */
    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        titleView?.text = title
    }
}
