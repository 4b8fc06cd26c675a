/*
 * Robolectric tests of what a room shows depending on who looks at it: the 管理 button on a user's
 * card, the online list and a quick chat line. Each test sets up users and rooms through API
 * calls, each made as the user logged in last, then opens a RoomActivity and works through its
 * views. onlineRow opens the online list only when it is not already added, finds the list that
 * holds a name, scrolls to it and returns its shown row; cardShowsManage taps that row and reads
 * the card that opens. Because RecyclerView binds views only for rows on screen, every row lookup
 * scrolls first and polls until the row is shown.
 */
package uxz.bou.app.room

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.models
import com.google.gson.JsonParser
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import uxz.bou.app.ScreensEnd
import uxz.bou.app.R
import uxz.bou.app.TestBackend
import uxz.bou.app.actAs
import uxz.bou.app.api.createLiveApi
import uxz.bou.app.api.joinRoomApi
import uxz.bou.app.api.sendGiftApi
import uxz.bou.app.api.setSwitch
import uxz.bou.app.api.vipSendPay
import uxz.bou.app.bean.UserBean
import uxz.bou.app.find
import uxz.bou.app.login
import uxz.bou.app.messages
import uxz.bou.app.model.UserManager
import uxz.bou.app.openRoomFromHome
import uxz.bou.app.screenshot
import uxz.bou.app.startLiveFromApp
import uxz.bou.app.ui.dialog.UserListDialog
import uxz.bou.app.ui.fragment.OneLineFragment
import uxz.bou.app.ui.live.RoomActivity
import uxz.bou.app.view
import uxz.bou.app.waitFor

