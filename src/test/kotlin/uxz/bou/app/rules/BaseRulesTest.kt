/*
 * Runs the base library's helpers through the screens and managers that use them: a phone kept in
 * SPUtil, the login screen's checks, the tip dialog, time and second formatting, a cropped
 * picture's path, and UserManager's stored user. The test backend starts once for the class, and
 * the main looper is paused, so screens only move forward inside waitFor. loginUser only logs in
 * and returns the user; unlike the app tests, it does not switch the network token.
 */
package uxz.bou.app.rules

import android.net.Uri
import android.view.View
import android.widget.TextView
import backend.Backend
import com.pelsafen.extension.checkLong
import com.pelsafen.extension.format
import com.pelsafen.extension.formatSecond
import com.pelsafen.extension.formatYear
import com.pelsafen.extension.getTimeString
import com.pelsafen.utils.SPUtil
import com.pelsafen.utils.TakePhotoPathUtils
import com.ypx.imagepicker.bean.ImageItem
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast
import uxz.bou.app.ScreensEnd
import uxz.bou.app.TestBackend
import uxz.bou.app.api.loginCodeApi
import uxz.bou.app.api.sendCode
import uxz.bou.app.bean.UserBean
import uxz.bou.app.grantPhoneState
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.login.LoginPhoneActivity
import uxz.bou.app.ui.mine.applyAnchor.AnchorCenterActivity
import uxz.bou.app.waitFor
import com.pelsafen.base.R as BaseR

