/*
 * Reads every activity name from the app manifest and builds each one through setup, a 300 ms wait
 * and teardown, collecting one line per failure instead of stopping at the first. Before the loop
 * it logs in two users, saving the second as the current user and sending its token, while the
 * first one's id goes into the extras of screens that show another user. Names in the two excluded
 * sets are skipped, and a single assertion at the end reports every failure together.
 */
package uxz.bou.app.open

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import uxz.bou.app.TestBackend
import uxz.bou.app.api.TipOffPicData
import uxz.bou.app.api.loginCodeApi
import uxz.bou.app.api.sendCode
import uxz.bou.app.grantPhoneState
import uxz.bou.app.model.UserManager
import uxz.bou.app.utils.MUtils
import uxz.bou.app.waitFor
import javax.xml.parsers.DocumentBuilderFactory
import java.io.File

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class OpenEveryActivityTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestBackend.start()
        }

        /** Not opened here: the live room is t-room's, and its path reaches TRTC native code. */
        val notOpened = setOf(
            "uxz.bou.app.ui.live.RoomActivity",
            "uxz.bou.app.ui.live.CreateLiveActivity",
        )

        /** Not opening yet, with the reason. */
        val notYetOpening = setOf(
            // Its page never loads under Robolectric, so the indeterminate CircularProgressIndicator (an infinite
            // Compose animation) keeps the paused main looper from ever idling: setup() never returns.
            "uxz.bou.app.compose.web.WebViewActivity",
        )

        /** The extras that each caller passes (putExtra at the caller). */
        fun extras(cls: String, i: Intent, otherId: Int) {
            // Matches on the simple class name, so the extras do not depend on the package; a name
            // not listed gets no extras.
            when (cls.substringAfterLast('.')) {
                "CouponSelectorActivity" -> i.putExtra("bundle", Bundle().apply {
                    // COUPON_LIST is a JSON text of an empty list, put in as a Serializable String
                    // inside the bundle extra.
                    putInt("MONEY_NUM", 100); putSerializable("COUPON_LIST", "[]")
                })
                "PicPreviewActivity" -> i.putExtra("PIC_LIST_DATA", arrayListOf(TipOffPicData("a.png")))
                "ChatActivity" -> i.putExtra("USER_ID", otherId.toString())
                "OtherHomePageActivity", "MyUpActivity", "GiftRecordActivity", "MedalWallActivity", "GiftLogsActivity",
                "MyExtendLogActivity" -> i.putExtra("USER_ID", otherId)
                "FindDetailActivity" -> i.putExtra("FIND_ID", 1L)
            }
        }
    }

    @Test
    fun everyDeclaredActivityOpens() {
        fun logIn(phone: String) = runBlocking {
            sendCode(phone, "mobilelogin")
            loginCodeApi(phone, backend.Backend.codeFor(phone), "").data!!.userinfo
        }
        // The first login only supplies the other user's id for extras; the second becomes the
        // current user.
        val otherId = logIn("13800000001").id
        UserManager.save(logIn("13900000020"))
        MUtils.initNet(null, UserManager.get()!!.token, true) {}
        grantPhoneState()
        // The path is relative to the working directory, so the test expects to run from the
        // module root.
        val doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(File("src/main/AndroidManifest.xml"))
        val nodes = doc.getElementsByTagName("activity")
        // Takes android:name as written; since each is loaded with Class.forName, the names must
        // be fully qualified.
        val names = (0 until nodes.length).map { nodes.item(it).attributes.getNamedItem("android:name").nodeValue }
        val failures = mutableListOf<String>()
        for (name in names - notOpened - notYetOpening) {
            val intent = Intent(ApplicationProvider.getApplicationContext(), Class.forName(name))
            extras(name, intent, otherId)
            @Suppress("UNCHECKED_CAST")
            val c = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent)
            try {
                c.setup()
                // Lets posted main-looper work run for 300 ms, so errors thrown after setup
                // returns are caught too.
                waitFor(300) { false }
                c.pause().stop().destroy()
            } catch (t: Throwable) {
                // Tears down even after a failure, ignoring any second error, so a half-built
                // screen does not stay up while the next one opens.
                runCatching { c.pause().stop().destroy() }
                var root: Throwable = t
                // Walks to the innermost cause, stopping at a cause that points back to itself.
                while (root.cause != null && root.cause !== root) root = root.cause!!
                // Adds the first stack frame from the listed packages, or null when no frame
                // matches.
                failures += "$name: $root @ ${root.stackTrace.firstOrNull { it.className.startsWith("uxz") || it.className.startsWith("com.pelsafen") }}"
            }
        }
        // The joined failures are the message, so one run shows every screen that did not open.
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }
}
