/*
 * Concatenates the pieces into one SpannableString and styles only the segment right after
 * originalText. The public overload colors and bolds the suffix that sits between originalText and
 * endText, while the private overload colors everything after originalText.
 */
package uxz.bou.app.utils

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

fun spannableString(originalText: String, suffix: String,endText: String, colorInt: Int): SpannableString {
    val newText = originalText + suffix + endText  // 合并原字符串、后缀字符串和结尾字符串
    val spannableString = SpannableString(newText)  // 创建合并后字符串的 SpannableString
    // The span runs from originalText.length to originalText.length + suffix.length, so "Hi" +
    // "42" + "!" styles indices 2 to 4, which is just "42". EXCLUSIVE_EXCLUSIVE keeps text
    // inserted at either edge unstyled.
    spannableString.setSpan(
        ForegroundColorSpan(colorInt),
        originalText.length,
        originalText.length + suffix.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannableString.setSpan(
        StyleSpan(Typeface.BOLD),
        originalText.length,
        originalText.length + suffix.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannableString
}

private fun spannableString(originalText: String, suffix: String, colorInt: Int): SpannableString {
    val newText = originalText + suffix  // 合并原字符串和后缀字符串
    val spannableString = SpannableString(newText)  // 创建合并后字符串的 SpannableString
    // The end is the whole length, so the color runs from the end of originalText to the end of
    // the text.
    spannableString.setSpan(
        ForegroundColorSpan(colorInt),
        originalText.length,
        spannableString.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannableString
}
