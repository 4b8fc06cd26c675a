// Stand-in for per.goweii.layer.core.Layer (Layer by goweii): a view shown over an activity. show() adds it to the
// activity's window (decor view) with an in-animation, dismiss() animates it out and removes it; the back key
// dismisses it. Listeners run when its views are first made (initialize) and before it goes (pre-dismiss).
package per.goweii.layer.core

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.annotation.IdRes
import androidx.core.view.doOnPreDraw

abstract class Layer(val activity: Activity) {

    /** Makes the animators that bring a layer's content in and out; null means no animation. */
    interface AnimatorCreator {
        fun createInAnimator(target: View): Animator?
        fun createOutAnimator(target: View): Animator?
    }

    /** True from show() until dismiss(). */
    var isShown: Boolean = false
        private set

    private var root: ViewGroup? = null
    private var initialized = false
    private var animator: Animator? = null
    private var backCallback: OnBackPressedCallback? = null

    private val initializeListeners = ArrayList<(Layer) -> Unit>()
    private val preDismissListeners = ArrayList<(Layer) -> Unit>()
    private val clickListeners = ArrayList<Pair<IntArray, (View) -> Unit>>()

    /** Whether the back key dismisses the layer. */
    protected open val cancelableOnBack: Boolean get() = true

    /** Builds the view put over the activity. */
    protected abstract fun onCreateView(parent: ViewGroup): ViewGroup

    protected open fun onCreateInAnimator(view: View): Animator? = null

    protected open fun onCreateOutAnimator(view: View): Animator? = null

    /** The layer's view, made on first need. */
    protected fun view(): ViewGroup = root ?: onCreateView(decor()).also { root = it }

    private fun decor() = activity.window.decorView as ViewGroup

    internal fun addOnInitializeListener(listener: (Layer) -> Unit) {
        initializeListeners.add(listener)
        if (initialized) listener(this)
    }

    internal fun addOnPreDismissListener(listener: (Layer) -> Unit) {
        preDismissListeners.add(listener)
    }

    /** Runs [listener] when any of [viewIds] is clicked. */
    internal fun addOnClickListener(viewIds: IntArray, listener: (View) -> Unit) {
        clickListeners.add(viewIds to listener)
        if (initialized) bindClick(viewIds, listener)
    }

    private fun bindClick(viewIds: IntArray, listener: (View) -> Unit) {
        viewIds.forEach { id -> find(id)?.setOnClickListener { listener(it) } }
    }

    fun show() {
        if (isShown) return
        animator?.cancel()
        val view = view()
        (view.parent as? ViewGroup)?.removeView(view)
        decor().addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        isShown = true
        if (!initialized) {
            initialized = true
            clickListeners.forEach { (ids, listener) -> bindClick(ids, listener) }
            initializeListeners.toList().forEach { it(this) }
        }
        if (cancelableOnBack) {
            (activity as? ComponentActivity)?.let { owner ->
                backCallback = object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() = dismiss()
                }.also { owner.onBackPressedDispatcher.addCallback(owner, it) }
            }
        }
        // Start once laid out, so animators can use the measured size.
        view.doOnPreDraw {
            if (isShown) animator = onCreateInAnimator(view)?.apply { start() }
        }
    }

    fun dismiss() {
        if (!isShown) return
        preDismissListeners.toList().forEach { it(this) }
        isShown = false
        backCallback?.remove()
        backCallback = null
        animator?.cancel()
        val view = root ?: return
        val out = onCreateOutAnimator(view)
        if (out == null) {
            (view.parent as? ViewGroup)?.removeView(view)
            return
        }
        out.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (!isShown) (view.parent as? ViewGroup)?.removeView(view)
            }
        })
        animator = out
        out.start()
    }

    private fun find(@IdRes id: Int): View? = view().findViewById(id)

    /** The view with [id] in the layer; throws if there is none. */
    @Suppress("UNCHECKED_CAST")
    fun <V : View> requireViewById(@IdRes id: Int): V =
        (find(id) ?: throw NullPointerException("no view with id $id in the layer")) as V

    /** The view with [id] in the layer, or null. */
    @Suppress("UNCHECKED_CAST")
    fun <V : View> findViewById(@IdRes id: Int): V = find(id) as V
}
