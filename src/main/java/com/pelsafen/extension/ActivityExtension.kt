/*
 * Helpers for activities and fragments: reading intent extras and arguments with defaults,
 * starting activities, one app-wide progress dialog, main-thread scheduling, a countdown and
 * runtime permission requests. The progress dialog lives in one top-level variable, which
 * getProgress replaces and hindProgress clears. Both go through runOnMain, so the dialog is
 * touched only on the main thread. requestPerm registers a one-off launcher under a fresh key and
 * unregisters it when the result arrives.
 */
package com.pelsafen.extension

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.pelsafen.base.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.Serializable
import java.util.concurrent.atomic.AtomicInteger

/*---------------------------------- 页面参数 ----------------------------------*/

fun Activity.getIntentInt(key: String, def: Int = 0): Int = intent.getIntExtra(key, def)

fun Activity.getIntentLong(key: String, def: Long = 0L): Long = intent.getLongExtra(key, def)

fun Activity.getIntentBoolean(key: String, def: Boolean = false): Boolean =
    intent.getBooleanExtra(key, def)

/**
 * getStringExtra gives null both for a missing key and for a value that is not a string, so both
 * cases return def.
 */
fun Activity.getIntentString(key: String, def: String = ""): String =
    intent.getStringExtra(key) ?: def

/**
 * 取 Serializable 参数；T 只标明调用处期望的类型，结果由调用处自行转换
 */
@Suppress("DEPRECATION")
fun <T> Activity.getIntentSerializable(key: String): Serializable? = intent.getSerializableExtra(key)

/**
 * A missing arguments bundle and a missing key both give def.
 */
fun Fragment.getIntArgument(key: String, def: Int = 0): Int = arguments?.getInt(key, def) ?: def

fun Fragment.getStringArgument(key: String, def: String = ""): String =
    arguments?.getString(key) ?: def

/*---------------------------------- 跳转 ----------------------------------*/

/**
 * Activity页面跳转
 */
inline fun <reified T : Activity> Context.start(intent: Intent.() -> Unit = {}) {
    // The intent block runs after the target class is set, so it can add extras or flags. Starting
    // from a context that is not an activity requires FLAG_ACTIVITY_NEW_TASK, which the caller
    // adds in that block.
    startActivity(Intent(this, T::class.java).apply(intent))
}

/**
 * Activity页面跳转
 */
inline fun <reified T : Activity> Fragment.start(intent: Intent.() -> Unit = {}) {
    startActivity(Intent(requireContext(), T::class.java).apply(intent))
}

/**
 * Activity页面跳转
 */
@JvmName("startOf")
fun start(context: Context, cls: Class<out Activity>, intent: Intent.() -> Unit = {}) {
    context.startActivity(Intent(context, cls).apply(intent))
}

/**
 * 带请求码跳转，结果回到 onActivityResult
 */
@Suppress("DEPRECATION")
fun Activity.startCode(cls: Class<out Activity>, requestCode: Int, intent: Intent.() -> Unit = {}) {
    startActivityForResult(Intent(this, cls).apply(intent), requestCode)
}

/**
 * The form of startCode meant for Java callers; its request code defaults to 0.
 */
@JvmName("startCodeOf")
fun startCode(
    activity: Activity,
    cls: Class<out Activity>,
    requestCode: Int = 0,
    intent: Intent.() -> Unit = {}
) = activity.startCode(cls, requestCode, intent)

/**
 * 页面已结束或正在结束
 */
fun Activity.isDestroy(): Boolean = isFinishing || isDestroyed

/*---------------------------------- 加载框 ----------------------------------*/

/**
 * 全局只有一个加载框：新的打开前关掉旧的，hindProgress 关掉当前这个
 */
private var progressDialog: Dialog? = null

/**
 * 显示加载框
 */
fun Context.getProgress() {
    // Closing the old dialog first keeps at most one showing. An activity that is finishing or
    // destroyed gets no new dialog.
    runOnMain {
        hindProgress()
        if (this is Activity && isDestroy()) return@runOnMain
        progressDialog = Dialog(this, R.style.MyDialog).apply {
            setCancelable(true)
            show()
            window?.setContentView(LayoutInflater.from(this@getProgress).inflate(R.layout.progress, null))
        }
    }
}

/**
 * 显示加载框（属性写法）
 */
val Context.progress: Unit
    /**
     * Reading this property shows the dialog as a side effect; Java sees it as showProgress.
     */
    @JvmName("showProgress")
    get() = getProgress()

