/*
 * Base for live-room views: the constructor gets a subclass binding, adds its root as this
 * layout's child, sets its size, then calls initView and onClick.
 */
package uxz.bou.app.ui.live

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.viewbinding.ViewBinding

/**
 * 直播间视图基类
 */
abstract class BaseRoomView<T : ViewBinding>(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    var binding: T

    init {
        binding = getViewBinding()
        addView(binding.root)
        // Read after addView, which gives the root default params when it has none, so this is
        // non-null here.
        val layoutParams = binding.root.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        if (isMatch()) {
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        binding.root.layoutParams = layoutParams
        initView()
        onClick()
    }

    /**
     * Called from the base constructor, so overrides run before subclass fields are initialized.
     */
    open fun isMatch(): Boolean {
        return false
    }

    abstract fun initView()
    abstract fun onClick()

    abstract fun getViewBinding(): T


}
