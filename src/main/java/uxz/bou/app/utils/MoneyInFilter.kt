package uxz.bou.app.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * Input filter for a whole amount of money: digits only, and no leading zero.
 */
class MoneyInFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString())
        if (result.isEmpty()) return null
        if (!result.all { it in '0'..'9' } || result[0] == '0') return ""
        return null
    }
}
