/*
 * Builds a fan-level badge from item_level_fans: a frame image and a shape-backed text label.
 * setInfo sets the label text and picks the frame image from a grade number through
 * getImageFromId. It then optionally recolors the label's shape stroke and fill and reapplies the
 * shape as its background.
 */
package uxz.bou.app.widght

import android.content.Context
import android.graphics.Color
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.drake.logcat.LogCat
import com.hjq.shape.view.ShapeTextView
import com.pelsafen.extension.checkInt
import uxz.bou.app.R

class ShView @JvmOverloads constructor(
    context: Context
) : FrameLayout(context) {
    private var ivFans: AppCompatImageView? = null
    private var bg: ShapeTextView? = null

    init {
        init()
    }

    private fun init() {
        val inflate = inflate(context, R.layout.item_level_fans, this)
        bg = inflate.findViewById(R.id.tvFans)
        ivFans = inflate.findViewById(R.id.ivFans)
    }

    /**
     * img is a grade number, not a resource ID; it goes through getImageFromId. Passing an empty
     * string for either color leaves that color as the builder already has it.
     */
    fun setInfo(img: Int, tv: String, strokeColor: String,solidColor: String) {
        bg?.text = tv
        ivFans?.setBackgroundResource(getImageFromId(img))
        val shapeDrawableBuilder = bg?.shapeDrawableBuilder
        // Each color is parsed only when its string is non-empty, and must then be a valid color
        // string such as "#FF0000", or Color.parseColor throws.
        if((strokeColor+solidColor).isNotEmpty()){
            if (strokeColor.isNotEmpty()) shapeDrawableBuilder?.setStrokeColor(Color.parseColor(strokeColor))
            if (solidColor.isNotEmpty()) shapeDrawableBuilder?.setSolidColor(Color.parseColor(solidColor))
        }
        // This runs even when both color strings are empty, so the builder's current settings are
        // always reapplied to the label's background.
        shapeDrawableBuilder?.intoBackground()
    }

    /**
     * Grades 1 to 30 map one-to-one onto frame_1 to frame_30. Every other value, including 0,
     * negatives and 31 and above, falls back to frame_1. For example, grade 12 gives frame_12 and
     * grade 45 gives frame_1.
     */
    fun getImageFromId(userGrade: Int): Int {
        //获取资源ID
        LogCat.i("getImageFromId  "+userGrade)
        val id = when (userGrade) {
            1 ->
                R.mipmap.frame_1
            2 ->
                R.mipmap.frame_2
            3 ->
                R.mipmap.frame_3
            4 ->
                R.mipmap.frame_4
            5 ->
                R.mipmap.frame_5
            6 ->
                R.mipmap.frame_6
            7 ->
                R.mipmap.frame_7
            8 ->
                R.mipmap.frame_8
            9 ->
                R.mipmap.frame_9
            10 ->
                R.mipmap.frame_10

            11 ->
                R.mipmap.frame_11
            12 ->
                R.mipmap.frame_12
            13 ->
                R.mipmap.frame_13
            14 ->
                R.mipmap.frame_14
            15 ->
                R.mipmap.frame_15
            16 ->
                R.mipmap.frame_16
            17 ->
                R.mipmap.frame_17
            18 ->
                R.mipmap.frame_18
            19 ->
                R.mipmap.frame_19
            20 ->
                R.mipmap.frame_20

            21 ->
                R.mipmap.frame_21
            22 ->
                R.mipmap.frame_22
            23 ->
                R.mipmap.frame_23
            24 ->
                R.mipmap.frame_24
            25 ->
                R.mipmap.frame_25
            26 ->
                R.mipmap.frame_26
            27 ->
                R.mipmap.frame_27
            28 ->
                R.mipmap.frame_28
            29 ->
                R.mipmap.frame_29
            30 ->
                R.mipmap.frame_30
            else ->
                R.mipmap.frame_1
        }
        // The chosen resource ID is passed through checkInt before it is returned to
        // setBackgroundResource in setInfo.
        return id.checkInt()
    }

}
