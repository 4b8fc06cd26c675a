package com.pelsafen.base

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.pelsafen.extension.gone
import com.pelsafen.extension.onClick
import com.pelsafen.extension.visible

/**
 * 带标题栏的页面：标题取 title()，返回键结束页面；imageMenu() 不为 0 时右侧显示该图标，点击走
 * onImageMenuListener()
 */
abstract class BaseTitleActivity<VDB : ViewBinding> : BaseActivity<VDB>() {

    private var titleView: TextView? = null

    /**
     * 标题，默认空
     */
    open fun title(): String = ""

    /**
     * 右侧图标，0 为不显示
     */
    open fun imageMenu(): Int = 0

    /**
     * 右侧图标的点击
     */
    open fun onImageMenuListener() {}

    override fun onContentAdded() {
        val bar = LayoutInflater.from(this).inflate(R.layout.title_bar, mainBinding.root, false)
        mainBinding.root.addView(bar, 0)
        bar.findViewById<ImageView>(R.id.iv_back)?.onClick { finish() }
        titleView = bar.findViewById(R.id.tv_title)
        titleView?.text = title()
        bar.findViewById<ImageView>(R.id.image_menu)?.apply {
            if (imageMenu() != 0) {
                setImageResource(imageMenu())
                visible()
                onClick { onImageMenuListener() }
            } else {
                gone()
            }
        }
    }

    /**
     * 改标题栏文字
     */
    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        titleView?.text = title
    }
}
