package uxz.bou.app.gifts

import android.view.View
import android.widget.TextView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import uxz.bou.app.ScreensEnd
import uxz.bou.app.more
import uxz.bou.app.find
import uxz.bou.app.latestToast
import uxz.bou.app.R
import uxz.bou.app.TestBackend
import uxz.bou.app.api.userInfoApi
import uxz.bou.app.messages
import uxz.bou.app.model.UserManager
import uxz.bou.app.openRoomFromHome
import uxz.bou.app.ui.live.RoomActivity
import uxz.bou.app.view
import uxz.bou.app.waitFor

/** Red packets in a live room: sent from the room's "more" menu, shown to the room, grabbed by tapping the packet. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(instrumentedPackages = ["com.tencent.liteav", "com.tencent.live2", "com.tencent.trtc", "com.tencent.rtmp"])
class RedPacketTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestBackend.start()
        }
    }

    @get:Rule
    val screensEnd = ScreensEnd()

    /** The shown text view that reads [text], anywhere on the room's window (layers included). */
    private fun RoomActivity.shownText(text: String): View? =
        window.decorView.find { it is TextView && it.isShown && it.text.toString() == text }

    /** "发红包" from the room's "more" menu, sent with the amount the dialog offers first (3000 U币). */
    private fun RoomActivity.sendRedPacket() {
        more("发红包")
        assertTrue(waitFor { window.decorView.find { it.id == R.id.send && it.isShown } != null })
        window.decorView.find { it.id == R.id.send }!!.performClick()
    }

    private fun balance() = runBlocking { userInfoApi(UserManager.get()!!.id) }.data!!.money.toString().toDouble().toLong()

    @Test
    fun aViewerSendsARedPacketFromTheMenuAndGrabsItOnce() {
        val room = openRoomFromHome("13900000051") // a viewer with 20000 U币
        assertTrue(waitFor { room.window.decorView.findViewById<TextView>(R.id.tv_name)?.text == "小鹿主播" })
        val before = balance()
        room.sendRedPacket()
        assertTrue(waitFor { balance() == before - 3000 })
        assertTrue(waitFor { room.messages().any { it.type == 12 } })

        assertTrue(waitFor { room.view(R.id.redBag).isShown && (room.view(R.id.redTime) as TextView).text.isNotEmpty() })
        room.view(R.id.redBag).performClick()
        assertTrue(waitFor { latestToast() == "参与成功，请等待开奖" })
        waitFor(600) { false } // the bag takes one tap in 500 ms
        room.view(R.id.redBag).performClick()
        assertTrue(waitFor { latestToast() == "您已参与过该红包" })
        assertTrue(waitFor { room.view(R.id.openRed).isShown }) // the countdown ends: the packet opens
        room.view(R.id.openRed).performClick() // joined already: refused, and the button goes
        assertTrue(waitFor { !room.view(R.id.openRed).isShown })
        assertEquals("您已参与过该红包", latestToast())
        assertTrue(waitFor(20_000) { room.shownText("3000 U币") != null })
        assertEquals(before, balance())
    }

    @Test
    fun aViewerShortOfUCoinsSendsNoRedPacket() {
        val room = openRoomFromHome("13900000032") // a new user: 100 U币
        assertTrue(waitFor { room.window.decorView.findViewById<TextView>(R.id.tv_name)?.text == "小鹿主播" })
        room.sendRedPacket()
        waitFor(2000) { false }
        assertEquals(100L, balance())
        assertTrue(room.messages().none { it.type == 12 })
    }
}
