package uxz.bou.app.utils

import android.icu.text.Transliterator

/**
 * Chinese to pinyin, for grouping names by their first letter.
 */
object PinyinUtils {
    private val toLatin: Transliterator by lazy { Transliterator.getInstance("Han-Latin; Latin-ASCII") }

    /** "张三" gives "zhangsan"; letters, digits and other marks stay as they are. */
    @JvmStatic
    fun getPingYin(text: String?): String {
        if (text.isNullOrEmpty()) return ""
        return toLatin.transliterate(text).replace(" ", "")
    }
}