/** The base library's rules, through the screens and managers that use them. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class BaseRulesTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestBackend.start()
        }
    }

    @get:Rule
    val screensEnd = ScreensEnd()

    /**
     * The code is requested, read back from Backend and used to log in; the returned user is not
     * saved here.
     */
    private fun loginUser(phone: String): UserBean = runBlocking {
        sendCode(phone, "mobilelogin")
        loginCodeApi(phone, Backend.codeFor(phone), "").data!!.userinfo
    }

    /**
     * Prefers the text of the base library's custom toast view, and falls back to the plain toast
     * text when that view or its text view is missing.
     */
    private fun lastToast(): String? = ShadowToast.getLatestToast()?.view
        ?.findViewById<TextView>(BaseR.id.toast_text)?.text?.toString() ?: ShadowToast.getTextOfLatestToast()

    private fun openLogin(): LoginPhoneActivity {
        grantPhoneState()
        // The condition is never true, so waitFor just lets 500 ms of the screen's start-up work
        // run; its result is ignored.
        return Robolectric.buildActivity(LoginPhoneActivity::class.java).setup().get().also { waitFor(500) { false } }
    }

    @Test
    fun loginScreenKeepsThePhoneAndChecksIt() {
        // The phone stored under "MOBILE" before the screen opens is expected to appear in the
        // phone field.
        SPUtil.set("MOBILE", "13812345678")
        val activity = openLogin()
        val b = activity.binding
        assertEquals("13812345678", b.etPhone.text.toString())
        // A number starting with 12 fails the phone check, so the first toast is the phone error.
        b.etPhone.setText("12812345678")
        b.getCode.performClick()
        waitFor(300) { false }
        assertEquals("请输入正确手机号", lastToast())
        Thread.sleep(1100) // the code button takes one click a second
        b.etPhone.setText("13812345678")
        b.getCode.performClick()
        waitFor(300) { false }
        // With a valid phone but no picture code, the check moves on and asks for the picture
        // code.
        assertEquals("请输入图片上的验证码", lastToast())
    }

    @Test
    fun tipDialogConfirmCallsBackCancelDoesNot() {
        val activity = openLogin()
        val b = activity.binding
        // Phone and code are both filled so that the sure click reaches the agreement check, which
        // opens the tip dialog.
        b.etPhone.setText("13812345679")
        b.etCode.setText("0000")
        fun dialogButton(id: Int): View? = activity.window.decorView.findViewById<View>(id)?.takeIf { it.isShown }
        b.sure.performClick()
        assertTrue(waitFor { dialogButton(BaseR.id.cancel_btn) != null })
        // Cancel closes the dialog and leaves the agreement unticked.
        dialogButton(BaseR.id.cancel_btn)!!.performClick()
        assertTrue(waitFor { dialogButton(BaseR.id.sure_btn) == null })
        assertFalse(b.agreeBtn.isSelected)
        Thread.sleep(600)
        b.sure.performClick()
        assertTrue(waitFor { dialogButton(BaseR.id.sure_btn) != null })
        // Confirm both closes the dialog and ticks the agreement, which the single waitFor below
        // checks together.
        dialogButton(BaseR.id.sure_btn)!!.performClick()
        assertTrue(waitFor { b.agreeBtn.isSelected && dialogButton(BaseR.id.sure_btn) == null })
    }

    @Test
    fun timeFormatsAsTheScreensShowThem() {
        val now = System.currentTimeMillis()
        val activity = Robolectric.buildActivity(AnchorCenterActivity::class.java).setup().get()
        val shown = activity.binding.tvUpdateTime.text.toString()
        // The screen and the test each read the clock, so the minute may roll over in between;
        // both the current and the next minute are accepted.
        assertTrue(shown, shown == "更新至" + SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(now)) ||
                shown == "更新至" + SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(now + 60_000)))
        // The server sends seconds: the medal and record rows format them as is, or times 1000.
        val seconds = 1_700_000_000L
        val expected = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(seconds * 1000))
        // format gives the same text for 1_700_000_000 seconds and for that value times 1000, so
        // it treats both as the same instant.
        assertEquals(expected, seconds.format())
        assertEquals(expected, (seconds * 1000).format())
        // getTimeString takes milliseconds and shows up to the minute, which is the first 16
        // characters of the full pattern.
        assertEquals(expected.substring(0, 16), getTimeString("$seconds".checkLong() * 1000L))
        assertEquals(expected.substring(0, 10), seconds.formatYear())
        // A null Long formats as time zero in the default zone.
        assertEquals(SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(0)), (null as Long?).format())
        // The red-bag countdown shows seconds as mm:ss, with hours once there are any.
        assertEquals("01:05", 65.formatSecond())
        assertEquals("01:01:40", 3700.formatSecond())
        assertEquals("00:00", (-3).formatSecond())
    }

    @Test
    fun aCroppedPictureGivesItsCroppedFile() {
        // As a picker hands a crop back: the picked picture's uri, and the cropped file beside it.
        val picked = File.createTempFile("picked", ".jpg")
        val item = ImageItem().apply {
            path = picked.path
            uri = Uri.fromFile(picked)
            cropUrl = File.createTempFile("cropped", ".jpg").path
        }
        // When asked for the cropped result, the path helper returns cropUrl rather than the
        // picked file's own path.
        assertEquals(item.cropUrl, TakePhotoPathUtils.getPath(RuntimeEnvironment.getApplication(), item, true))
    }

    @Test
    fun savedUserSurvivesARestartAndPartialSavesKeepTheLogin() {
        val user = loginUser("13812340001")
        UserManager.save(user)
        // A profile update comes back without token or id: pk/checkInt defaults keep the saved ones.
        UserManager.save(user.copy(token = "", id = 0, nickname = "新名字"))
        // A restart: the manager's in-memory copy is gone, only the stored one remains.
        val manager = UserManager::class.java.getDeclaredField("_manager").apply { isAccessible = true }.get(null)
        UserManager::class.java.getDeclaredField("current").apply { isAccessible = true }.set(manager, null)
        val back = UserManager.get()!!
        assertEquals("新名字", back.nickname)
        assertEquals(user.token, back.token)
        assertEquals(user.id, back.id)
        // Guards against both values coming back as their empty defaults, which the equality
        // checks would miss if the first login had also returned them empty.
        assertTrue(back.token.isNotEmpty() && back.id != 0)
    }
}
