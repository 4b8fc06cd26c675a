/*
 * Checks room membership actions end to end: other users are put in room 1 through the API, then a
 * user opens the room from home, opens the member list and taps a row to get that member's card.
 * Card buttons open the gift dialog, a chat, an @ input or a ranked-PK dialog, and the anchor's
 * manage menu appoints managers, mutes and kicks, with the more menu's lists and the backend's
 * answers confirming each result. actAs switches which user the calls go out as, so rights are
 * checked from each side; swiping to the next room and a PK opponent's seat are covered too.
 */
package uxz.bou.app.room

import android.os.Looper
import android.view.View
import java.time.Duration
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.drake.brv.utils.models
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
import uxz.bou.app.ScreensEnd
import uxz.bou.app.R
import uxz.bou.app.TestBackend
import uxz.bou.app.api.cancelAdmin
import uxz.bou.app.api.createLiveApi
import uxz.bou.app.api.groupMsgApi
import uxz.bou.app.api.joinRoomApi
import uxz.bou.app.api.overPkApi
import uxz.bou.app.api.roomInfoApi
import uxz.bou.app.api.roomNumApi
import uxz.bou.app.api.setAdminApi
import uxz.bou.app.api.setSpeakApi
import uxz.bou.app.api.startPkApi
import uxz.bou.app.utils.Tool
import uxz.bou.app.widght.live.pk.Seat
import uxz.bou.app.bean.UserBean
import uxz.bou.app.compose.ui.ChatActivity
import uxz.bou.app.find
import uxz.bou.app.latestToast
import uxz.bou.app.login
import uxz.bou.app.model.UserManager
import uxz.bou.app.more
import uxz.bou.app.openRoomFromHome
import uxz.bou.app.startLiveFromApp
import uxz.bou.app.utils.MUtils
import uxz.bou.app.ui.dialog.UserListDialog
import uxz.bou.app.ui.dialog.gift.GiftDialog
import uxz.bou.app.ui.dialog.pw.PwDialog
import uxz.bou.app.ui.live.RoomActivity
import uxz.bou.app.ui.mine.RoomManagerActivity
import uxz.bou.app.view
import uxz.bou.app.waitFor
import uxz.bou.app.actAs

