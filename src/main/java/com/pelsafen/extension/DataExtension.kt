/*
 * Converts and formats loosely typed values. It covers fallbacks for null or empty strings,
 * lenient number and boolean parsing, phone checks and masking, byte sizes, comma-separated lists,
 * a shared Gson, and time formatting. Every time helper passes its value through toMillis, so a
 * timestamp in seconds or in milliseconds gives the same text. The nullable format variants
 * convert through checkLong, so null input formats as time zero.
 */
package com.pelsafen.extension

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 空值兜底：null 或空串时返回 def，例如 null.pk("-") 为 "-"，"a".pk("-") 为 "a"
 */
fun String?.pk(def: String = ""): String = if (this.isNullOrEmpty()) def else this

/**
 * 任意值转字符串，null 或空串时返回 def；数字按 toString 输出，例如 pk(12) 为 "12"
 */
@JvmName("pkAny")
fun pk(value: Any?, def: String = ""): String = value?.toString().pk(def)

/**
 * 转Int：数字取整，字符串解析（"12.5" 取 12），null 或解析失败时返回 def
 */
fun Any?.checkInt(def: Int = 0): Int = when (this) {
    // Numbers are truncated toward zero, so 12.9 gives 12 and -1.5 gives -1. Strings try an
    // integer parse first and then a decimal one, so "12.5" gives 12 and "abc" gives def.
    null -> def
    is Number -> this.toInt()
    is Boolean -> if (this) 1 else 0
    else -> this.toString().trim().let { it.toIntOrNull() ?: it.toDoubleOrNull()?.toInt() ?: def }
}

@JvmName("checkIntOf")
fun checkInt(value: Any?, def: Int = 0): Int = value.checkInt(def)

/**
 * 转Long：规则同 checkInt
 */
fun Any?.checkLong(def: Long = 0L): Long = when (this) {
    // Follows the same order as checkInt: " 42 " trims to 42, "3.7" goes through the decimal parse
    // to 3, and true gives 1.
    null -> def
    is Number -> this.toLong()
    is Boolean -> if (this) 1L else 0L
    else -> this.toString().trim().let { it.toLongOrNull() ?: it.toDoubleOrNull()?.toLong() ?: def }
}

@JvmName("checkLongOf")
fun checkLong(value: Any?, def: Long = 0L): Long = value.checkLong(def)

/**
 * 转Boolean：null 为 false，数字非 0 为 true，字符串 "true" 或非 0 数字为 true
 */
fun Any?.checkBoolean(): Boolean = when (this) {
    // Blank or unparseable strings fall back to 0.0 and so give false. "2" and "TRUE" give true,
    // because the text match ignores case.
    null -> false
    is Boolean -> this
    is Number -> this.toDouble() != 0.0
    else -> this.toString().trim().let { it.equals("true", true) || (it.toDoubleOrNull() ?: 0.0) != 0.0 }
}

/**
 * 条件取值：true 返回 t，false 返回 f
 */
fun <T> Boolean.foldBoolean(t: T, f: T): T = if (this) t else f

/**
 * 是否是手机号：1 开头、第二位 3-9 的 11 位数字
 */
fun String?.isPhoneNum(): Boolean = this != null && Regex("^1[3-9]\\d{9}$").matches(this.trim())

/**
 * 手机号中间四位打码，例如 13812345678 为 138****5678；不足 11 位时原样返回
 */
fun String?.formatPhone(): String {
    val phone = this.pk().trim()
    // replaceRange swaps indices 3 to 6, the four middle digits. Any other length, including a
    // longer string, comes back trimmed but unmasked.
    return if (phone.length == 11) phone.replaceRange(3, 7, "****") else phone
}

@JvmName("formatPhoneOf")
fun formatPhone(phone: Any?): String = phone?.toString().formatPhone()

/**
 * 颜色字符串转色值，例如 "#FF59AF"
 */
fun String.toColor(): Int = android.graphics.Color.parseColor(this)

/**
 * 保留 n 位小数（四舍五入），例如 12.5.round(0) 为 13
 */
fun Number.round(n: Int): BigDecimal = BigDecimal(this.toString()).setScale(n, RoundingMode.HALF_UP)

/**
 * 字节数转可读大小，例如 1536 为 "1.50KB"
 */
fun Long.formatByte(): String {
    // Each unit is 1024 of the one below, and counts under 1KB stay raw. So 512 gives "512B", 1536
    // / 1024 = 1.5 gives "1.50KB", and 3145728 gives "3.00MB". The decimal separator follows the
    // device locale.
    val kb = 1024.0
    val mb = kb * 1024
    val gb = mb * 1024
    return when {
        this < kb -> "${this}B"
        this < mb -> String.format(Locale.getDefault(), "%.2fKB", this / kb)
        this < gb -> String.format(Locale.getDefault(), "%.2fMB", this / mb)
        else -> String.format(Locale.getDefault(), "%.2fGB", this / gb)
    }
}

/**
 * 逗号分隔的字符串转列表，空项去掉，例如 ",a,,b" 为 [a, b]
 */
fun String?.splitArray(): ArrayList<String> =
    ArrayList(this.pk().split(",").filter { it.isNotBlank() })

/**
 * Gson 会把 = & < > ' 转成 \u003d 这类转义，这里还原成原字符
 */
