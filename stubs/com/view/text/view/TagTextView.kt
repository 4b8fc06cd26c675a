// Stand-in for TagTextView (com.github.ChinaLike:TagTextView): a TextView that shows image tags
// (from a URL, a drawable or a drawn view) inside its text. Tag positions count in the original
// text, the text last set through setText, so adding tags never moves the places of later tags.
package com.view.text.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ReplacementSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.view.text.config.TagConfig
import com.view.text.config.Type

open class TagTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private class Tag(val start: Int, val length: Int, val span: TagSpan)

    // Null while the TextView constructor runs (it already calls setText).
    private var tags: MutableList<Tag>? = mutableListOf()
    private var source: CharSequence? = null
    private var rendering = false

    init {
        source = text
    }

    /** The text as set from outside, without the tags. */
    val originalText: CharSequence
        get() = source ?: ""

    override fun setText(text: CharSequence?, type: BufferType?) {
        if (!rendering) {
            source = text
            tags?.clear()
        }
        super.setText(text, type)
    }

    /** Puts an image tag at [TagConfig.position] of the original text. */
    fun addTag(config: TagConfig) {
        val length = originalText.length
        if (config.position < 0 || config.position > length) {
            throw IndexOutOfBoundsException("position ${config.position}, text length $length")
        }
        val height = if (config.imageHeight > 0) config.imageHeight else lineHeight
        val width = if (config.imageWidth > 0) config.imageWidth else height
        val span = TagSpan(width, height, config.drawableZoomType == 1)
        when (config.type) {
            Type.IMAGE -> span.drawable = ContextCompat.getDrawable(context, config.imageResource)
            Type.URL -> if (!config.imageUrl.isNullOrEmpty()) {
                Glide.with(context.applicationContext).load(config.imageUrl)
                    .into(object : CustomTarget<Drawable>(width, height) {
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            span.drawable = resource
                            invalidate()
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                            span.drawable = null
                            invalidate()
                        }
                    })
            }
        }
        tags!!.add(Tag(config.position, 0, span))
        render()
    }

    /**
     * Draws [view] in place of [length] characters of the original text from [start]. Throws when
     * the range lies outside the text or overlaps another view tag.
     */
    fun addTag(view: View, start: Int, length: Int) {
        val textLength = originalText.length
        if (start < 0 || length < 1 || start + length > textLength) {
            throw IndexOutOfBoundsException("range $start+$length, text length $textLength")
        }
        if (tags!!.any { it.length > 0 && start < it.start + it.length && it.start < start + length }) {
            throw IllegalArgumentException("range $start+$length already holds a tag")
        }
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(spec, spec)
        val width = view.measuredWidth.coerceAtLeast(1)
        val height = view.measuredHeight.coerceAtLeast(1)
        view.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val span = TagSpan(width, height, true)
        span.drawable = BitmapDrawable(resources, bitmap)
        tags!!.add(Tag(start, length, span))
        render()
    }

    /** Replaces the original text (keeping the tags) and shows it again. */
    protected fun updateOriginalText(text: CharSequence) {
        source = text
        render()
    }

    private fun render() {
        val builder = SpannableStringBuilder(originalText)
        val list = tags ?: return
        list.filter { it.length > 0 }.forEach {
            builder.setSpan(it.span, it.start, it.start + it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Inserted from the back, so earlier positions stay valid; tags sharing a position keep
        // the order they were added in.
        list.withIndex().filter { it.value.length == 0 }
            .sortedWith(compareByDescending<IndexedValue<Tag>> { it.value.start }.thenByDescending { it.index })
            .forEach {
                val at = it.value.start
                builder.insert(at, "\uFFFC")
                builder.setSpan(it.value.span, at, at + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        rendering = true
        try {
            super.setText(builder, BufferType.SPANNABLE)
        } finally {
            rendering = false
        }
    }

    /** Draws a drawable in a fixed box, centred on the text line. */
    private class TagSpan(val width: Int, val height: Int, val stretch: Boolean) : ReplacementSpan() {
        var drawable: Drawable? = null

        override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
            if (fm != null) {
                val fontHeight = fm.descent - fm.ascent
                if (height > fontHeight) {
                    val center = fm.ascent + fontHeight / 2
                    fm.ascent = center - height / 2
                    fm.descent = fm.ascent + height
                    fm.top = fm.ascent
                    fm.bottom = fm.descent
                }
            }
            return width
        }

        override fun draw(
            canvas: Canvas, text: CharSequence?, start: Int, end: Int,
            x: Float, top: Int, y: Int, bottom: Int, paint: Paint
        ) {
            val d = drawable ?: return
            var w = width
            var h = height
            if (!stretch && d.intrinsicWidth > 0 && d.intrinsicHeight > 0) {
                val scale = minOf(width.toFloat() / d.intrinsicWidth, height.toFloat() / d.intrinsicHeight)
                w = (d.intrinsicWidth * scale).toInt()
                h = (d.intrinsicHeight * scale).toInt()
            }
            canvas.save()
            canvas.translate(x + (width - w) / 2f, top + (bottom - top - h) / 2f)
            d.setBounds(0, 0, w, h)
            d.draw(canvas)
            canvas.restore()
        }
    }
}