/** A member's card and what its buttons do, the anchor's managers, mutes and kicks, and swiping to the next room. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(instrumentedPackages = ["com.tencent.liteav", "com.tencent.live2", "com.tencent.trtc", "com.tencent.rtmp"])
class RoomCardManageTest {
    companion object {
        @JvmStatic @BeforeClass fun backend() { TestBackend.start() }
    }

    @get:Rule
    val screensEnd = ScreensEnd()

    /** Logs [phone] in and puts that user in room 1, as another person would; returns the user. */
    private fun inRoom1(phone: String): UserBean {
        // login leaves this user as the current one; a test that then opens a room logs in again
        // as its own user.
        login(phone)
        // Code 1 means the join was accepted.
        assertEquals(1, runBlocking { joinRoomApi("1") }.code)
        return UserManager.get()!!
    }

    /**
     * Finds the first shown view with this id and, when text is given, only a TextView reading
     * exactly that text.
     */
    private fun RoomActivity.shown(id: Int, text: String? = null): View? =
        window.decorView.find { it.id == id && it.isShown && (text == null || (it as? TextView)?.text?.toString() == text) }

    /** Opens the member list and taps [name]'s row: their card, once it shows (the room opens one card each 2 seconds). */
    private fun RoomActivity.card(name: String?): View {
        // Waits 2.1 seconds first, so a card opened by an earlier call does not block this one.
        waitFor(2100) { false }
        // Reuses a member list left open by an earlier call; otherwise opens it from love_more.
        if (supportFragmentManager.findFragmentByTag("userList")?.isAdded != true) view(R.id.love_more).performClick()
        // row and list are lambdas, so each poll searches the current views rather than keeping a
        // stale result.
        val row = { (supportFragmentManager.findFragmentByTag("userList") as? UserListDialog)?.view
            ?.find { it.id == R.id.itemUser && it.isShown && it.findViewById<TextView>(R.id.tv_name).text.toString() == name } }
        val list = { (supportFragmentManager.findFragmentByTag("userList") as? UserListDialog)?.view
            ?.find { it is RecyclerView && it.isShown && it.models.orEmpty().any { m -> (m as? UserBean)?.nickname == name } } as RecyclerView? }
        assertTrue(name, waitFor { list() != null })
        // Scrolls to the member's index in the list's models so that row gets bound and can be
        // found.
        list()!!.scrollToPosition(list()!!.models!!.indexOfFirst { (it as? UserBean)?.nickname == name }) // the rows below the fold
        assertTrue(name, waitFor { row() != null })
        row()!!.performClick()
        // From the shown follow button, climbs parents until one holds tvUserId; that ancestor is
        // taken as the card.
        val card = { shown(R.id.gz)?.let { var v: View = it; while (v.findViewById<View>(R.id.tvUserId) == null) v = v.parent as View; v } }
        // The card must show this member's name, so a card still showing someone else does not
        // pass.
        assertTrue(waitFor { card()?.findViewById<TextView>(R.id.tv_name)?.text?.toString() == name })
        return card()!!
    }

    /** Taps the shown row of a list dialog that reads [text]. */
    private fun RoomActivity.pick(text: String) {
        assertTrue(text, waitFor { shown(R.id.tv_title, text) != null })
        shown(R.id.tv_title, text)!!.performClick()
    }

    @Test
    fun aViewerOpensAnotherViewersCardAndEachButtonDoesItsJob() {
        val other = inRoom1("13900000061")
        val room = openRoomFromHome("13900000062")
        assertTrue(waitFor { room.shown(R.id.tv_name, "小鹿主播") != null })

        room.card(other.nickname).findViewById<View>(R.id.gift).performClick()
        val gifts = { room.supportFragmentManager.fragments.filterIsInstance<GiftDialog>().firstOrNull() }
        assertTrue(waitFor { gifts() != null })
        // The gift dialog must target the card's member, whose id it holds as a String.
        assertEquals(other.id.toString(), gifts()!!.userId)
        gifts()!!.dismiss()

        room.card(other.nickname).findViewById<View>(R.id.talk).performClick()
        val chat = shadowOf(room).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        assertEquals(other.id.toString(), chat.getStringExtra("USER_ID"))

        room.card(other.nickname).findViewById<View>(R.id.at).performClick()
        // The @ button opens a plain dialog, read through ShadowDialog, whose input is prefilled
        // with @, the name and a space.
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        val input = ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.etMessage)
        assertEquals("@${other.nickname} ", input.text.toString())
        ShadowDialog.getLatestDialog().dismiss()

        room.card(other.nickname).findViewById<View>(R.id.imDan).performClick() // the rank: the ranked-PK page
        assertTrue(waitFor { room.supportFragmentManager.fragments.any { it is PwDialog } })
    }

    @Test
    fun theAnchorMakesAManagerMutesAndKicksFromCardsAndEachListShowsThem() {
        // The three users joined to room 1, in phone order: manager, muted, kicked.
        val (manager, muted, kicked) = listOf("13900000063", "13900000064", "13900000065").map { inRoom1(it) }
        val room = openRoomFromHome("13800000001") // 小鹿主播 in her own room
        assertTrue(waitFor { room.shown(R.id.tv_name, "小鹿主播") != null })
        val anchor = UserManager.get()!!

        room.card(manager.nickname).findViewById<View>(R.id.tv_manage).performClick()
        room.pick("设为管理员")
        room.card(muted.nickname).findViewById<View>(R.id.tv_manage).performClick()
        room.pick("本场禁言")
        assertTrue(waitFor { latestToast() == "禁言成功" })
        room.card(kicked.nickname).findViewById<View>(R.id.tv_manage).performClick()
        room.pick("踢出")
        // Kicking takes two picks: the kick row, then its duration row.
        room.pick("踢出30分钟")
        // Reads the first page of room 1's members from the backend; the kicked user must drop out
        // of it.
        val members = { runBlocking { roomNumApi("1", 1) }.data!!.data!!.map { it.user_id } }
        assertTrue(waitFor { kicked.id !in members() })

        // Closes the member list, if still added, so the more menu can be reached.
        room.supportFragmentManager.findFragmentByTag("userList")?.let { (it as UserListDialog).dismiss() }
        // Each more-menu entry opens a list that must contain its user; iv_close shuts it, and 500
        // ms pass before the next menu.
        for ((menu, user) in listOf("管理员" to manager, "禁言管理" to muted, "踢出管理" to kicked)) {
            room.more(menu)
            val list = { room.window.decorView.find { it.id == R.id.rv_black && it.isShown } as RecyclerView? }
            assertTrue(menu, waitFor { list()?.find { (it as? TextView)?.text == user.nickname } != null })
            room.shown(R.id.iv_close)!!.performClick()
            waitFor(500) { false }
        }

        actAs(muted) // the muted member's chat is refused; the kicked one can't come back
        // The refusal comes back in msg, compared with the backend's exact text.
        assertEquals("您已被禁言", runBlocking { groupMsgApi("1", "你好") }.msg)
        actAs(kicked)
        // Code 0: the kicked user's join is refused.
        assertEquals(0, runBlocking { joinRoomApi("1") }.code)
        actAs(manager) // the new manager sees the room in Settings → room manager
        val settings = Robolectric.buildActivity(RoomManagerActivity::class.java).setup().get()
        // The manager's list shows the anchor's nickname as the entry for the room.
        assertTrue(waitFor { settings.recyclerView.find { (it as? TextView)?.text == anchor.nickname } != null })
    }

    @Test
    fun anAnchorWhoWentLiveFromTheAppMutesAViewerFromTheirCard() {
        Tool.roleType = 1 // as the app starts: no room entered yet
        login("13800000281") // an anchor: who has been live before
        // Runs as the anchor logged in above; its title matches the one given to startLiveFromApp.
        runBlocking { createLiveApi("管理直播", "0", "", "", "", "") }
        val started = startLiveFromApp("13800000281", "管理直播")
        val anchor = UserManager.get()!!
        // The room id comes from the intent the app built to start the room.
        val roomId = started.getStringExtra("roomId")!!
        // The viewer logs in and joins; actAs switches back to the anchor before the room is
        // built.
        val viewer = login("13900000281").also { runBlocking { joinRoomApi(roomId) } }
        actAs(anchor)
        val room = Robolectric.buildActivity(RoomActivity::class.java, started).setup().get()
        assertTrue(waitFor { room.shown(R.id.tv_name, anchor.nickname) != null })

        val card = room.card(viewer.nickname)
        assertTrue(card.findViewById<View>(R.id.tv_manage).isShown) // 管理
        card.findViewById<View>(R.id.tv_manage).performClick()
        room.pick("本场禁言")
        assertTrue(waitFor { latestToast() == "禁言成功" })
        actAs(viewer)
        assertEquals("您已被禁言", runBlocking { groupMsgApi(roomId, "你好") }.msg)
    }

    @Test
    fun aViewerSwipesToTheNextRoomAndJoinsIt() {
        val room = openRoomFromHome("13900000066")
        assertTrue(waitFor { room.shown(R.id.tv_name, "小鹿主播") != null })
        // The pager needs a second room in mVideoList to swipe to.
        assertTrue(waitFor { room.mVideoList.size > 1 })
        val next = room.mVideoList[1]
        val pager = room.view(R.id.viewPager) as ViewPager2 // a swipe up to the next room
        pager.beginFakeDrag()
        // A negative drag of 60% of the pager's height, more than half a page, moves toward the
        // next room.
        pager.fakeDragBy(-pager.height * 0.6f)
        pager.endFakeDrag()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the finger is off: the page settles
        assertTrue(waitFor(20_000) { room.shown(R.id.tv_name, next.nickname) != null })
        val me = UserManager.get()!!.id
        // Joining is confirmed on the backend: the current user's id must appear in the next
        // room's first page of members.
        assertTrue(waitFor { me in runBlocking { roomNumApi(next.id.toString(), 1) }.data!!.data!!.map { it.user_id } })
    }

    @Test
    fun onlyTheAnchorAppointsManagersAndOnlySheAndTheyMuteOrKick() {
        val (viewer, other) = listOf("13900000067", "13900000068").map { inRoom1(it) }
        login("13800000001")
        val anchor = UserManager.get()!!
        // Sets speaking off or on for other in room 1, acting as by; returns the answer code,
        // which the checks below read as 1 done and 0 refused.
        fun mute(by: UserBean, on: Int) = actAs(by).let { runBlocking { setSpeakApi("1", other.id.toString(), 1, on, by.id.toString()) }.code }
        // Sets or clears who as room 1's manager, acting as by, and returns the answer code.
        fun appoint(by: UserBean, who: UserBean, on: Int) = actAs(by).let { runBlocking { setAdminApi("1", who.id, on) }.code }

        assertEquals(0, mute(viewer, 1)) // a plain viewer can't
        assertEquals(0, appoint(viewer, viewer, 1))
        assertEquals(1, appoint(anchor, viewer, 1))
        assertEquals(1, mute(viewer, 1)) // a manager can, but appoints no one
        assertEquals(0, appoint(viewer, other, 1))
        actAs(other)
        assertEquals("您已被禁言", runBlocking { groupMsgApi("1", "在吗") }.msg)
        // Turning the mute off (0) lets other send again, answered with code 1.
        assertEquals(1, mute(viewer, 0))
        actAs(other)
        assertEquals(1, runBlocking { groupMsgApi("1", "在吗") }.code)

        actAs(viewer) // the manager gives the room up in Settings → room manager: no longer a manager
        // Giving room 1 up succeeds once; afterwards the viewer can no longer mute, and a second
        // give-up answers 0.
        assertEquals(1, runBlocking { cancelAdmin(1, 1) }.code)
        assertEquals(0, mute(viewer, 1))
        assertEquals(0, runBlocking { cancelAdmin(1, 1) }.code)
    }

    @Test
    fun theOtherPkAnchorsCardTakesAViewerToTheirRoom() {
        login("13800000001") // 小鹿主播 (room 1) and 阿杰 (room 2) in a PK
        val anchor = UserManager.get()!!
        actAs(anchor)
        // Starts a PK between rooms 1 and 2 as room 1's anchor; the returned pk is kept so it can
        // be ended after the checks.
        val pk = runBlocking { startPkApi("1,2", "5", "2", 1, 1, "") }.data!!
        val room = openRoomFromHome("13900000069")
        assertTrue(waitFor { room.shown(R.id.tv_name, "小鹿主播") != null })
        // Reads room 2's anchor id so the matching Seat can be found.
        val ajie = runBlocking { roomInfoApi("2", 1) }.data!!.user_id
        // A Seat is matched by its user's id among the shown views.
        val seat = { room.window.decorView.find { it is Seat && it.isShown && it.user?.userId == ajie } }
        assertTrue(waitFor { seat() != null })
        (seat() as Seat).getChildAt(0).performClick() // his seat (its layout takes the tap): his card, 去看Ta in place of @Ta
        val at = { room.shown(R.id.at, "去看Ta") }
        assertTrue(waitFor { at() != null })
        at()!!.performClick()
        // Going to the other room finishes this one and starts a room whose roomId extra is 2.
        assertTrue(waitFor { room.isFinishing })
        assertEquals("2", shadowOf(room).nextStartedActivity.getStringExtra("roomId"))

        actAs(anchor)
        // Tool.pkId is set to the started PK, as the anchor, before overPkApi ends it.
        Tool.pkId = pk.id
        assertEquals(1, runBlocking { overPkApi() }.code)
    }
}
