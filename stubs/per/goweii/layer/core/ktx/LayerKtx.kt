// Stand-in for per.goweii.layer.core.ktx (Layer by goweii): Kotlin listeners on any layer, each returning the layer.
package per.goweii.layer.core.ktx

import android.view.View
import androidx.annotation.IdRes
import per.goweii.layer.core.Layer

/** Runs [block] once, when the layer's views are first made (on first show). */
@Suppress("UNCHECKED_CAST")
fun <T : Layer> T.onInitialize(block: T.(T) -> Unit): T {
    addOnInitializeListener { (it as T).block(it) }
    return this
}

/** Runs [block] each time the layer starts to go away. */
@Suppress("UNCHECKED_CAST")
fun <T : Layer> T.onPreDismiss(block: T.() -> Unit): T {
    addOnPreDismissListener { (it as T).block() }
    return this
}

/** A click on any of [viewIds] runs [block] (with the view) and dismisses the layer. */
fun <T : Layer> T.onClickToDismiss(@IdRes vararg viewIds: Int, block: (T.(view: View) -> Unit)? = null): T {
    addOnClickListener(viewIds) { view ->
        block?.invoke(this, view)
        dismiss()
    }
    return this
}

/** The same, for a listener that takes the layer and the view as arguments. */
@JvmName("onClickToDismissWith")
fun <T : Layer> T.onClickToDismiss(@IdRes vararg viewIds: Int, block: (T, View) -> Unit): T {
    addOnClickListener(viewIds) { view ->
        block(this, view)
        dismiss()
    }
    return this
}
