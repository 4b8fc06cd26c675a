/*
 * Inflates the subclass binding in the constructor, adds it as the only child stretched to fill
 * this layout, then calls initView and onClick.
 */
package com.pelsafen.base

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

abstract class BaseView<VB : ViewBinding> : LinearLayout {
    open var mContext: AppCompatActivity? = null
    lateinit var binding: VB

    /**
     * The abstract hooks run during construction, before a subclass's own property initializers,
     * so those properties are not yet set inside them.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = getViewBinding()
        addView(binding.root)
        // addView gives the root default params when it had none, so this is not null.
        val layoutParams: ViewGroup.LayoutParams = binding.root.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        binding.root.layoutParams = layoutParams
        initView()
        onClick()
    }

    abstract fun getViewBinding(): VB

    abstract fun initView()

    abstract fun onClick()
}
