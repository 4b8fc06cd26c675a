// Stand-in for per.goweii.layer.dialog.DialogLayer (Layer by goweii): a dialog drawn over the activity. Its content
// layout sits at the chosen gravity over a (optionally dimmed) background; a touch outside the content, a click on a
// dismiss view, the back key or a swipe in the allowed direction closes it. With addInputMethodCompat the content
// stays above the soft keyboard.
package per.goweii.layer.dialog

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import per.goweii.layer.core.Layer
import per.goweii.layer.core.anim.AnimStyle
import per.goweii.layer.core.anim.AnimatorHelper
import kotlin.math.abs

open class DialogLayer(context: Context) : Layer(context.findActivity()) {

    @LayoutRes
    internal var contentLayout: Int = 0
    internal var gravity: Int = Gravity.CENTER
    internal var backgroundColor: Int = Color.TRANSPARENT
    internal var cancelableOnTouchOutside: Boolean = true
    internal var animStyle: AnimStyle? = null
    internal var contentAnimator: AnimatorCreator? = null
    internal var margins: IntArray? = null

    /** Swipe directions that dismiss: 1 left, 2 top, 4 right, 8 bottom. */
    internal var swipeDirection: Int = 0
    private var inputMethodCompat = false

    private var background: View? = null
    private var content: View? = null

    fun setContentView(@LayoutRes layout: Int): DialogLayer {
        contentLayout = layout
        return this
    }

    fun setGravity(gravity: Int): DialogLayer {
        this.gravity = gravity
        return this
    }

    fun setBackgroundColor(color: Int): DialogLayer {
        backgroundColor = color
        return this
    }

    /** A click on any of [viewIds] runs [listener] (the layer stays shown). */
    fun setOnClickListener(@IdRes vararg viewIds: Int, listener: (View) -> Unit): DialogLayer {
        addOnClickListener(viewIds, listener)
        return this
    }

    /** Keeps the content above the soft keyboard. */
    fun addInputMethodCompat(compat: Boolean): DialogLayer {
        inputMethodCompat = compat
        return this
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(parent: ViewGroup): ViewGroup {
        val root = SwipeFrame(activity)
        val background = View(activity).apply { setBackgroundColor(backgroundColor) }
        root.addView(background, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        this.background = background
        // A tap that reaches the root is outside the content.
        root.setOnClickListener { if (cancelableOnTouchOutside) dismiss() }

        check(contentLayout != 0) { "DialogLayer has no content view" }
        val content = LayoutInflater.from(activity).inflate(contentLayout, root, false)
        val params = content.layoutParams as? FrameLayout.LayoutParams
            ?: FrameLayout.LayoutParams(content.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        params.gravity = gravity
        margins?.let { params.setMargins(it[0], it[1], it[2], it[3]) }
        content.isClickable = true
        root.addView(content, params)
        this.content = content

        // Keep the content clear of the system bars, and of the keyboard when asked to.
        ViewCompat.setOnApplyWindowInsetsListener(root) { v, insets ->
            val types = WindowInsetsCompat.Type.systemBars() or
                if (inputMethodCompat) WindowInsetsCompat.Type.ime() else 0
            val bars = insets.getInsets(types)
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
            background.translationY = -bars.top.toFloat()
            insets
        }
        return root
    }

    override fun onCreateInAnimator(view: View): Animator? {
        val content = content ?: return null
        val contentIn = when {
            contentAnimator != null -> contentAnimator!!.createInAnimator(content)
            animStyle == AnimStyle.BOTTOM -> AnimatorHelper.createBottomAlphaInAnim(content)
            else -> ObjectAnimator.ofFloat(content, View.ALPHA, 0f, 1f)
        }
        val backgroundIn = ObjectAnimator.ofFloat(background, View.ALPHA, 0f, 1f)
        return AnimatorSet().apply { if (contentIn != null) playTogether(contentIn, backgroundIn) else play(backgroundIn) }
    }

    override fun onCreateOutAnimator(view: View): Animator? {
        val content = content ?: return null
        val contentOut = when {
            contentAnimator != null -> contentAnimator!!.createOutAnimator(content)
            animStyle == AnimStyle.BOTTOM -> AnimatorHelper.createBottomAlphaOutAnim(content)
            else -> ObjectAnimator.ofFloat(content, View.ALPHA, content.alpha, 0f)
        }
        val backgroundOut = ObjectAnimator.ofFloat(background, View.ALPHA, background?.alpha ?: 1f, 0f)
        return AnimatorSet().apply { if (contentOut != null) playTogether(contentOut, backgroundOut) else play(backgroundOut) }
    }

    /** Root that lets the content be dragged away in the swipe direction; far enough dismisses. */
    private inner class SwipeFrame(context: Context) : FrameLayout(context) {
        private val slop = ViewConfiguration.get(context).scaledTouchSlop
        private var downX = 0f
        private var downY = 0f
        private var dragging = false

        private fun offset(event: MotionEvent): Float {
            val dx = event.rawX - downX
            val dy = event.rawY - downY
            return when {
                swipeDirection and 8 != 0 && dy > 0 && abs(dy) > abs(dx) -> dy
                swipeDirection and 2 != 0 && dy < 0 && abs(dy) > abs(dx) -> dy
                swipeDirection and 4 != 0 && dx > 0 && abs(dx) > abs(dy) -> dx
                swipeDirection and 1 != 0 && dx < 0 && abs(dx) > abs(dy) -> dx
                else -> 0f
            }
        }

        private fun vertical() = swipeDirection and (8 or 2) != 0 && !dragHorizontal
        private var dragHorizontal = false

        override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
            val content = content ?: return false
            if (swipeDirection == 0) return false
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.rawX
                    downY = event.rawY
                    dragging = false
                }
                MotionEvent.ACTION_MOVE -> if (!dragging && abs(offset(event)) > slop) {
                    dragging = true
                    dragHorizontal = abs(event.rawX - downX) > abs(event.rawY - downY)
                    return content.isShown
                }
            }
            return false
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            val content = content
            if (!dragging || content == null) return super.onTouchEvent(event)
            val moved = if (vertical()) event.rawY - downY else event.rawX - downX
            when (event.actionMasked) {
                MotionEvent.ACTION_MOVE -> {
                    val allowed = offset(event).let { if (it == 0f) 0f else moved }
                    if (vertical()) content.translationY = allowed else content.translationX = allowed
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    dragging = false
                    val size = if (vertical()) content.height else content.width
                    if (abs(moved) > size / 3f && offset(event) != 0f) {
                        dismiss()
                    } else {
                        content.animate().translationX(0f).translationY(0f).start()
                    }
                }
            }
            return true
        }
    }
}

/** The activity a context belongs to. */
private fun Context.findActivity(): Activity {
    var context: Context = this
    while (true) {
        if (context is Activity) return context
        context = (context as? ContextWrapper)?.baseContext ?: throw IllegalArgumentException("DialogLayer needs an Activity context")
    }
}
