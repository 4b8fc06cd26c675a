/*
 * Drives the launcher MainActivity under Robolectric's paused looper, against the local backend
 * that each class starts once. A saved login shows the splash and then the five tabs. Leaving
 * during the splash still lands on the home tab after returning. With no login, the splash leads
 * to LoginActivity. Each test uses its own phone number so their users stay apart, and ScreensEnd
 * closes the activities that are left after each test.
 */
package uxz.bou.app

import android.os.Bundle
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import uxz.bou.app.api.loginCodeApi
import uxz.bou.app.api.sendCode
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.fragment.FindFragment
import uxz.bou.app.ui.fragment.LikeFragment
import uxz.bou.app.ui.fragment.MainFragment
import uxz.bou.app.ui.fragment.MessageFragment
import uxz.bou.app.ui.fragment.MineFragment
import uxz.bou.app.ui.login.LoginActivity

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MainActivityTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            // This runs once before any test, so the api.host property already points at this
            // machine's backend when MApplication starts.
            TestBackend.start()
        }
    }

    @get:Rule
    val screensEnd = ScreensEnd()

    @Test
    fun splashThenTabsForASavedLogin() {
        saveLogin("13800000001")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(activity.application is MApplication)
        // Right after setup the splash is still shown, and fragment0 appears only once it ends;
        // waitFor polls because network answers arrive on other threads.
        assertTrue(activity.binding.splashViewStub.root.isShown)
        assertTrue(waitFor(20_000) { activity.supportFragmentManager.findFragmentByTag("fragment0") != null })
        assertTrue(!activity.binding.splashViewStub.root.isShown)
        val tabs = listOf(MainFragment::class, LikeFragment::class, MessageFragment::class, FindFragment::class, MineFragment::class)
        // The order 1, 2, 3, 4 and then 0 makes every click a real switch, the last one back to
        // home, and each tag index is checked against its class in tabs.
        for (i in listOf(1, 2, 3, 4, 0)) {
            activity.binding.tabGroup.getChildAt(i).performClick()
            assertTrue(waitFor { activity.supportFragmentManager.findFragmentByTag("fragment$i")?.isVisible == true })
            assertEquals(tabs[i], activity.supportFragmentManager.findFragmentByTag("fragment$i")!!::class)
            activity.binding.root.postDelayed({}, 1100) // the tab group takes one click a second
            // Runs the looper for 1.5 s of real time, moving its clock on by at least the second
            // the tab group needs between clicks.
            waitFor(1500) { false }
        }
    }

    @Test
    fun theHomeTabShowsWhenTheAppIsLeftDuringTheSplash() {
        saveLogin("13800000002")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Pause, save state and stop follow Android's order when the user leaves; the splash then
        // ends while the activity is stopped, and fragment0 must still be added so that resuming
        // shows it.
        main.pause().saveInstanceState(Bundle()).stop() // the user leaves the app while the splash shows
        assertTrue(waitFor(20_000) { main.get().supportFragmentManager.findFragmentByTag("fragment0") != null })
        main.restart().start().resume()
        assertTrue(waitFor { main.get().supportFragmentManager.findFragmentByTag("fragment0")?.isVisible == true })
    }

    @Test
    fun withoutALoginTheSplashLeadsToLogin() {
        // With no saved user, the splash finishes the activity and starts LoginActivity instead of
        // adding the tabs.
        UserManager.clearLoginState()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(waitFor { activity.isFinishing })
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** A login saved as the app keeps it, with the phone-state permission granted. */
    private fun saveLogin(phone: String) {
        // Unlike login(), this only saves the user and skips actAs's MUtils.initNet, so the app
        // starts from the saved login alone.
        runBlocking {
            sendCode(phone, "mobilelogin")
            UserManager.save(loginCodeApi(phone, backend.Backend.codeFor(phone), "").data!!.userinfo)
        }
        grantPhoneState()
    }
}
