/*
 * Links the TabButton children declared in XML into a single-selection group. After inflation,
 * each child is tagged with its index and gets a click handler that calls setCurPosition. That
 * method unchecks the old button, checks the new one, stores the index and notifies the callback.
 */
package com.pelsafen.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.pelsafen.extension.onClick

class TabButtonGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    /**
     * The group starts at 0 but checks no button itself, so selecting 0 first is ignored.
     */
    private var mCurPosition = 0
    private var mTabButtons: Array<TabButton?>? = null
    private var callBack: ((position: Int) -> Unit)? = null
    override fun onFinishInflate() {
        super.onFinishInflate()
        val cCount = childCount
        if (cCount > 0) {
            mTabButtons = arrayOfNulls<TabButton>(cCount)
            for (i in 0 until cCount) {
                val childAt = getChildAt(i)
                childAt.setTag(i)
                childAt.onClick(1000L) {
                    val tag = childAt.tag
                    if (tag != null) {
                        setCurPosition(tag as Int)
                    }
                }
                // Every child must be a TabButton, because any other view makes this cast throw.
                mTabButtons!![i] = childAt as TabButton
            }
        }
    }

    fun setCurPosition(position: Int) {
        // Reselecting the current tab neither changes state nor invokes the callback.
        if (position == mCurPosition) return

        mTabButtons?.let {
            it[mCurPosition]!!.apply { isChecked = false }
            it[position]?.apply { isChecked = true }

            mCurPosition = position

            callBack?.invoke(position)
        }
    }

    fun setTabButtonCheckedListener(callBack: (position: Int) -> Unit) {
        this.callBack = callBack
    }

    fun cancelAnim() {
        mTabButtons?.forEach {
            it?.cancelAnim()
        }
    }

}
