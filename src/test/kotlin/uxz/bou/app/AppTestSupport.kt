package uxz.bou.app

import android.Manifest
import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import backend.Backend
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import com.drake.brv.utils.models
import uxz.bou.app.api.MsgBean
import uxz.bou.app.api.loginCodeApi
import uxz.bou.app.api.sendCode
import uxz.bou.app.bean.UserBean
import uxz.bou.app.model.UserManager
import uxz.bou.app.utils.MUtils
import uxz.bou.app.ui.fragment.TabMainFragment
import uxz.bou.app.ui.live.CreateLiveActivity
import uxz.bou.app.ui.live.RoomActivity

/** The backend stand-in on this machine, and the API host pointed at it (before MApplication starts). */
object TestBackend {
    fun start(): Int = Backend.start(0).also { System.setProperty("api.host", "http://127.0.0.1:$it/api/") }
}

/** What a person grants when the app first asks: the phone state it reads for the device id. */
fun grantPhoneState() {
    shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.READ_PHONE_STATE)
}

/**
 * Logs [phone] in through the app's API, with the SMS code that the backend stand-in sent, as the login screen does:
 * the user is saved and the app's requests go out as them from then on.
 */
fun login(phone: String): UserBean = runBlocking {
    sendCode(phone, "mobilelogin")
    loginCodeApi(phone, Backend.codeFor(phone), "").data!!.userinfo
}.also { actAs(it) }

/** The app's requests go out as [user] from now on, as after that user's login. */
fun actAs(user: UserBean) {
    UserManager.save(user)
    MUtils.initNet(null, user.token, true) {}
}

/**
 * Ends, after each test, what its screens left running, as Android ends a finished task. The answers already on their
 * way first land in the screens that asked ([settle]), as the main thread runs what was posted before a screen's end;
 * one resumed in a screen already destroyed would load its images there and throw. Then each activity still alive is
 * destroyed (its scopes cancelled, its timers stopped, its window gone), and what that ends lands while this test's
 * environment stands. Else it resumes on the main looper that a class's tests share, in the next test or its set-up.
 */
class ScreensEnd : ExternalResource() {
    override fun after() {
        settle()
        val monitor = ActivityLifecycleMonitorRegistry.getInstance()
        for (stage in Stage.values().filter { it != Stage.DESTROYED }) for (activity in monitor.getActivitiesInStage(stage))
            ReflectionHelpers.getField<ActivityController<*>>(shadowOf(activity), "controller").close()
        settle()
    }
}

/** Lets the answers already on their way land, without moving the clock on: until the coroutines' and Glide's workers all wait. */
fun settle() {
    val looper = shadowOf(Looper.getMainLooper())
    fun working() = Thread.getAllStackTraces().keys.any {
        it.state == Thread.State.RUNNABLE && (it.name.startsWith("DefaultDispatcher-worker") || it.name.startsWith("glide-"))
    }
    var quiet = 0
    val end = System.currentTimeMillis() + 10_000
    while (quiet < 3 && System.currentTimeMillis() < end) {
        looper.idle() // what is due now, not what waits for the clock
        Thread.sleep(50)
        quiet = if (looper.isIdle && !working()) quiet + 1 else 0
    }
}

/** Logs [phone] in and starts the app from its launcher, then taps tab [tab] as a person does. */
fun mainOn(phone: String, tab: Int = 0): MainActivity = mainControllerOn(phone, tab).get()

/** [mainOn], with the controller that pauses and resumes the launcher. */
fun mainControllerOn(phone: String, tab: Int = 0): ActivityController<MainActivity> {
    login(phone)
    grantPhoneState()
    val main = Robolectric.buildActivity(MainActivity::class.java).setup()
    assertTrue(waitFor(20_000) { main.get().supportFragmentManager.findFragmentByTag("fragment0") != null })
    if (tab != 0) showTab(main.get(), tab)
    return main
}

/** Taps the launcher's tab [tab] and waits until it shows. */
fun showTab(main: MainActivity, tab: Int) {
    waitFor(1200) { false } // the tab group takes one click a second
    main.binding.tabGroup.getChildAt(tab).performClick()
    assertTrue(waitFor { main.supportFragmentManager.findFragmentByTag("fragment$tab")?.isVisible == true })
}

/** Logs anchor [phone] in, starts the app and opens a live room called [title] from the home's start button (once it
 * offers the title [offered], when given); the started room's intent. */
