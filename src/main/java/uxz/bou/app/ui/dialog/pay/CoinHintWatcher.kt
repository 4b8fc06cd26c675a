/*
 * Shows how many U币 a typed custom amount is worth, at 100 U币 per unit of amount, in the given
 * TextView, with only the number coloured; it updates after every edit.
 */
package uxz.bou.app.ui.dialog.pay

import android.graphics.Color
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

/**
 * 自定义金额输入时更新 U 币提示。
 */
class CoinHintWatcher(
    private val tvMoney: TextView
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // Empty or non-numeric text parses to 0.0 and hides the hint; "12.5" gives 1250 U币 because
        // the amount is multiplied by 100 and truncated.
        val price = s?.toString().orEmpty().toDoubleOrNull() ?: 0.0
        if (price > 0) {
            val text = "可获得 ${price.times(100).toInt()} U币"
            val builder = SpannableStringBuilder(text)
            builder.setSpan(
                ForegroundColorSpan(Color.parseColor("#AD6500")),
                4, text.length - 3,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvMoney.text = builder
            tvMoney.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the hint's space in the layout.
            tvMoney.visibility = View.INVISIBLE
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
