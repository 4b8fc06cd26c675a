/*
 * Shows pickers built from stock dialogs and reports the chosen values as strings. cityPickView
 * parses the province JSON once, then opens up to three item lists, each from the click handler of
 * the one before, and stops early when level or missing data says so. timePickIn opens the
 * end-date dialog from inside the start-date callback and formats both dates with day.
 */
package com.pelsafen.extension

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.pelsafen.base.R
import org.json.JSONArray
import java.util.Calendar
import java.util.Locale

/**
 * 省市区选择：数据取自 raw/province（[{"name":省,"city":[{"name":市,"area":[区…]}]}]），
 * level 为 1 只选省，2 选到市，3 选到区；未选到的级别回调空串
 */
fun Context.cityPickView(
    activity: FragmentActivity = this as FragmentActivity,
    level: Int = 3,
    callback: (province: String, city: String, area: String) -> Unit
) {
    // If the resource cannot be read or parsed, the exception is printed, no dialog appears and
    // callback is never called.
    val provinces = try {
        JSONArray(activity.resources.openRawResource(R.raw.province).bufferedReader().use { it.readText() })
    } catch (e: Exception) {
        e.printStackTrace()
        return
    }
    val provinceNames = Array(provinces.length()) { provinces.getJSONObject(it).optString("name") }
    AlertDialog.Builder(activity).setItems(provinceNames) { _, p ->
        val province = provinceNames[p]
        val cities = provinces.getJSONObject(p).optJSONArray("city")
        // A province with a missing or empty city array ends the pick here even when level is 3,
        // so callback receives the province and two empty strings.
        if (level < 2 || cities == null || cities.length() == 0) {
            callback(province, "", "")
            return@setItems
        }
        val cityNames = Array(cities.length()) { cities.getJSONObject(it).optString("name") }
        AlertDialog.Builder(activity).setItems(cityNames) { _, c ->
            val city = cityNames[c]
            val areas = cities.getJSONObject(c).optJSONArray("area")
            if (level < 3 || areas == null || areas.length() == 0) {
                callback(province, city, "")
                return@setItems
            }
            // Areas are a plain string array, so each entry is read with optString instead of as a
            // nested object.
            val areaNames = Array(areas.length()) { areas.optString(it) }
            AlertDialog.Builder(activity).setItems(areaNames) { _, a ->
                callback(province, city, areaNames[a])
            }.show()
        }.show()
    }.show()
}

/**
 * 时间段选择：先选开始日期再选结束日期，都选完后以 yyyy-MM-dd 回调；结束早于开始时两者互换
 */
fun Context.timePickIn(callback: (startTime: String, endTime: String) -> Unit) {
    val now = Calendar.getInstance()
    DatePickerDialog(this, { _, y1, m1, d1 ->
        val start = Calendar.getInstance().apply { set(y1, m1, d1) }
        // The end picker opens on the start date that was just chosen.
        DatePickerDialog(this, { _, y2, m2, d2 ->
            val end = Calendar.getInstance().apply { set(y2, m2, d2) }
            // Picking a later day first and an earlier day second still reports the earlier day as
            // startTime.
            val first = if (end.before(start)) end else start
            val last = if (end.before(start)) start else end
            callback(first.day(), last.day())
        }, y1, m1, d1).show()
    }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show()
}

/**
 * Calendar.MONTH counts from zero, so 1 is added; month index 0 prints as 01.
 */
private fun Calendar.day(): String = String.format(
    Locale.getDefault(), "%04d-%02d-%02d",
    get(Calendar.YEAR), get(Calendar.MONTH) + 1, get(Calendar.DAY_OF_MONTH)
)