/** The role a room gives: 管理 on a viewer's card in the anchor's own room only; a room's online list and checked chat. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w412dp-h915dp-xhdpi", instrumentedPackages = ["com.tencent.liteav", "com.tencent.live2", "com.tencent.trtc", "com.tencent.rtmp"])
class RoomRoleTest {
    companion object {
        /**
         * Starts the shared backend once, before any test of the class runs.
         */
        @JvmStatic @BeforeClass fun backend() { TestBackend.start() }
    }

    @get:Rule
    val screensEnd = ScreensEnd()

    /** Opens the online list and scrolls to [name]'s row; the row. */
    private fun RoomActivity.onlineRow(name: String): View {
        waitFor(2100) { false } // the room opens one card each 2 seconds
        // Opens the dialog only if "userList" is not yet added, so a second call while it is open
        // reuses it instead of tapping again.
        if (supportFragmentManager.findFragmentByTag("userList")?.isAdded != true) view(R.id.love_more).performClick()
        val dialog = { (supportFragmentManager.findFragmentByTag("userList") as? UserListDialog)?.view }
        // The dialog can hold more than one list; this picks the shown list with a BindingAdapter
        // whose models include a UserBean with that nickname.
        val list = { dialog()?.find { it is RecyclerView && it.isShown && it.adapter is BindingAdapter && it.models.orEmpty().any { m -> (m as? UserBean)?.nickname == name } } as RecyclerView? }
        assertTrue(name, waitFor { list() != null })
        // Scrolls to that user's index so the row gets a bound view before it is looked up.
        list()!!.scrollToPosition(list()!!.models!!.indexOfFirst { (it as? UserBean)?.nickname == name })
        // A row matches only when it is shown and its tv_name reads the name, since a recycled
        // view can still carry another user's row.
        val row = { dialog()?.find { it.id == R.id.itemUser && it.isShown && it.findViewById<TextView>(R.id.tv_name).text.toString() == name } }
        assertTrue(name, waitFor { row() != null })
        return row()!!
    }

    /** Taps [name]'s row of the online list: whether their card shows 管理. */
    private fun RoomActivity.cardShowsManage(name: String): Boolean {
        onlineRow(name).performClick()
        // Starting from the shown gz view, climbs the parents until one holds a tvUserId; that
        // ancestor is taken as the card.
        val card = { window.decorView.find { it.id == R.id.gz && it.isShown }?.let { var v: View = it; while (v.findViewById<View>(R.id.tvUserId) == null) v = v.parent as View; v } }
        // Waits until the card names the tapped user, so a card left from an earlier tap is never
        // read.
        assertTrue(name, waitFor { card()?.findViewById<TextView>(R.id.tv_name)?.text?.toString() == name })
        return card()!!.findViewById<View>(R.id.tv_manage).isShown
    }

    @Test
    fun anAnchorWhoWentLiveManagesInTheOwnRoomOnlyAndWatchesOthersAsAViewer() {
        // Only guest is a new user for the anchor's room; watcher joins 小鹿主播's room 1 so it is
        // listed there.
        val guest = login("13900000321")
        val watcher = login("13900000322").also { runBlocking { joinRoomApi("1") } } // in 小鹿主播's room
        login("13800000321")
        runBlocking { createLiveApi("上次的直播", "0", "", "", "", "") } // went live before
        // The anchor has gone live once before, so starting from the app offers the earlier title.
        val started = startLiveFromApp("13800000321", "今晚的直播", offered = "上次的直播")
        val anchor = UserManager.get()!!
        // The guest joins the new room under its own identity, then actAs returns to the anchor
        // before the anchor's room is built.
        actAs(guest).also { runBlocking { joinRoomApi(started.getStringExtra("roomId")!!) } }
        actAs(anchor)
        val own = Robolectric.buildActivity(RoomActivity::class.java, started).setup().get()
        assertTrue(waitFor { own.window.decorView.find { it.id == R.id.tv_name && it.isShown && (it as TextView).text == anchor.nickname } != null })
        // In the anchor's own room, the guest's card shows 管理.
        assertTrue(own.cardShowsManage(guest.nickname!!))

        // The same anchor's account opens 小鹿主播's room from the home list, where it is only a
        // viewer.
        val other = openRoomFromHome("13800000321") // 小鹿主播's room
        assertTrue(waitFor { other.window.decorView.find { it.id == R.id.tv_name && it.isShown && (it as TextView).text == "小鹿主播" } != null })
        // There, the watcher's card hides 管理.
        assertFalse(other.cardShowsManage(watcher.nickname!!))
        other.screenshot(File("target/room-role.png"))
    }

    @Test
    fun aViewerSeesTheOtherUsersOnlineAndSendsAQuickLineAfterItsCheck() {
        val room = openRoomFromHome("13900000323")
        assertTrue(waitFor { room.window.decorView.find { it.id == R.id.tv_name && it.isShown && (it as TextView).text == "小鹿主播" } != null })
        room.view(R.id.love_more).performClick() // the online list, pulled up for more: the users not in this room
        val online = { (room.supportFragmentManager.findFragmentByTag("userList") as? UserListDialog)?.childFragmentManager?.fragments
            ?.filterIsInstance<OneLineFragment>()?.firstOrNull()?.binding?.refreshLayout }
        assertTrue(waitFor { online() != null })
        // Pulling up for more adds the users who are online elsewhere; 阿杰 is expected among them.
        online()!!.autoLoadMore()
        room.onlineRow("阿杰")
        // No list of the online tab holds a user named 在线客服.
        assertTrue(online()!!.find { it is RecyclerView && it.models.orEmpty().any { m -> (m as? UserBean)?.nickname == "在线客服" } } == null) // no room user
        (room.supportFragmentManager.findFragmentByTag("userList") as UserListDialog).dismiss()

        var sent = ""
        // Records the last group custom message whose text holds 主播好, so its payload can be read
        // after the tap.
        V2TIMManager.getInstance().addSimpleMsgListener(object : V2TIMSimpleMsgListener() {
            override fun onRecvGroupCustomMessage(msgID: String, groupID: String, sender: V2TIMGroupMemberInfo, customData: ByteArray) {
                String(customData).takeIf { "主播好" in it }?.let { sent = it }
            }
        })
        // Taps the quick line labelled 主播好.
        room.window.decorView.find { it.id == R.id.name && it.isShown && (it as TextView).text == "主播好" }!!.performClick()
        assertTrue(waitFor { room.messages().any { it.msgStr == "主播好" } })
        // The sent payload is JSON whose nonce field must not read "0".
        assertNotEquals("0", JsonParser.parseString(sent).asJsonObject["nonce"].asString) // the check's nonce goes with it
    }

    @Test
    fun aStealthUserInTheOnlineListShowsNoneOfTheBadgesOfTheUserItsRowShowedBefore() {
        // Fifteen users, 13900000410 to 13900000424, each buy VIP type 1, so there are VIP rows to
        // scroll past.
        val vips = (10..24).map { login("139000004$it").also { runBlocking { vipSendPay(1, "1", "") } } } // VIP rows below
        login("13900000051") // 20000 U币: gifts up to LV12 and 钻石VIP let the user go stealth
        runBlocking {
            // The rich user gives 22 of gift 4 to the first VIP user with an empty room id, buys
            // VIP type 3 and switches live_stealth to 1.
            assertEquals(1, sendGiftApi("", "4", "22", vips[0].id.toString()).code)
            assertEquals(1, vipSendPay(3, "1", "").code)
            assertEquals(1, setSwitch("live_stealth", "1").code)
        }
        val room = openRoomFromHome("13900000400")
        assertTrue(waitFor { room.window.decorView.find { it.id == R.id.tv_name && it.isShown && (it as TextView).text == "小鹿主播" } != null })
        room.view(R.id.love_more).performClick()
        val online = { (room.supportFragmentManager.findFragmentByTag("userList") as? UserListDialog)?.childFragmentManager?.fragments
            ?.filterIsInstance<OneLineFragment>()?.firstOrNull()?.binding }
        assertTrue(waitFor { online() != null })
        online()!!.refreshLayout.autoLoadMore()
        val list = online()!!.recyclerView
        // Waits until the list, after loading more, holds a user whose live_stealth is 1.
        assertTrue(waitFor { list.models.orEmpty().any { (it as UserBean).live_stealth == 1 } })
        // Scrolling to the last row first makes the rows above bind VIP users, so the stealth row
        // shown next reuses a view that showed VIP badges.
        room.onlineRow((list.models!!.last() as UserBean).nickname!!) // scrolled down: the rows above go to the VIP users
        list.scrollToPosition(list.models!!.indexOfFirst { (it as UserBean).live_stealth == 1 })
        // The stealth user's row is looked up by the name 神秘人, not by its nickname.
        val row = { list.find { it.id == R.id.itemUser && it.isShown && it.findViewById<TextView>(R.id.tv_name).text.toString() == "神秘人" } }
        assertTrue(waitFor { row() != null })
        // The VIP badge that the reused view showed before is hidden for the stealth row.
        assertFalse(row()!!.findViewById<View>(R.id.vip).isShown)
    }
}