fun startLiveFromApp(phone: String, title: String, offered: String? = null): Intent {
    processStart()
    login(phone)
    grantPhoneState()
    shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    assertTrue(waitFor(20_000) { main.window.decorView.findViewById<View>(R.id.ivStartLive)?.isShown == true })
    main.window.decorView.findViewById<View>(R.id.ivStartLive).performClick()
    val create = Robolectric.buildActivity(CreateLiveActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    if (offered != null) assertTrue(offered, waitFor { create.findViewById<EditText>(R.id.etName).text.toString() == offered })
    create.findViewById<EditText>(R.id.etName).setText(title)
    create.findViewById<View>(R.id.start).performClick()
    var started: Intent? = null
    assertTrue(waitFor { shadowOf(create).nextStartedActivity?.also { started = it } != null })
    return started!!
}

inline fun <reified F : Fragment> MainActivity.tab(i: Int) = supportFragmentManager.findFragmentByTag("fragment$i") as F

/** The activity [from] started, running. */
inline fun <reified A : Activity> next(from: Activity): A {
    var intent: Intent? = null
    assertTrue(A::class.java.name, waitFor {
        generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == A::class.java.name }
            ?.also { intent = it } != null
    })
    return Robolectric.buildActivity(A::class.java, intent).setup().get()
}

/** Robolectric starts no content providers: start the manifest's startup provider as Android does. */
fun processStart() {
    Robolectric.setupContentProvider(InitializationProvider::class.java, "uxz.bou.app.androidx-startup")
}

/**
 * Logs [phone] in, starts the app and taps room [index] of the home list, then shows the room it starts. The room
 * reaches TRTC's native player: the test class instruments TRTC's packages (see room/RoomTest) so its JNI does nothing.
 */
fun openRoomFromHome(phone: String, index: Int = 0): RoomActivity = openRoomControllerFromHome(phone, index).get()

/** [openRoomFromHome], with the controller that ends the room as Android does once it has finished. */
fun openRoomControllerFromHome(phone: String, index: Int = 0): ActivityController<RoomActivity> {
    // frames come as waitFor moves the clock on: a room's marquees go round without end, and frames that each move
    // the clock on themselves would never let the looper be idle
    ShadowChoreographer.setPaused(true)
    processStart()
    login(phone)
    grantPhoneState()
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    var list: RecyclerView? = null
    assertTrue(waitFor(20_000) {
        list = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<TabMainFragment>()
            .firstOrNull { it.isResumed }?.view?.findViewById(R.id.recyclerView)
        list?.scrollToPosition(index)
        list?.findViewHolderForAdapterPosition(index) != null
    })
    list!!.findViewHolderForAdapterPosition(index)!!.itemView.findViewById<View>(R.id.iv_cover).performClick()
    var started: Intent? = null
    assertTrue(waitFor { shadowOf(main).nextStartedActivity?.also { started = it } != null })
    assertEquals(RoomActivity::class.java.name, started!!.component!!.className)
    return Robolectric.buildActivity(RoomActivity::class.java, started).setup()
}

fun RoomActivity.view(id: Int): View = window.decorView.findViewById(id)

/** The room's message list, as its adapter holds it. */
fun RoomActivity.messages(): List<MsgBean> = (view(R.id.msgList) as RecyclerView).models.orEmpty().filterIsInstance<MsgBean>()

/** The first view under this one (itself included) that [match] accepts. */
fun View.find(match: (View) -> Boolean): View? {
    if (match(this)) return this
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find(match)?.let { return it }
    return null
}

/** The shown row that holds [text]. */
fun RecyclerView.row(text: String): View {
    assertTrue(text, waitFor { find { (it as? TextView)?.text == text } != null })
    var row = find { (it as? TextView)?.text == text }!!
    while (row.parent != this) row = row.parent as View
    return row
}

/** The latest toast's text: the app's own toasts show it in their custom view. */
fun latestToast(): String? = ShadowToast.getLatestToast()?.view
    ?.findViewById<TextView>(com.pelsafen.base.R.id.toast_text)?.text?.toString() ?: ShadowToast.getTextOfLatestToast()

/** Taps the room's "more" button, then the row of its menu whose entry reads [title]. */
fun RoomActivity.more(title: String) {
    waitFor(600) { false } // the button takes one tap each half second
    view(R.id.more).performClick()
    val label = { window.decorView.find { it.isShown && (it as? TextView)?.text?.toString() == title } }
    assertTrue(title, waitFor { label() != null })
    var item = label()!!
    while (item.id != R.id.parent) item = item.parent as View
    item.performClick()
}

/** Runs the main looper until [done] holds: network answers come back on other threads. */
fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (done()) return true
        Thread.sleep(20)
    }
    return done()
}

/** Taps the middle of the shown [view] as a finger does: the touch goes to whatever takes it there. */
fun Activity.tap(view: View) {
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val time = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
        window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
}

/** The texts that a person sees on the activity's screen. */
fun Activity.visibleTexts(): List<String> {
    val out = mutableListOf<String>()
    fun walk(v: View) {
        if (!v.isShown) return
        if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(window.decorView)
    return out
}

fun Activity.screenshot(file: File) {
    val root = window.decorView
    val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bmp))
    file.parentFile?.mkdirs()
    file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
}
