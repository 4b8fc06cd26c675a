package uxz.bou.app

import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import uxz.bou.app.api.loginCodeApi
import uxz.bou.app.api.sendCode
import uxz.bou.app.model.UserManager

/**
 * The start command (README): the app from its launcher activity under Robolectric, with the backend stand-in
 * running; a demo user logs in with a phone and code first. Saves screenshots to target/start-*.png and prints the
 * texts on screen. Not a test: surefire runs it only when asked with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestBackend.start()
        }
    }

    @Test
    fun start() {
        val phone = "13800000000"
        runBlocking {
            sendCode(phone, "mobilelogin")
            loginCodeApi(phone, backend.Backend.codeFor(phone), "").data?.let { UserManager.save(it.userinfo) }
        }
        grantPhoneState()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        activity.screenshot(File("target/start-1-splash.png"))
        println("== splash: " + activity.visibleTexts())
        waitFor(15_000) { activity.supportFragmentManager.fragments.isNotEmpty() }
        waitFor(2_000) { false }
        activity.screenshot(File("target/start-2-main.png"))
        println("== main: " + activity.visibleTexts())
    }
}