fun String.unescapeJson(): String = this
    .replace("\\u003d", "=")
    .replace("\\u0026", "&")
    .replace("\\u003c", "<")
    .replace("\\u003e", ">")
    .replace("\\u0027", "'")

/**
 * Built on first use with HTML escaping turned off, so text serialized through this instance keeps
 * = & < > ' as they are.
 */
private val gson: Gson by lazy { GsonBuilder().disableHtmlEscaping().create() }

/**
 * 全局 Gson
 */
fun getGSON(): Gson = gson

/*---------------------------------- 时间 ----------------------------------*/

/**
 * 当前时间毫秒
 */
fun getSysTime(): Long = System.currentTimeMillis()

/**
 * 当前时间毫秒
 */
val sysTime: Long
    @JvmName("sysTimeValue")
    get() = System.currentTimeMillis()

/**
 * 当前时间毫秒
 */
fun getNow(): Long = System.currentTimeMillis()

/**
 * 今天是一年中的第几天
 */
fun dayOfYear(): Int = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)

/**
 * 服务端时间有秒也有毫秒：小于 100 亿的按秒处理（乘 1000），其余按毫秒
 */
private fun Long.toMillis(): Long = if (this in 1 until 10_000_000_000L) this * 1000 else this

/**
 * Creates a new SimpleDateFormat on each call, with the device locale and the default time zone.
 * Example of the toMillis step: 1000 becomes 1000000 ms. Zero and negative values are left as they
 * are, and values from 10_000_000_000 up are taken as milliseconds.
 */
private fun Long.pattern(pattern: String): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(Date(this.toMillis()))

/**
 * 时间戳格式化为 yyyy-MM-dd HH:mm:ss，秒或毫秒均可，null 按 0
 */
fun Number?.format(pattern: String = "yyyy-MM-dd HH:mm:ss"): String = checkLong().pattern(pattern)

/**
 * 时间戳格式化为 yyyy-MM-dd，秒或毫秒均可
 */
fun Number?.formatYear(): String = checkLong().pattern("yyyy-MM-dd")

@JvmName("formatYearOf")
fun formatYear(time: Number): String = time.formatYear()

/**
 * 时间戳格式化为日期，默认 yyyy-MM-dd
 */
fun Long.formatDay(pattern: String = "yyyy-MM-dd"): String = pattern(pattern)

/**
 * toLong drops any fraction before formatting.
 */
@JvmName("formatDayOf")
fun formatDay(time: Number, pattern: String = "yyyy-MM-dd"): String = time.toLong().formatDay(pattern)

/**
 * 毫秒时间戳格式化为 yyyy-MM-dd HH:mm
 */
fun Number.getTimeString(): String = toLong().pattern("yyyy-MM-dd HH:mm")

@JvmName("getTimeStringOf")
fun getTimeString(time: Number): String = time.getTimeString()

/**
 * 会话列表时间：今天显示 HH:mm，今年显示 MM-dd HH:mm，更早显示 yyyy-MM-dd
 */
fun Long.timestampToDateString(): String {
    // Each of isToday and pattern applies toMillis to the original number again, so the value is
    // converted exactly once per use.
    val time = Calendar.getInstance().apply { timeInMillis = this@timestampToDateString.toMillis() }
    val now = Calendar.getInstance()
    return when {
        // Checked first, so a time from today never shows a date.
        isToday(this) -> pattern("HH:mm")
        time.get(Calendar.YEAR) == now.get(Calendar.YEAR) -> pattern("MM-dd HH:mm")
        else -> pattern("yyyy-MM-dd")
    }
}

/**
 * 是否是今天，秒或毫秒均可
 */
fun isToday(time: Number): Boolean {
    // Compares the year and the day of the year, so 23:59 yesterday is not today even though it is
    // less than a day old.
    val day = Calendar.getInstance().apply { timeInMillis = time.toLong().toMillis() }
    val now = Calendar.getInstance()
    return day.get(Calendar.YEAR) == now.get(Calendar.YEAR) &&
            day.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)
}

/**
 * 秒数格式化为 mm:ss，满一小时为 HH:mm:ss，例如 65 为 "01:05"
 */
fun Int.formatSecond(): String {
    // Negative input counts as 0. For 3725, h=1, m=125/60=2 and s=5, giving "01:02:05"; 59 stays
    // under an hour and gives "00:59".
    val second = if (this < 0) 0 else this
    val h = second / 3600
    val m = second % 3600 / 60
    val s = second % 60
    return if (h > 0) String.format(Locale.getDefault(), "%02d:%02d:%02d", h, m, s)
    else String.format(Locale.getDefault(), "%02d:%02d", m, s)
}

/**
 * 日期格式化为 yyyy-MM-dd（生日等）
 */
fun getTime(date: Date): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)

/**
 * 日期格式化为 yyyy-MM-dd（榜单查询日期）
 */
fun Date.getTimePw(): String = getTime(this)

/**
 * 日期字符串换格式，例如 "2024-03-05".convert("yyyy-MM-dd", "MM.dd") 为 "03.05"；解析失败原样返回
 */
fun String?.convert(from: String, to: String): String {
    val source = this.pk()
    return try {
        // An unreadable string lands in the catch and comes back unchanged. Null input becomes an
        // empty string first, which fails to parse, so the result is empty.
        val date = SimpleDateFormat(from, Locale.getDefault()).parse(source) ?: return source
        SimpleDateFormat(to, Locale.getDefault()).format(date)
    } catch (e: Exception) {
        source
    }
}
