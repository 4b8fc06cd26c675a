package uxz.bou.app.widght

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import uxz.bou.app.databinding.StatusBarViewBinding

/**
 * Title bar of the pages (status_bar_view): a space as tall as the status bar, a back arrow that
 * closes the page, a centred title and one text button on the right.
 */
class StatusBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = StatusBarViewBinding.inflate(LayoutInflater.from(context), this, true)

    val titleView: TextView get() = binding.tvTitle

    val rightTitleOneView: TextView get() = binding.tvRightTitleOne

    init {
        binding.stateHeight.layoutParams.height = statusBarHeight(context)
        binding.ivLeftBack.setOnClickListener { (context as? Activity)?.finish() }
    }

    fun setTitle(title: CharSequence?) {
        binding.tvTitle.text = title
    }

    fun setRightOne(text: CharSequence?) {
        binding.tvRightTitleOne.text = text
    }

    fun setRightOneOnClick(block: () -> Unit) {
        binding.tvRightTitleOne.setOnClickListener { block() }
    }

    companion object {
        @SuppressLint("InternalInsetResource", "DiscouragedApi")
        fun statusBarHeight(context: Context): Int {
            val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
        }
    }
}
