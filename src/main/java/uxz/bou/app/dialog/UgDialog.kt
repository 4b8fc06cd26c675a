/*
 * Builds and shows four modal confirmation dialogs through the BaseDialog builder chain. Each one
 * sets a layout, blocks closing by a touch outside, uses the iOS-style animation, binds its views
 * inside apply and then calls show. The cancel button only dismisses. The sure button calls the
 * caller's callback with true and then dismisses, so this code never passes false. Two dialogs
 * highlight part of their message with spans whose range is found by indexOf.
 */
package uxz.bou.app.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.pelsafen.extension.gone
import com.pelsafen.extension.load
import com.pelsafen.extension.visible
import com.pelsafen.lunzi.BaseDialog
import com.pelsafen.lunzi.action.AnimAction

import uxz.bou.app.R
import uxz.bou.app.ui.dialog.game.ug.MallIndexDataItem

/**
 * 展示公告弹窗
 */
fun bulletinBoardDialog(
    activity: Activity,
    model: MallIndexDataItem,
    callback: (Boolean) -> Unit
) {
    // Only this dialog forces the cancel view visible; the others leave its visibility to their
    // layouts.
    BaseDialog.Builder<BaseDialog.Builder<*>>(activity)
        .setContentView(R.layout.dialog_ug_shop_item)
        .setCanceledOnTouchOutside(false)
        .setAnimStyle(AnimAction.ANIM_IOS)
        .setVisibility(R.id.cancel, View.VISIBLE)
        .setOnClickListener(R.id.cancel) { dialog, _ -> dialog?.dismiss() }
        .apply {
            val ivGift = findViewById<ImageView>(R.id.ivGift)
            val tvName = findViewById<TextView>(R.id.tvName)
            ivGift.load(model.image_format)
            // With name "Ring" the text is 是否兑换 Ring; the name starts after the five-character
            // prefix, so both spans cover indices 5 to 9.
            val text = "是否兑换 ${model.name}"
            val builder = SpannableStringBuilder(text)
            builder.setSpan(
                ForegroundColorSpan(Color.YELLOW),
                text.indexOf(model.name),
                text.indexOf(model.name) + model.name.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // A second span over the same range adds bold on top of the yellow colour;
            // EXCLUSIVE_EXCLUSIVE keeps both spans from growing when text is inserted at either
            // edge.
            builder.setSpan(
                StyleSpan(Typeface.BOLD),
                text.indexOf(model.name),
                text.indexOf(model.name) + model.name.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvName.text = builder
            // The sure listener is registered after the views are bound, and it fires the callback
            // before dismissing.
            setOnClickListener(R.id.sure) { dialog, _ ->
                callback(true)
                dialog?.dismiss()
            }
        }.show()
}

/**
 *开盒子支付
 */
fun boxOrderBuyDialog(activity: Activity, beauty_id: Int, callback: (Boolean) -> Unit) {
    // No purchase happens here; confirming only reports true, and the number is just displayed.
    BaseDialog.Builder<BaseDialog.Builder<*>>(activity)
        .setContentView(R.layout.dialog_ug_box_buy)
        .setCanceledOnTouchOutside(false)
        .setAnimStyle(AnimAction.ANIM_IOS)
        .setOnClickListener(R.id.cancel) { dialog, _ -> dialog?.dismiss() }
        .apply {
            val tvNumber = findViewById<TextView>(R.id.tvNumber)
            tvNumber.text = "靓号：$beauty_id"
            setOnClickListener(R.id.sure) { dialog, _ ->
                callback(true)
                dialog?.dismiss()
            }
        }.show()
}

/**
 * 支付
 */
fun ugOrderBuyDialog(activity: Activity, price: String, callback: (Boolean) -> Unit) {
    BaseDialog.Builder<BaseDialog.Builder<*>>(activity)
        .setContentView(R.layout.dialog_ug_buy)
        .setCanceledOnTouchOutside(false)
        .setAnimStyle(AnimAction.ANIM_IOS)
        .setOnClickListener(R.id.cancel) { dialog, _ -> dialog?.dismiss() }
        .apply {
            val tvNumber = findViewById<TextView>(R.id.tvNumber)

            // The prefix 参与需支付 plus a space is six characters, so a price of "30" is coloured over
            // indices 6 to 8 and the second line stays uncoloured.
            val text = "参与需支付 $price" + "\n是否参与？"
            val builder = SpannableStringBuilder(text)
            builder.setSpan(
                ForegroundColorSpan(Color.parseColor("#FFE25D")),
                text.indexOf(price), text.indexOf(price) + price.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvNumber.text = builder

            setOnClickListener(R.id.sure) { dialog, _ ->
                callback(true)
                dialog?.dismiss()
            }
        }.show()
}

/**
 * 支付结果
 */
fun ugOrderBuyResultDialog(
    activity: Activity,
    giftImg: String? = "",
    giftImgExtra: String? = "",
    giftName: String, callback: (Boolean) -> Unit
) {
    // Only an explicit null image takes an else branch; the default values are non-null, so
    // omitted images still go through load.
    BaseDialog.Builder<BaseDialog.Builder<*>>(activity)
        .setContentView(R.layout.dialog_ug_buy_result)
        .setCanceledOnTouchOutside(false)
        .setAnimStyle(AnimAction.ANIM_IOS)
        .setOnClickListener(R.id.cancel) { dialog, _ -> dialog?.dismiss() }
        .apply {
            val ivResult = findViewById<ImageView>(R.id.ivResult)
            val ivResultExtra = findViewById<ImageView>(R.id.ivResultExtra)
            val tvNumber = findViewById<TextView>(R.id.tvNumber)
            tvNumber.text = giftName

            // A given image also gets a background drawable; without one the background is
            // cleared.
            if (giftImg != null) {
                ivResult.load(giftImg)
                ivResult.background = activity.resources.getDrawable(R.drawable.bg_gay_5)
                tvNumber.text = giftName
            } else {
                ivResult.background = null
            }

            // The extra image view is switched between visible and gone, depending on whether a
            // second image is passed.
            if (giftImgExtra != null) {
                ivResultExtra.load(giftImgExtra)
                tvNumber.text = giftName
                ivResultExtra.visible()
            } else {
                ivResultExtra.gone()
            }

            setOnClickListener(R.id.sure) { dialog, _ ->
                callback(true)
                dialog?.dismiss()
            }
        }.show()
}
