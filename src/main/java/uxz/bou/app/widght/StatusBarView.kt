package uxz.bou.app.widght

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import uxz.bou.app.R
import uxz.bou.app.databinding.StatusBarViewBinding

/**
 * Title bar of the screens (layout status_bar_view): a spacer as tall as the status bar, the back
 * arrow that closes the screen, the title (app:sbv_title) and one text button on the right
 * (app:sbv_right_one_title). With app:sbv_single_state="true" only the status bar spacer shows.
 */
class StatusBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = StatusBarViewBinding.inflate(LayoutInflater.from(context), this, true)

    val titleView: TextView get() = binding.tvTitle
    val rightTitleOneView: TextView get() = binding.tvRightTitleOne

    init {
        binding.stateHeight.layoutParams.height = statusBarHeight(context)
        val a = context.obtainStyledAttributes(attrs, R.styleable.StatusBarView)
        binding.tvTitle.text = a.getString(R.styleable.StatusBarView_sbv_title)
        binding.tvRightTitleOne.text = a.getString(R.styleable.StatusBarView_sbv_right_one_title)
        if (a.getBoolean(R.styleable.StatusBarView_sbv_single_state, false)) {
            binding.ivLeftBack.visibility = View.GONE
            binding.tvLeftTitle.visibility = View.GONE
            binding.tvTitle.visibility = View.GONE
            binding.tvRightTitleOne.visibility = View.GONE
            binding.viewLine.visibility = View.GONE
        }
        a.recycle()
        binding.ivLeftBack.setOnClickListener { (context as? Activity)?.finish() }
    }

    fun setTitle(title: String?) {
        binding.tvTitle.text = title
    }

    fun setRightOne(title: String?) {
        binding.tvRightTitleOne.text = title
        binding.tvRightTitleOne.visibility = View.VISIBLE
    }

    fun setRightOneOnClick(callback: () -> Unit) {
        binding.tvRightTitleOne.setOnClickListener { callback() }
    }

    companion object {
        @SuppressLint("InternalInsetResource", "DiscouragedApi")
        fun statusBarHeight(context: Context): Int {
            val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
        }
    }
}
