// Stand-in for com.drake.brv.BindingAdapter (BRV by liangjingkanji): a RecyclerView adapter over a list of models.
// Each model class is tied to a layout (addType); rows get ViewBinding objects made by reflection of the binding
// class's static bind(View); clicks are registered by view id; rows can be checked (single or multiple) and toggled.
package com.drake.brv

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

@Suppress("UNCHECKED_CAST")
class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** The RecyclerView this adapter is attached to. */
    var rv: RecyclerView? = null
        private set

    /** Model class -> layout chooser (receiver is the model, argument its position). */
    @PublishedApi
    internal val typePool = LinkedHashMap<Class<*>, Any?.(Int) -> Int>()

    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private var onCreate: (BindingViewHolder.(viewType: Int) -> Unit)? = null
    private var onChecked: ((position: Int, checked: Boolean, allChecked: Boolean) -> Unit)? = null
    private var onToggle: ((position: Int, toggleMode: Boolean, end: Boolean) -> Unit)? = null

    private class Click(val block: BindingAdapter.BindingViewHolder.(viewId: Int) -> Unit, val fast: Boolean)

    private val clicks = LinkedHashMap<Int, Click>()
    private val longClicks = LinkedHashMap<Int, BindingViewHolder.(viewId: Int) -> Unit>()
    private var lastClickTime = 0L

    // <editor-fold desc="types and callbacks">

    /** Rows whose model is an [M] use [layout]. */
    inline fun <reified M> addType(@LayoutRes layout: Int) {
        typePool[M::class.java] = { layout }
    }

    /** Rows whose model is an [M] use the layout [block] returns for that model and position. */
    inline fun <reified M> addType(noinline block: M.(position: Int) -> Int) {
        typePool[M::class.java] = block as Any?.(Int) -> Int
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    fun onCreate(block: BindingViewHolder.(viewType: Int) -> Unit) {
        onCreate = block
    }

    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        id.forEach { clicks[it] = Click(block, false) }
    }

    /** Like [onClick], but a click within 500 ms of the previous one is ignored. */
    fun onFastClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        id.forEach { clicks[it] = Click(block, true) }
    }

    fun onLongClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        id.forEach { longClicks[it] = block }
    }

    fun onChecked(block: (position: Int, checked: Boolean, allChecked: Boolean) -> Unit) {
        onChecked = block
    }

    fun onToggle(block: (position: Int, toggleMode: Boolean, end: Boolean) -> Unit) {
        onToggle = block
    }
    // </editor-fold>

    // <editor-fold desc="models">

    /** The list the rows show; the adapter's own mutable copy (an ArrayList list given is used as is). */
    var _data: MutableList<Any?>? = null

    var models: List<Any?>?
        get() = _data
        @SuppressLint("NotifyDataSetChanged")
        @JvmName("assignModels") set(value) {
            _data = when (value) {
                null -> null
                is ArrayList<*> -> value as MutableList<Any?>
                else -> value.toMutableList()
            }
            checkedPosition.clear()
            notifyDataSetChanged()
        }

    fun setModels(models: List<Any?>?) {
        this.models = models
    }

    /** The model list, created empty if there is none. */
    val mutable: MutableList<Any?>
        get() = _data ?: ArrayList<Any?>().also { _data = it }

    /** Adds [models] at [index] (the end when -1). */
    @SuppressLint("NotifyDataSetChanged")
    fun addModels(models: List<Any?>?, animation: Boolean = true, index: Int = -1) {
        if (models.isNullOrEmpty()) return
        val data = mutable
        val start = if (index in 0..data.size) index else data.size
        data.addAll(start, models.toList())
        if (animation) notifyItemRangeInserted(start, models.size) else notifyDataSetChanged()
    }

    /** Replaces the models and updates only the rows that differ (compared with equals). */
    fun setDifferModels(models: List<Any?>?, detectMoves: Boolean = true) {
        val old = _data?.toList() ?: emptyList()
        val new = ArrayList<Any?>(models ?: emptyList())
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = old[oldItemPosition] == new[newItemPosition]
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = old[oldItemPosition] == new[newItemPosition]
        }, detectMoves)
        _data = new
        checkedPosition.clear()
        diff.dispatchUpdatesTo(this)
    }

    fun <M> getModel(position: Int): M = _data!![position] as M
    // </editor-fold>

    // <editor-fold desc="selection">

    var singleMode: Boolean = false
        @JvmName("assignSingleMode") set(value) {
            field = value
            if (value) checkedPosition.drop(1).toList().forEach { setChecked(it, false) }
        }

    fun setSingleMode(singleMode: Boolean) {
        this.singleMode = singleMode
    }

    /** Positions checked, in the order they were checked. */
    val checkedPosition = ArrayList<Int>()

    val checkedCount: Int get() = checkedPosition.size

    fun isCheckedAll() = itemCount > 0 && checkedCount == itemCount

    /** Checks or unchecks [position] and reports it to onChecked; in single mode checking unchecks the others. */
    fun setChecked(position: Int, checked: Boolean) {
        if (position !in 0 until itemCount || checkedPosition.contains(position) == checked) return
        if (checked && singleMode) checkedPosition.toList().forEach { setChecked(it, false) }
        if (checked) checkedPosition.add(position) else checkedPosition.remove(position)
        onChecked?.invoke(position, checked, isCheckedAll())
    }

    fun <M> getCheckedModels(): List<M> = checkedPosition.map { getModel<M>(it) }

    var toggleMode: Boolean = false
        private set

    /** Switches toggle mode and reports the new mode for every row. */
    fun toggle() {
        toggleMode = !toggleMode
        val count = itemCount
        for (i in 0 until count) onToggle?.invoke(i, toggleMode, i == count - 1)
    }
    // </editor-fold>

    // <editor-fold desc="RecyclerView.Adapter">

    override fun getItemCount(): Int = _data?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        val model = _data!![position]
        val type = model?.let { m ->
            typePool[m.javaClass] ?: typePool.entries.firstOrNull { it.key.isInstance(m) }?.value
        } ?: throw IllegalStateException("no addType for ${model?.javaClass?.name} at position $position")
        return type.invoke(model, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val holder = BindingViewHolder(view)
        onCreate?.invoke(holder, viewType)
        holder.installClicks()
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder._model = _data?.getOrNull(position)
        holder.installClicks()
        onBind?.invoke(holder)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        rv = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        if (rv === recyclerView) rv = null
    }
    // </editor-fold>

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val context: Context = itemView.context
        val adapter: BindingAdapter = this@BindingAdapter

        internal var _model: Any? = null

        @PublishedApi
        internal var viewBinding: ViewBinding? = null

        private val installed = HashSet<Int>()

        /** The position of this row's model in the adapter's models. */
        val modelPosition: Int get() = layoutPosition

        fun <M> getModel(): M = _model as M

        /** This row's binding of type [B], made once by B.bind(itemView). */
        inline fun <reified B : ViewBinding> getBinding(): B {
            viewBinding?.let { if (it is B) return it }
            val binding = B::class.java.getMethod("bind", View::class.java).invoke(null, itemView) as B
            viewBinding = binding
            return binding
        }

        fun <V : View> findView(@IdRes id: Int): V = itemView.findViewById<View>(id) as V

        internal fun installClicks() {
            clicks.forEach { (id, click) ->
                if (installed.contains(id)) return@forEach
                val view = itemView.findViewById<View>(id) ?: return@forEach
                installed.add(id)
                view.setOnClickListener {
                    val current = clicks[id] ?: return@setOnClickListener
                    if (current.fast) {
                        val now = System.currentTimeMillis()
                        if (now - lastClickTime < 500) return@setOnClickListener
                        lastClickTime = now
                    }
                    current.block(this, id)
                }
            }
            longClicks.keys.forEach { id ->
                if (installed.contains(-id)) return@forEach
                val view = itemView.findViewById<View>(id) ?: return@forEach
                installed.add(-id)
                view.setOnLongClickListener {
                    longClicks[id]?.invoke(this, id)
                    true
                }
            }
        }
    }
}
