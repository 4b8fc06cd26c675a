/*
 * Holds time helpers: a self-repeating 10-second check of the weekday evening PK window, a date
 * reformatter, and a time-gated loop. Each run of checkCurrentTime reads the current user's
 * qualifying rank. For rank 7 or higher inside the window, it shows a notice dialog on a top
 * RoomActivity at most once per stored day name; otherwise it sets PK_TYPE_7 to false.
 * lastExecutionTime is the shared state that throttle reads and writes.
 */
package uxz.bou.app.utils

import android.os.Handler

import com.drake.logcat.LogCat
import com.pelsafen.ext.ActivityManager
import com.pelsafen.utils.SPUtil

import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay

import uxz.bou.app.MApplication
import uxz.bou.app.api.RoomPkInfo
import uxz.bou.app.dialog.PwCenterDialog
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.live.RoomActivity

/**
 * Holds the epoch milliseconds of the last block run by throttle. It starts at 0, so the first
 * check always passes.
 */
var lastExecutionTime: Long = 0

/**
 * Returns true only on Monday to Friday, from 19:00 through 20:59, because hour 21 is excluded by
 * until.
 */
fun isCurrentTimeInRange(): Boolean {
    val currentTime = LocalDateTime.now()
    // 获取当前时间的小时和分钟
    val formattedTime = currentTime.format(DateTimeFormatter.ofPattern("HH:mm"))
    val currentDayOfWeek: DayOfWeek = currentTime.dayOfWeek
    // 定义工作日（周一到周五）
    val startWorkingDay: DayOfWeek = DayOfWeek.MONDAY
    val endWorkingDay: DayOfWeek = DayOfWeek.FRIDAY
    // DayOfWeek compares by its MONDAY to SUNDAY order, so this covers Monday through Friday.
    val isWorkingDay = currentDayOfWeek >= startWorkingDay && currentDayOfWeek <= endWorkingDay
    LogCat.i("checkCurrentTime", "当前时间: $formattedTime, 是否为工作日: $isWorkingDay")
    //工作日 19点到21点之间
    return ((currentTime.hour in 19 until 21) && isWorkingDay)
}

fun checkCurrentTime(handler: Handler) {
    try {
        val currentTime = LocalDateTime.now()
        // 获取当前日期和时间的星期几（1-7，1表示周一，7表示周日）
        val currentDayOfWeek: DayOfWeek = currentTime.dayOfWeek
        handler.postDelayed({
            val uerm = UserManager.get()
            if (uerm != null) {
                val qualifyingInfo: RoomPkInfo? = uerm.qualifying_info
                if (qualifyingInfo != null) {
                    //七号段以上
                    if (qualifyingInfo.rank_id >= 7) {
                        if (isCurrentTimeInRange()) {
                            val topActivity = ActivityManager.getInstance().getTopActivity()
                            if (topActivity != null) {
                                // The dialog is skipped while the stored PK_TYPE_TIME_BEGIN equals
                                // today's day name, for example "MONDAY", so it appears once for
                                // that day.
                                if (topActivity is RoomActivity && SPUtil.get("PK_TYPE_TIME_BEGIN", "") != currentDayOfWeek.toString()) {
                                    PwCenterDialog.baseDialog(topActivity, "温馨提示", "巅峰赛即将开始，请注意PK时间。") {}
                                    SPUtil.set("PK_TYPE_TIME_BEGIN", currentDayOfWeek.toString())
                                }
                            }
                        } else {
                            SPUtil.set("PK_TYPE_7", false)
                        }
                    } else {
                        SPUtil.set("PK_TYPE_7", false)
                    }
                }
            }
            // Re-posting from inside the block keeps the check repeating every 10 seconds for as
            // long as the handler runs its callbacks.
            checkCurrentTime(handler)
            // This receives the time-window result for every user, whatever their rank.
            MApplication.userInfoModel.setRankId7(isCurrentTimeInRange())
        }, 10000)
    } catch (e: Exception) {
        LogCat.e("checkCurrentTime  " + e.message)
    }
}

/**
 * Turns "03月15日" into "03-15", and returns any input that fails to parse unchanged.
 */
fun formatDate(dateString: String): String {
    try {
        val inputFormat = SimpleDateFormat("MM月dd日", Locale.getDefault())
        val date = inputFormat.parse(dateString)
        val outputFormat = SimpleDateFormat("MM-dd", Locale.getDefault())
        return outputFormat.format(date)
    } catch (e: Exception) {
        return dateString;
    }
}

/**
 * NonCancellable is always active, so the loop ends only when delay throws on cancellation of the
 * caller. The block runs at most once every 300000 ms (5 minutes), checked every 100 ms, and that
 * timing is shared by all callers.
 */
suspend fun throttle(block: suspend () -> Unit) {
    while (NonCancellable.isActive) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastExecutionTime >= 300000) {
            lastExecutionTime = currentTime
            block()
        }
        delay(100) // Delay to allow for cancellation
    }
}