/**
 * 关闭加载框
 */
fun hindProgress() {
    runOnMain {
        try {
            // A failed dismiss is swallowed and the reference is cleared either way, so the next
            // getProgress starts fresh.
            if (progressDialog?.isShowing == true) progressDialog?.dismiss()
        } catch (e: Exception) {
            // The window may already be gone with its activity.
        }
        progressDialog = null
    }
}

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

private fun runOnMain(block: () -> Unit) {
    // On the main thread the block runs at once, inside the caller. From any other thread it is
    // posted to the main looper and runs later.
    if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
}

/**
 * 主线程延时任务，time 毫秒后执行
 */
fun globalUITask(time: Long = 0L, block: () -> Unit) {
    // This always posts, even when time is 0, so the block never runs inside the caller; nothing
    // here cancels it when a page closes.
    mainHandler.postDelayed(block, time)
}

/**
 * 倒计时：先回调 start，然后每秒回调一次剩余秒数（time 到 1），最后回调 end；页面销毁时随之取消
 */
fun ComponentActivity.countDown(
    time: Int,
    start: () -> Unit,
    next: (Long) -> Unit,
    end: () -> Unit
) {
    // Runs in the activity's lifecycle scope on the main thread, so destroying the activity
    // cancels it before end is called. With time 3 the order is start, next(3), one second,
    // next(2), one second, next(1), one second, end, so end comes a full second after the last
    // tick. A time of 0 or less calls start and then end at once.
    lifecycleScope.launch {
        start()
        for (i in time downTo 1) {
            next(i.toLong())
            delay(1000)
        }
        end()
    }
}

/*---------------------------------- 权限 ----------------------------------*/

private val permissionRequestIndex = AtomicInteger()

/**
 * 申请权限：全部已授予时直接回调 granted(true)；否则弹系统申请，全部通过回调 granted(true)，有拒绝时回调
 * granted(false) 后再回调 denied
 */
fun Activity.requestPerm(
    permissions: MutableList<String>.() -> Unit,
    granted: (Boolean) -> Unit,
    denied: () -> Unit
) {
    requestPerm(permissions, isGranted = { _, all -> granted(all) }, isDenied = { _, _ -> denied() })
}

/**
 * 申请权限：isGranted 收到已授予的权限和是否全部授予；isDenied 收到被拒绝的权限和是否被永久拒绝
 */
fun Activity.requestPerm(
    permissions: MutableList<String>.() -> Unit,
    isGranted: (List<String>, Boolean) -> Unit,
    isDenied: (List<String>, Boolean) -> Unit
) {
    val list = arrayListOf<String>().apply(permissions)
    val missing = list.filter {
        ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
    }
    // When nothing is missing, the full list is reported as granted and no system dialog appears.
    if (missing.isEmpty()) {
        isGranted(list, true)
        return
    }
    // A plain Activity has no result registry, so the missing permissions are reported as denied
    // without asking, and isGranted is not called.
    val activity = this as? ComponentActivity
    if (activity == null) {
        isDenied(missing, false)
        return
    }
    // Each call takes its own registry key from the counter, so requests that overlap on the same
    // activity do not replace each other's callback.
    val key = "requestPerm#" + permissionRequestIndex.incrementAndGet()
    // Declared before registering so the result callback can unregister its own launcher.
    // Registering directly with the registry is not tied to the lifecycle, so the launcher has to
    // be removed by hand.
    var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
    launcher = activity.activityResultRegistry.register(
        key, ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        launcher?.unregister()
        // Permissions that were already granted are absent from result and count as granted. A
        // missing permission that is absent from result, as when the request is dismissed, counts
        // as denied. Example: with CAMERA already granted and RECORD_AUDIO refused, this gives
        // isGranted([CAMERA], false) and then isDenied([RECORD_AUDIO], never).
        val grantedList = list.filter { result[it] ?: (it !in missing) }
        val deniedList = list.filterNot { it in grantedList }
        isGranted(grantedList, deniedList.isEmpty())
        if (deniedList.isNotEmpty()) {
            // never is true only when no denied permission would show a rationale, which after a
            // refusal is how the platform reports that it will not ask again.
            val never = deniedList.none { activity.shouldShowRequestPermissionRationale(it) }
            isDenied(deniedList, never)
        }
    }
    // Only the permissions not yet granted are requested.
    launcher.launch(missing.toTypedArray())
}

/**
 * 设备唯一 id，见 Context.id()
 */
@JvmName("idOf")
fun id(context: Context): String = context.id()
