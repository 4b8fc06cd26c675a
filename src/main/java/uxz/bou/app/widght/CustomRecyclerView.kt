/*
 * A RecyclerView that tells its hosting RoomActivity when a touch starts and ends. A press emits
 * false and a release emits true into the activity's viewPager2ScrollListener. Each emit runs in a
 * coroutine launched in the activity's lifecycleScope. Both onInterceptTouchEvent and onTouchEvent
 * send these signals and then hand the event to normal RecyclerView handling, while flings are
 * only logged.
 */
package uxz.bou.app.widght

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.drake.logcat.LogCat
import kotlinx.coroutines.launch
import uxz.bou.app.ui.live.RoomActivity
import uxz.bou.app.utils.Tool

class CustomRecyclerView : RecyclerView {
    private var gestureDetector: GestureDetector? = null

    private var downX: Float = 0.toFloat()
    private var downY: Float = 0.toFloat()
    private val moveThreshold = 2
    /**
     * Set only when the constructing context is itself a RoomActivity; otherwise it stays null and
     * every emit below is skipped.
     */
    private var mActivity: RoomActivity? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context)
    }

    /**
     * Shared by all three constructors, so every instance has the detector and the activity check.
     */
    private fun init(context: Context) {
        if (context is RoomActivity) {
            mActivity = context

        }
        // The fling callback only logs; its true return has no effect on scrolling because
        // onTouchEvent ignores the detector's result.
        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onFling(
                e1: MotionEvent?,
                e2: MotionEvent,
                velocityX: Float,
                velocityY: Float
            ): Boolean {
                LogCat.i("onFling:  ${e1?.action}  ${e2.action}  ${Tool.CURRENT_PHONE}  huawei")
                return true
            }
        })
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        // The detector is fed every event so it sees whole gestures, but its return value is
        // discarded.
        gestureDetector?.onTouchEvent(e)
        LogCat.i("onTouchEvent:  ${e.action}  ${Tool.CURRENT_PHONE}  huawei")
        when (e.action) {
            // emit may suspend, so it runs in a launched coroutine instead of inline on the touch
            // callback.
            MotionEvent.ACTION_DOWN -> mActivity?.lifecycleScope?.launch {
                mActivity?.viewPager2ScrollListener?.emit(
                    false
                )
            }

            MotionEvent.ACTION_UP -> mActivity?.lifecycleScope?.launch {
                mActivity?.viewPager2ScrollListener?.emit(
                    true
                )
            }

            // A cancel sends true only when Tool.CURRENT_PHONE is not "huawei"; otherwise the last
            // value sent, usually false from the down, is left standing.
            MotionEvent.ACTION_CANCEL -> mActivity?.lifecycleScope?.launch{
            if (Tool.CURRENT_PHONE!="huawei"){
                mActivity?.viewPager2ScrollListener?.emit(true)
            }}
        }
        // Returning super keeps RecyclerView's own scrolling and return value.
        return super.onTouchEvent(e)
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        LogCat.i("onInterceptTouchEvent:  ${e.action}  ${Tool.CURRENT_PHONE}  huawei")
        // Mirrors onTouchEvent, so an event passing through both methods can emit the same value
        // twice.
        when (e.action) {
            MotionEvent.ACTION_DOWN -> mActivity?.lifecycleScope?.launch {
                mActivity?.viewPager2ScrollListener?.emit(
                    false
                )
            }

            MotionEvent.ACTION_UP -> mActivity?.lifecycleScope?.launch {
                mActivity?.viewPager2ScrollListener?.emit(
                    true
                )
            }

            MotionEvent.ACTION_CANCEL -> mActivity?.lifecycleScope?.launch{
                if (Tool.CURRENT_PHONE!="huawei"){
                mActivity?.viewPager2ScrollListener?.emit(true)
            }}
        }
        return super.onInterceptTouchEvent(e)
    }
}
