/*
 * Robolectric tests of the live room's whole life: a viewer who chats, follows and leaves, an
 * anchor who starts and closes a room, robots entering a room and a viewer who has left hearing
 * nothing more. Each test reaches its room through helpers that log in and open it, then acts
 * through the room's views and checks the result twice, on screen and through the backend's API
 * (members, follows, room info). The main looper is paused, so time passes only when waitFor, or
 * pass with idleFor, moves it. IM listeners registered on V2TIMManager record group messages and
 * member changes; each records only what arrives after it is added.
 */
package uxz.bou.app.room

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import java.time.Duration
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import uxz.bou.app.ScreensEnd
import uxz.bou.app.startLiveFromApp
import uxz.bou.app.R
import uxz.bou.app.TestBackend
import uxz.bou.app.api.MsgBean
import uxz.bou.app.api.getFollowList
import uxz.bou.app.api.roomInfoApi
import uxz.bou.app.api.roomNumApi
import uxz.bou.app.model.UserManager
import uxz.bou.app.rtc.RTCSDKManager
import uxz.bou.app.rtc.model.ZGRoomIdentifier
import uxz.bou.app.ui.live.RoomActivity
import uxz.bou.app.messages
import uxz.bou.app.openRoomControllerFromHome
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
            // Starts the shared backend once, before any test of the class runs.
            TestBackend.start()
        }
    }

    @get:Rule
    val screensEnd = ScreensEnd()

    /** Types [text] in the bottom bar's input and sends it. */
    private fun RoomActivity.say(text: String) {
        view(R.id.tvTalk).performClick()
        // Waits up to a second for the input dialog; its result is not checked, and the next line
        // takes whichever dialog showed last.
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
        // Asks the backend for room 1's member list each time it is called, as user ids.
        fun members() = runBlocking { roomNumApi("1", 1) }.data!!.data!!.map { it.user_id }
        // Right after entering, the viewer is the room's only member.
        assertEquals(listOf(me), members())
        room.say("大家好")
        assertTrue(waitFor { room.messages().any { it.msgStr == "大家好" } })
        waitFor(3500) { false } // a plain user speaks once every 3 seconds
        room.say("第二条")
        assertTrue(waitFor { room.messages().map { it.msgStr }.containsAll(listOf("大家好", "第二条")) })
        waitFor(3500) { false }
        // An empty line is refused with a toast, and the room still holds exactly the 2 type 0
        // lines that were sent.
        room.say("")
        assertTrue(waitFor { ShadowToast.showedToast("消息不能为空") })
        assertEquals(2, room.messages().count { it.type == 0 })

        room.view(R.id.follow).performClick()
        // Following hides the follow button and shows sh in its place.
        assertTrue(waitFor { !room.view(R.id.follow).isShown && room.view(R.id.sh).isShown })
        val follows = runBlocking { getFollowList(1, 15) }.data!!.data!!
        // The first page of 15 follows holds only the room's anchor.
        assertEquals(listOf("小鹿主播"), follows.map { it.follow!!.nickname })

        // Leaving takes two taps: the exit icon and then the out button it shows.
        room.view(R.id.iv_exit).performClick()
        assertTrue(waitFor { room.window.decorView.findViewById<View>(R.id.out)?.isShown == true })
        room.window.decorView.findViewById<View>(R.id.out).performClick()
        assertTrue(waitFor { room.isFinishing })
        // Once the room has finished, the viewer is no longer among room 1's members.
        assertTrue(waitFor { members().isEmpty() })
    }

    /** The names of the users whose entry lines (type 2) group [roomId] hears from now on. */
    private fun entryLines(roomId: String): List<String> = mutableListOf<String>().also { lines ->
        V2TIMManager.getInstance().addSimpleMsgListener(object : V2TIMSimpleMsgListener() {
            // The list is returned empty at once and this listener fills it as messages arrive, so
            // the caller keeps reading the same list as it grows.
            override fun onRecvGroupCustomMessage(msgID: String, groupID: String, sender: V2TIMGroupMemberInfo, customData: ByteArray) {
                val msg = Gson().fromJson(String(customData), MsgBean::class.java)
                // Lines of other groups and of other types are ignored.
                if (groupID == roomId && msg.type == 2) lines += msg.user!!.nickname!!
            }
        })
    }

    /** Moves the clock on [seconds] seconds, one at a time, letting the network's answers land in between. */
    private fun pass(seconds: Int) = repeat(seconds) {
        // Each second moved runs the main-looper tasks that have fallen due; the 20 ms sleep gives
        // answers on other threads time to post their results before the next second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Thread.sleep(20)
    }

    @Test
    fun theAnchorsOwnRoomHearsEachRobotEnterOnce() {
        val started = startLiveFromApp("13800000003", "才艺时间")
        // Listening starts before the room is built, so the anchor's own entry line is heard too.
        val lines = entryLines(started.getStringExtra("roomId")!!)
        val room = Robolectric.buildActivity(RoomActivity::class.java, started).setup().get()
        assertTrue(waitFor { room.window.decorView.findViewById<TextView>(R.id.tv_name)?.text == "糖糖" })
        pass(70) // a robot enters each 20 to 60 s from 5 s on: three at most, each a user who is elsewhere
        // Removing 糖糖 drops only the first of her lines, the anchor's own entry.
        val robots = lines - "糖糖"
        assertTrue(lines.toString(), robots.isNotEmpty())
        // No robot entered twice: the list equals its distinct values.
        assertEquals(robots.distinct(), robots)
    }

    @Test
    fun aViewerWhoLeftIsInNoGroupAndSendsTheRoomNoMoreLines() {
        // The controller is kept so the activity can later be put through pause, stop and destroy.
        val controller = openRoomControllerFromHome("13900000012")
        val room = controller.get()
        assertTrue(waitFor { room.window.decorView.findViewById<TextView>(R.id.tv_name)?.text == "小鹿主播" })
        pass(10) // the room's members are loaded and its robots' first line is on its way
        val me = UserManager.get()!!.id.toString()
        val groups = mutableListOf<String>()
        // Records only the member changes in which the viewer's own id enters or leaves a group.
        V2TIMManager.getInstance().addGroupListener(object : V2TIMGroupListener() {
            override fun onMemberEnter(groupID: String, memberList: List<V2TIMGroupMemberInfo>) {
                if (memberList.any { it.userID == me }) groups += "joined $groupID"
            }
            override fun onMemberLeave(groupID: String, member: V2TIMGroupMemberInfo) {
                if (member.userID == me) groups += "left $groupID"
            }
        })
        // Listens to room 1 only from now on, after entering, so any entry line counted here comes
        // after the viewer's exit.
        val lines = entryLines("1")

        room.view(R.id.iv_exit).performClick()
        assertTrue(waitFor { room.window.decorView.findViewById<View>(R.id.out)?.isShown == true })
        room.window.decorView.findViewById<View>(R.id.out).performClick()
        assertTrue(waitFor { room.isFinishing })
        controller.pause().stop().destroy() // as Android ends a finished activity
        pass(70) // a minute on the home screen
        // Exactly one change happens: leaving group 1, with no rejoin in the minute that follows.
        assertEquals(listOf("left 1"), groups)
        assertEquals(listOf<String>(), lines)
    }

    @Test
    fun theZegoManagerJoinsARoomOnceItsUserIsSet() {
        val manager = RTCSDKManager.getInstance()
        // The user is set before joining; after joining as host, isHost holds, and the room is
        // left at the end.
        manager.setUserID("2", "阿杰")
        manager.joinRoomWithRoomID("2", ZGRoomIdentifier.ZGRoomHost)
        assertTrue(manager.isHost)
        manager.logoutRoom()
    }

    @Test
    fun anAnchorStartsARoomFromCreateLiveAndClosesIt() {
        val started = startLiveFromApp("13800000002", "新的直播")
        // Starting from the app marks the intent as a room being created.
        assertTrue(started.getBooleanExtra("isCreate", false))
        val room = Robolectric.buildActivity(RoomActivity::class.java, started).setup().get()
        assertTrue(waitFor { room.window.decorView.findViewById<TextView>(R.id.tv_name)?.text == "阿杰" })
        // The backend holds the new room under the title typed when going live.
        assertEquals("新的直播", runBlocking { roomInfoApi(started.getStringExtra("roomId")!!, 1) }.data!!.title)

        room.view(R.id.iv_exit).performClick()
        assertTrue(waitFor { room.window.decorView.findViewById<View>(R.id.out)?.isShown == true })
        room.window.decorView.findViewById<View>(R.id.out).performClick()
        // Closing the room turns its status to 0 on the backend.
        assertTrue(waitFor { runBlocking { roomInfoApi(started.getStringExtra("roomId")!!, 1) }.data!!.status == 0 })
    }
}
