package uxz.bou.app.room

import android.view.View
import android.widget.EditText
import android.widget.TextView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import uxz.bou.app.startLiveFromApp
import uxz.bou.app.R
import uxz.bou.app.TestBackend
import uxz.bou.app.api.getFollowList
import uxz.bou.app.api.roomInfoApi
import uxz.bou.app.api.roomNumApi
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.live.RoomActivity
import uxz.bou.app.messages
import uxz.bou.app.openRoomFromHome
import uxz.bou.app.view
import uxz.bou.app.waitFor

/**
 * The live room from the home list. TRTC is served and goes native (the room's pages each build a
 * V2TXLivePlayerImpl, the room registers on Tool.cloud1 = TRTCCloud.sharedInstance): its packages
 * are instrumented here, so its JNI methods do nothing instead of loading the engine.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(instrumentedPackages = ["com.tencent.liteav", "com.tencent.live2", "com.tencent.trtc", "com.tencent.rtmp"])
class RoomTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestBackend.start()
        }
    }

    /** Types [text] in the bottom bar's input and sends it. */
    private fun RoomActivity.say(text: String) {
        view(R.id.tvTalk).performClick()
        waitFor(1000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val bar = ShadowDialog.getLatestDialog().window!!.decorView
        bar.findViewById<EditText>(R.id.etMessage).setText(text)
        bar.findViewById<View>(R.id.send).performClick()
    }

    @Test
    fun aViewerJoinsChatsFollowsAndLeavesARoomOfTheHomeList() {
        val room = openRoomFromHome("13900000011")
        assertTrue(waitFor { room.window.decorView.findViewById<TextView>(R.id.tv_name)?.text == "小鹿主播" })
        val me = UserManager.get()!!.id
        fun members() = runBlocking { roomNumApi("1", 1) }.data!!.data!!.map { it.user_id }
        assertEquals(listOf(me), members())
        room.say("大家好")
        assertTrue(waitFor { room.messages().any { it.msgStr == "大家好" } })
        waitFor(3500) { false } // a plain user speaks once every 3 seconds
        room.say("第二条")
        assertTrue(waitFor { room.messages().map { it.msgStr }.containsAll(listOf("大家好", "第二条")) })
        waitFor(3500) { false }
        room.say("")
        assertTrue(waitFor { ShadowToast.showedToast("消息不能为空") })
        assertEquals(2, room.messages().count { it.type == 0 })

        room.view(R.id.follow).performClick()
        assertTrue(waitFor { !room.view(R.id.follow).isShown && room.view(R.id.sh).isShown })
        val follows = runBlocking { getFollowList(1, 15) }.data!!.data!!
        assertEquals(listOf("小鹿主播"), follows.map { it.follow!!.nickname })

        room.view(R.id.iv_exit).performClick()
        assertTrue(waitFor { room.window.decorView.findViewById<View>(R.id.out)?.isShown == true })
        room.window.decorView.findViewById<View>(R.id.out).performClick()
        assertTrue(waitFor { room.isFinishing })
        assertTrue(waitFor { members().isEmpty() })
    }

    @Test
    fun anAnchorStartsARoomFromCreateLiveAndClosesIt() {
        val started = startLiveFromApp("13800000002", "新的直播")
        assertTrue(started.getBooleanExtra("isCreate", false))
        val room = Robolectric.buildActivity(RoomActivity::class.java, started).setup().get()
        assertTrue(waitFor { room.window.decorView.findViewById<TextView>(R.id.tv_name)?.text == "阿杰" })
        assertEquals("新的直播", runBlocking { roomInfoApi(started.getStringExtra("roomId")!!, 1) }.data!!.title)

        room.view(R.id.iv_exit).performClick()
        assertTrue(waitFor { room.window.decorView.findViewById<View>(R.id.out)?.isShown == true })
        room.window.decorView.findViewById<View>(R.id.out).performClick()
        assertTrue(waitFor { runBlocking { roomInfoApi(started.getStringExtra("roomId")!!, 1) }.data!!.status == 0 })
    }
}
