/*
 * Drives phone-number login through the real screens: launching MainActivity with no saved user
 * makes it finish toward the login choice, then the phone screen, whose captcha image, text code
 * and login button talk to the test backend. Robolectric only records started activities, so
 * next() takes each recorded intent, checks its class, and the test builds that screen by hand.
 * The tests cover a successful login with a profile refresh through the tabs, logging out from
 * settings, and refusing an empty phone or a wrong code.
 */
package uxz.bou.app.login

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowToast
import uxz.bou.app.ScreensEnd
import uxz.bou.app.api.editUserData
import uxz.bou.app.api.loginCodeApi
import uxz.bou.app.api.sendCode
import uxz.bou.app.ui.fragment.MineFragment
import uxz.bou.app.ui.mine.SettingActivity
import uxz.bou.app.MainActivity
import uxz.bou.app.R
import uxz.bou.app.TestBackend
import uxz.bou.app.grantPhoneState
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.login.LoginActivity
import uxz.bou.app.ui.login.LoginPhoneActivity
import uxz.bou.app.waitFor

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LoginTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestBackend.start()
        }
    }

    @get:Rule
    val screensEnd = ScreensEnd()

    /** The app's own toast shows its text in a custom view. */
    private fun toastText(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_text)?.text?.toString()

    /**
     * Pops the next intent started from the given activity, failing when there is none or when it
     * targets a class other than T; reified T lets the class be checked without passing it in.
     */
    private inline fun <reified T : Activity> next(from: Activity): Intent {
        val intent = shadowOf(from).nextStartedActivity
        assertNotNull("nothing started from ${from::class.simpleName}", intent)
        assertEquals(T::class.java.name, intent.component!!.className)
        return intent
    }

    /** Taps a tab; the tab group takes one click a second. */
    private fun MainActivity.tab(i: Int) {
        binding.tabGroup.getChildAt(i).performClick()
        // Waits until the fragment tagged fragment plus the index is visible, then lets 1.1
        // seconds pass so the next tap is not lost to the one-click-a-second limit.
        assertTrue(waitFor { supportFragmentManager.findFragmentByTag("fragment$i")?.isVisible == true })
        waitFor(1100) { false }
    }

    /** From the launcher without a saved login: the splash, the login choice, the phone login screen. */
    private fun openPhoneLogin(): LoginPhoneActivity {
        // Clears any saved user so MainActivity finds no login and finishes itself toward the
        // login choice.
        UserManager.clearLoginState()
        grantPhoneState()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(waitFor { main.isFinishing })
        val login = Robolectric.buildActivity(LoginActivity::class.java, next<LoginActivity>(main)).setup().get()
        login.binding.login.performClick()
        val phone = Robolectric.buildActivity(LoginPhoneActivity::class.java, next<LoginPhoneActivity>(login)).setup().get()
        // The captcha must be known to the backend and drawn in the image before sendCode can type
        // it.
        assertTrue(waitFor { Backend.lastCaptcha() != null && phone.binding.getCode1.drawable != null })
        return phone
    }

    /** Types the phone and the picture's captcha, taps send code, waits for the code. */
    private fun LoginPhoneActivity.sendCode(mobile: String): String {
        binding.etPhone.setText(mobile)
        binding.etCode1.setText(Backend.lastCaptcha())
        binding.getCode.performClick()
        assertTrue(waitFor { Backend.codeFor(mobile) != null })
        return Backend.codeFor(mobile)
    }

    private fun LoginPhoneActivity.tapLogin(code: String) {
        binding.etCode.setText(code)
        // Taps agree only while it is not selected, so the agreement is on before sure is tapped.
        if (!binding.agreeBtn.isSelected) binding.agreeBtn.performClick()
        binding.sure.performClick()
    }

    @Test
    fun phoneAndCodeLogInToTheMainScreen() {
        val mobile = "13900000011"
        val screen = openPhoneLogin()
        // sendCode runs first and returns the code the backend issued; that code is then typed and
        // login tapped.
        screen.tapLogin(screen.sendCode(mobile))
        assertTrue(waitFor { screen.isFinishing })
        val user = UserManager.get()!!
        assertEquals(mobile, user.mobile)
        assertTrue(user.token.isNotBlank())
        val main = Robolectric.buildActivity(MainActivity::class.java, next<MainActivity>(screen)).setup().get()
        // Waits up to 20 seconds for the first tab's fragment, the sign that the main screen got
        // past its login check.
        assertTrue(waitFor(20_000) { main.supportFragmentManager.findFragmentByTag("fragment0") != null })
        assertFalse(main.isFinishing)
        // The profile changes on the server; coming back to the mine tab reads user/userInfo into UserManager.
        runBlocking { editUserData(nickname = "新名字11") }
        // The mine tab must be left and entered again to reread the profile; tab() waits out the
        // click limit between these three taps.
        for (tab in listOf(4, 0, 4)) main.tab(tab)
        assertTrue(waitFor { UserManager.get()?.nickname == "新名字11" })
        // The refresh replaces profile fields but must keep the same token.
        assertEquals(user.token, UserManager.get()!!.token)
        val mine = main.supportFragmentManager.findFragmentByTag("fragment4") as MineFragment
        assertTrue(waitFor { mine.binding!!.tvUserName.text == "新名字11" })
    }

    @Test
    fun logOutFromTheSettingsBackToLogin() {
        val mobile = "13900000013"
        runBlocking {
            // Logs in through the API calls directly, skipping the screens, and saves the user so
            // MainActivity starts already logged in.
            sendCode(mobile, "mobilelogin")
            UserManager.save(loginCodeApi(mobile, Backend.codeFor(mobile), "").data!!.userinfo)
        }
        grantPhoneState()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(waitFor(20_000) { main.supportFragmentManager.findFragmentByTag("fragment0") != null })
        main.tab(4)
        (main.supportFragmentManager.findFragmentByTag("fragment4") as MineFragment).binding!!.ivSet.performClick()
        val setting = Robolectric.buildActivity(SettingActivity::class.java, next<SettingActivity>(main)).setup().get()
        // Logout must finish settings, start the phone login screen and leave no saved user.
        setting.binding.tvLogout.performClick()
        assertTrue(waitFor { setting.isFinishing })
        next<LoginPhoneActivity>(setting)
        assertEquals(null, UserManager.get())
    }

    @Test
    fun aWrongCodeOrAnEmptyPhoneIsRefusedOnTheLoginScreen() {
        val screen = openPhoneLogin()
        // The phone field is still empty, so this login is refused for the missing phone before
        // the code matters.
        screen.tapLogin("1234")
        waitFor(500) { false }
        assertEquals("请输入手机号", toastText())
        val code = screen.sendCode("13900000012")
        // Picks a code sure to differ from the issued one: 0001 when the backend issued 0000,
        // otherwise 0000.
        screen.tapLogin(if (code == "0000") "0001" else "0000")
        assertTrue(waitFor { toastText() == "验证码不正确" })
        assertFalse(screen.isFinishing)
        // No screen was started and no user saved, so the refused login left the app where it was.
        assertEquals(null, shadowOf(screen).nextStartedActivity)
        assertEquals(null, UserManager.get())
    }
}
